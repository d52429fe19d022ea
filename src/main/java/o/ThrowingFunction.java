package o;

import core.ProcessingException;

/**
 * A function from {@code I} to {@code O} that may throw {@link ProcessingException}.
 */
public interface ThrowingFunction<I, O> {
    /**
     * The checked exception makes every caller handle a failed apply.
     */
    O apply(I input) throws ProcessingException;
}

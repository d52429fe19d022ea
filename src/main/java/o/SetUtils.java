package o;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Internal utils for handling with the set.
 */
public final class SetUtils {

    /**
     * Returns the given input collection as a set. If the collection is null or empty then
     * this method will return {@link Collections#emptySet()}.
     * <p>
     * If the provided input is already a set, it is simply passed down and cast.
     *
     * @param input the input collection to convert, if needed.
     * @param <T>   the generic type.
     * @return the converted set.
     */
    public static <T> Set<T> toSet(final Collection<T> input) {
        // Any Set, even an empty or modifiable one, is returned itself without copying.
        if (input instanceof Set) {
            return (Set<T>) input;
        } else if (input != null && input.size() != 0) {
            // Drops duplicates and keeps first-occurrence order; the result cannot be modified.
            return Collections.unmodifiableSet(new LinkedHashSet<>(input));
        }
        return Collections.emptySet();
    }
}

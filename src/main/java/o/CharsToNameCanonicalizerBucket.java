/*
 * Single-method callback receiving an InternCache with a CanonicalizerContext.
 */
package o;

public interface CharsToNameCanonicalizerBucket {
    void accept(final InternCache internCache, final CanonicalizerContext context);
}

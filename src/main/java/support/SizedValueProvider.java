package support;

/**
 * Provides {@code long} values by position.
 */
public interface SizedValueProvider extends ValueProvider {
    long valueAt(final int position);

    /**
     * Returns the sized type, so a call can be chained straight into valueAt.
     */
    SizedValueProvider withIndex(final int newValueIndex);
}

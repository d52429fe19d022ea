/*
 * Shared singleton ValueSupplier that returns CountFlagValues.count() cast to int and boxed as an
 * Integer.
 */
package support;

public final class CountFlagSupplier implements ValueSupplier {
    public static final CountFlagSupplier INSTANCE = new CountFlagSupplier();

    @Override
    public final Object get() {
        FlagContext context = FlagRegistry.current;
        return Integer.valueOf((int) CountFlagValues.count());
    }

    private CountFlagSupplier() {
    }
}

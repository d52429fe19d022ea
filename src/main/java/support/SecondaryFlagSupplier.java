/*
 * Shared singleton ValueSupplier whose get() returns whatever FlagValues.secondary() yields.
 */
package support;

public final class SecondaryFlagSupplier implements ValueSupplier {
    public static final SecondaryFlagSupplier INSTANCE = new SecondaryFlagSupplier();

    @Override
    public final Object get() {
        FlagContext context = FlagRegistry.current;
        return FlagValues.secondary();
    }

    private SecondaryFlagSupplier() {
    }
}

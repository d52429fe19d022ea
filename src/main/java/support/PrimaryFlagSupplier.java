/*
 * Shared singleton ValueSupplier whose get() returns whatever FlagValues.primary() yields.
 */
package support;

public final class PrimaryFlagSupplier implements ValueSupplier {
    public static final PrimaryFlagSupplier INSTANCE = new PrimaryFlagSupplier();

    @Override
    public final Object get() {
        FlagContext context = FlagRegistry.current;
        return FlagValues.primary();
    }

    private PrimaryFlagSupplier() {
    }
}

/*
 * Shared singleton ValueSupplier whose get() returns whatever ServiceFlagValues.value() yields.
 */
package support;

public final class ServiceFlagSupplier implements ValueSupplier {
    public static final ServiceFlagSupplier INSTANCE = new ServiceFlagSupplier();

    @Override
    public final Object get() {
        FlagContext context = FlagRegistry.current;
        return ServiceFlagValues.value();
    }

    private ServiceFlagSupplier() {
    }
}

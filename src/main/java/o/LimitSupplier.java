/*
 * Singleton supplier that returns the current limit setting as a boxed int.
 */
package o;

public final class LimitSupplier implements ValueSupplier {
    public static final LimitSupplier INSTANCE = new LimitSupplier();

    @Override
    public final Object get() {
        FlagSettings config = SettingsHolder.current;
        // The int cast means the Object returned is an Integer.
        return (int)SettingValues.limit();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private LimitSupplier() {
    }
}

/*
 * Singleton ValueProvider that answers provide() with DefaultValues.create(); the private
 * constructor leaves INSTANCE as the only instance.
 */
package support;

public final class DefaultValueProvider implements ValueProvider {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    private DefaultValueProvider() {
    }

    @Override
    public final Object provide() {
        SharedStateCompanion companion = SharedState.Companion;
        return DefaultValues.create();
    }
}

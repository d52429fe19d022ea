/*
 * Singleton provider whose provide method returns the current StateCounter value, cast to int and
 * boxed.
 */
package app;

public final class SavedStateRegistryHolder implements ValueProvider {
    public static final SavedStateRegistryHolder INSTANCE = new SavedStateRegistryHolder();

    @Override
    public final Object provide() {
        SharedComponent component = SharedComponents.DEFAULT;
        return (int) StateCounter.current();
    }

    private SavedStateRegistryHolder() {}
}

package o;

/**
 * A singleton ValueProvider that answers each get() by calling KeyFactory.create().
 */
public final class KeyProvider implements ValueProvider {
    public static final KeyProvider INSTANCE = new KeyProvider();

    private KeyProvider() {
    }

    @Override
    public final Object get() {
        // Reading this static field forces SharedComponents to be initialized before the factory
        // runs.
        SharedComponent instance = SharedComponents.INSTANCE;
        return KeyFactory.create();
    }
}

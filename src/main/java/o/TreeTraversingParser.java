package o;

/**
 * Singleton source whose value is whatever DefaultValues.value() returns at each call.
 */
public final class TreeTraversingParser implements ValueSource {
    public static final TreeTraversingParser INSTANCE = new TreeTraversingParser();

    @Override
    public final Object getValue() {
        // reading the field makes sure ListenerRegistry is initialized
        ListenerEntry listener = ListenerRegistry.listener;
        return DefaultValues.value();
    }

    private TreeTraversingParser() {
    }
}

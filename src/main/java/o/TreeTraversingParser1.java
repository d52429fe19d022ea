/*
 * Singleton ValueSource whose getValue returns DefaultValues.description() on each call, after
 * first reading ListenerRegistry.listener; the private constructor leaves INSTANCE as the only
 * instance this class creates.
 */
package o;

public final class TreeTraversingParser1 implements ValueSource {
    public static final TreeTraversingParser1 INSTANCE = new TreeTraversingParser1();

    @Override
    public final Object getValue() {
        // reading the field makes sure ListenerRegistry is initialized
        ListenerEntry listener = ListenerRegistry.listener;
        return DefaultValues.description();
    }

    private TreeTraversingParser1() {
    }
}

/*
 * A singleton ValueProvider that answers each get() by calling DummyFactory.create().
 */
package o;

public final class DummyProvider implements ValueProvider {
    public static final DummyProvider INSTANCE = new DummyProvider();

    private DummyProvider() {
    }

    @Override
    public final Object get() {
        // Reading this static field forces SharedComponents to be initialized before the factory
        // runs.
        SharedComponent instance = SharedComponents.INSTANCE;
        return DummyFactory.create();
    }
}

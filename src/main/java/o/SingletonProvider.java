/*
 * Shared supplier with no state whose get() returns the result of SubscriptionList.create() on
 * every call.
 */
package o;

public final class SingletonProvider implements ValueSupplier {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    private SingletonProvider() {
    }

    @Override
    public final Object get() {
        StateHolder state = GlobalState.current;
        return SubscriptionList.create();
    }
}

/*
 * Future completed from outside. It opens BaseFuture's set, setException and setFuture to callers,
 * and because the constructor is private, create is the only way to obtain one.
 */
package support;

public final class SettableValueFuture<V> extends BaseFuture<V> {
    public static <V> SettableValueFuture<V> create() {
        return new SettableValueFuture<>();
    }

    @Override
    public final boolean set(V value) {
        return super.set(value);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public final boolean setFuture(ObservableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    private SettableValueFuture() {
    }
}

/*
 * Observable value holder that wraps each observer with its executor in an ObserverWrapper, keyed
 * by observer in a map guarded by its own lock. Registering an observer again deactivates its
 * earlier wrapper and replaces it, and removal deactivates and drops it. The attach and detach
 * work runs on the executor from setProgressBackgroundColorSchemeResource.write(). Values in
 * liveData are Result objects, and each wrapper hands them on to its observer's executor.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DialogFragmentNavigatorExternalSyntheticLambda0<T> implements setHasFixedSize<T> {

    /**
     * Holds a value or an error. toString shows the error when it is non-null, and the value
     * otherwise.
     */
    public static final class Result<T> {
        final T value;
        final Throwable error;

        public Result(T t) {
            this.value = t;
            this.error = null;
        }

        @Override
        public final String toString() {
            return "[Result: <" + (this.error == null ? new StringBuilder("Value: ").append(this.value).toString() : new StringBuilder("Error: ").append(this.error).toString()) + ">]";
        }
    }

    static final class ObserverWrapper<T> implements _parseSlowInt {
        /**
         * Starts true and is set false by the outer class when this wrapper is replaced or
         * removed.
         */
        final AtomicBoolean active;
        final Executor executor;
        final setHasFixedSize.RemoteActionCompatParcelizer<? super T> observer;

        @Override
        public final void RemoteActionCompatParcelizer(Object obj) {
            Result result = (Result) obj;
            // Each Result is handed to the observer's own executor through LinearLayoutManager,
            // instead of running on the calling thread.
            this.executor.execute(new LinearLayoutManager(this, result));
        }

        ObserverWrapper(Executor executor, setHasFixedSize.RemoteActionCompatParcelizer<? super T> observer) {
            this.active = new AtomicBoolean(true);
            this.executor = executor;
            this.observer = observer;
        }
    }

    private final Map<setHasFixedSize.RemoteActionCompatParcelizer<? super T>, ObserverWrapper<T>> observers = new HashMap<>();
    public final _parseSlowFloat<Result<T>> liveData = new _parseSlowFloat<>();

    @Override
    public final void RemoteActionCompatParcelizer(Executor executor, setHasFixedSize.RemoteActionCompatParcelizer<? super T> observer) {
        synchronized (this.observers) {
            // For an observer registered twice, the older wrapper is deactivated and both wrappers
            // are passed to the background task, so only the newer one stays active.
            ObserverWrapper<T> previous = this.observers.get(observer);
            if (previous != null) {
                previous.active.set(false);
            }
            ObserverWrapper<T> wrapper = new ObserverWrapper<>(executor, observer);
            this.observers.put(observer, wrapper);
            setProgressBackgroundColorSchemeResource.write().execute(new NavControllerExternalSyntheticLambda0(this, previous, wrapper));
        }
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(setHasFixedSize.RemoteActionCompatParcelizer<? super T> observer) {
        synchronized (this.observers) {
            // Removing an observer that was never added does nothing.
            ObserverWrapper<T> removed = this.observers.remove(observer);
            if (removed != null) {
                removed.active.set(false);
                setProgressBackgroundColorSchemeResource.write().execute(new GridLayoutManager(this, removed));
            }
        }
    }
}

/*
 * Lets callers register a handler for events of a given class, optionally supplying an Executor
 * along with it.
 */
package support;

import java.util.concurrent.Executor;

import com.google.firebase.events.EventHandler;

public interface EventBus {
    public <T> void subscribe(Class<T> cls, EventHandler<? super T> listener);

    <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> listener);
}

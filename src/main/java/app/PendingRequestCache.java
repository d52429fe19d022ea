/*
 * Deduplicates concurrent asynchronous requests by key: while a request for a key is running,
 * every caller gets the same AsyncResult, and the entry is dropped when it finishes so the next
 * call starts a fresh one.
 */
package app;

import java.util.Map;
import java.util.concurrent.Executor;

final class PendingRequestCache {
    private final Executor executor;
    private final Map<String, AsyncResult<String>> pendingRequests;

    PendingRequestCache(final Executor executor) {
        this.pendingRequests = new CompactMap<>();
        this.executor = executor;
    }

    // Returns the running request for the key, or starts one that is forgotten once done
    final AsyncResult<String> getOrStart(final String key, final RequestStarter starter) {
        synchronized (this) {
            final AsyncResult<String> pending = this.pendingRequests.get(key);
            if (pending != null) {
                return pending;
            }
            // The cleanup step runs on the executor and locks the cache, because this inside the
            // lambda refers to the enclosing instance.
            final AsyncResult started = starter.start().thenAsync(this.executor, result -> {
                synchronized (this) {
                    pendingRequests.remove(key);
                }
                return result;
            });
            this.pendingRequests.put(key, started);
            return started;
        }
    }

    interface RequestStarter
    {
        AsyncResult<String> start();
    }
}

/*
 * Hands a finished step to a failure listener on an executor, only when the step reports neither
 * read() nor write() and a listener is still set.
 */
package common;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class PendingResultDispatcher implements CompletionListener {
    private final Executor executor;
    @Nullable
    private FailureListener listener;
    private final Object lock = new Object();

    public PendingResultDispatcher(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override // common.CompletionListener
    public final void onContinuation(SimpleType simpleType) {
        // If read() returns true, write() is not called.
        if (simpleType.read() || simpleType.write()) {
            return;
        }
        synchronized (this.lock) {
            // The listener field is not final, so its null check is made under the lock.
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new DispatchRunnable(this, simpleType));
    }

    static Object getLock(PendingResultDispatcher dispatcher) {
        return dispatcher.lock;
    }

    static FailureListener getListener(PendingResultDispatcher dispatcher) {
        return dispatcher.listener;
    }
}

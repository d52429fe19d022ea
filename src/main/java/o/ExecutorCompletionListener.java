/*
 * Passes successful task completions to a callback on the given executor, and drops failed ones.
 * The callback field is read under lock, and the static accessors give CallbackRunnable access to
 * that same lock and callback.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class ExecutorCompletionListener implements CompletionListener {
    @Nullable
    private ResultCallback callback;
    private final Executor executor;
    private final Object lock = new Object();

    public ExecutorCompletionListener(Executor executor, ResultCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onComplete(PendingTask task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.callback == null) {
                    return;
                }
            }
            // Runs after the lock is released, so the executor is never called while lock is held.
            this.executor.execute(new CallbackRunnable(this, task));
        }
    }

    static Object getLock(ExecutorCompletionListener listener) {
        return listener.lock;
    }

    static ResultCallback getCallback(ExecutorCompletionListener listener) {
        return listener.callback;
    }
}

/*
 * Wraps an Android Handler as an Executor, so each task passed to execute is posted to that
 * handler's message queue and runs on its thread.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class asBoolean {
    public static Executor xs_(Handler handler) {
        return new HandlerExecutor(handler);
    }

    static class HandlerExecutor implements Executor {
        private final Handler handler;

        HandlerExecutor(Handler handler) {
            this.handler = handler;
        }

        @Override // java.util.concurrent.Executor
        public void execute(Runnable runnable) {
            // Handler.post returns false when it cannot queue the task, so the task is refused
            // with an exception instead of being dropped silently.
            if (!this.handler.post(runnable)) {
                throw new RejectedExecutionException(this.handler + " is shutting down");
            }
        }
    }
}

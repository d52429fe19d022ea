/*
 * Provides two shared executors: one runs each task at once on the calling thread, and the other
 * posts it to the main looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutors {
    private static final Executor DIRECT = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    };
    private static final Executor MAIN_THREAD = new Executor() {
        // The handler is bound to the main looper, so posted tasks run on the main thread from any
        // submitting thread.
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    };

    public static Executor mainThread() {
        return MAIN_THREAD;
    }

    public static Executor direct() {
        return DIRECT;
    }
}

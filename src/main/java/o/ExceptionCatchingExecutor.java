/*
 * Wraps a delegate Executor so that each submitted task runs inside a wrapper that logs any
 * Exception the task throws and then swallows it, so task failures never reach the delegate's
 * worker thread.
 */
package o;

import android.os.Build;
import android.util.Log;

import java.util.concurrent.Executor;

final class ExceptionCatchingExecutor implements Executor {
    private final Executor delegate;

    static final class ExceptionCatchingRunnable implements Runnable {
        private final Runnable runnable;

        ExceptionCatchingRunnable(Runnable runnable2) {
            this.runnable = runnable2;
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } catch (Exception e) {
                Log.e("TRuntime.Executor", "Task execution failed", e);
                // Below API 26 the failure is also handed to ErrorReporter.
                if (Build.VERSION.SDK_INT < 26) {
                    ErrorReporter.report("TRuntime.", "Executor");
                }
            }
        }
    }

    ExceptionCatchingExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(new ExceptionCatchingRunnable(runnable));
    }
}

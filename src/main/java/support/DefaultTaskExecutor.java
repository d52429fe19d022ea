/*
 * Supplies two execution paths. getExecutor posts work to the main thread through a Handler.
 * Background work goes through one SerialExecutorImpl that wraps the executor passed in, and the
 * same wrapper instance is returned by getExecutorWrapper and backs the coroutine dispatcher.
 */
package support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class DefaultTaskExecutor implements TaskExecutor {
    /**
     * Bound explicitly to the main Looper, so the executor can be constructed on any thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    // Runs tasks on the main thread through the handler.
    private final Executor mainExecutor = (Executor) (new Executor() {
        @Override
        public final void execute(Runnable command) {
            handler.post(command);
        }
    });
    private final CoroutineDispatcher dispatcher;
    private final SerialExecutorImpl segments;

    public DefaultTaskExecutor(Executor bgExecutor) {
        this.segments = new SerialExecutorImpl(bgExecutor);
        // Built from the wrapper rather than bgExecutor, so coroutines dispatched here go through
        // the same wrapper as direct tasks.
        this.dispatcher = ExecutorsKt.from(segments);
    }

    @Override
    public final Executor getExecutor() {
        return this.mainExecutor;
    }

    @Override
    public final CoroutineDispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public final SerialExecutor getExecutorWrapper() {
        return this.segments;
    }
}

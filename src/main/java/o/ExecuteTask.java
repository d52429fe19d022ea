/*
 * A Runnable that, when run, submits a new InitAttempt to the stored executor. The attempt carries
 * the runtime, its context, the executor, the completer and the start time.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ExecuteTask implements Runnable {
    public final FutureBridge.Completer completer;
    public final CameraRuntime runtime;
    public final Executor executor;
    public final long startTime;

    public ExecuteTask(CameraRuntime runtime, Executor executor, long startTime, FutureBridge.Completer completer) {
        this.runtime = runtime;
        this.executor = executor;
        this.startTime = startTime;
        this.completer = completer;
    }

    @Override
    public final void run() {
        CameraRuntime runtime = this.runtime;
        Executor executor = this.executor;
        // The context is read from the runtime at run time, not at construction.
        Context context = runtime.context;
        executor.execute(new InitAttempt(runtime, context, executor, this.completer, this.startTime));
    }
}

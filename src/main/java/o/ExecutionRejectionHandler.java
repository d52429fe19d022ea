/*
 * Handles tasks a ThreadPoolExecutor refuses by calling ExecutorHelper.onTaskRejected, ignoring
 * both the rejected task and the pool.
 */
package o;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutionRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        ExecutorHelper.onTaskRejected();
    }
}

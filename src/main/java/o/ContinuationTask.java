/*
 * Runs a continuation after one task completes and routes the continuation's outcome into
 * resultHolder. onComplete hands the finished task and this object to a ContinuationRunnable on
 * the given executor. The static accessors give that runnable the continuation and the result
 * holder. The success, cancel and failure callbacks each map one outcome onto the matching
 * setResult, cancel or setException call.
 */
package o;

import java.util.concurrent.Executor;

final class ContinuationTask<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, CancelListener, FailureListener, TaskCompleteListener {
    private final Executor executor;
    private final ResultTask resultHolder;
    private final TaskContinuation continuation;

    public ContinuationTask(Executor executor, TaskContinuation continuation, ResultTask resultHolder) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onComplete(TaskHandle task) {
        // The executor decides which thread runs the continuation; onComplete returns without
        // waiting for it.
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.resultHolder.setResult(result);
    }

    @Override
    public final void onCanceled() {
        this.resultHolder.cancel();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.resultHolder.setException(exception);
    }

    // Accessors for the runnable that runs the continuation.
    static ResultTask getResultHolder(ContinuationTask continuationTask) {
        return continuationTask.resultHolder;
    }

    static TaskContinuation getContinuation(ContinuationTask continuationTask) {
        return continuationTask.continuation;
    }
}

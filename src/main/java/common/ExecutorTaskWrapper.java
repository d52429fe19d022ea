/*
 * Runs continuation work on a given executor: onContinuation posts a TypeFactory built from this
 * wrapper and the finished step, and the result, failure and cancellation callbacks each forward
 * directly to the wrapped ResultTask.
 */
package common;

import java.util.concurrent.Executor;

final class ExecutorTaskWrapper<TResult, TContinuationResult> implements ResolvedRecursiveType<TContinuationResult>, FailureListener, ReferenceType, CompletionListener {
    private final Executor executor;
    private final TaskContinuation completionSource;
    private final ResultTask task;

    public ExecutorTaskWrapper(Executor executor, TaskContinuation completionSource, ResultTask task) {
        this.executor = executor;
        this.completionSource = completionSource;
        this.task = task;
    }

    @Override // common.CompletionListener
    public final void onContinuation(SimpleType simpleType) {
        // Nothing runs on the calling thread; work starts whenever the executor runs the posted
        // TypeFactory.
        this.executor.execute(new TypeFactory(this, simpleType));
    }

    @Override // common.ResolvedRecursiveType
    public final void setResult(TContinuationResult result) {
        this.task.write(result);
    }

    @Override // common.FailureListener
    public final void onFailure(Exception exc) {
        this.task.write(exc);
    }

    @Override // common.ReferenceType
    public final void onCancelled() {
        this.task.cancel();
    }

    /**
     * Static accessor for the completion source stored at construction.
     */
    static TaskContinuation getCompletionSource(ExecutorTaskWrapper wrapper) {
        return wrapper.completionSource;
    }
}

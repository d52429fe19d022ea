/*
 * Runs one continuation step by passing the stored task to the deferred's continuation. Any
 * exception thrown is recorded on the deferred's result task. Otherwise the deferred is made to
 * listen for success, failure and cancellation of the returned task.
 */
package app;

final class ContinuationRunnable implements Runnable {

    ContinuationRunnable(ContinuationListener deferred, DeferredTask callable) {
        this.deferred = deferred;
        this.function = callable;
    }

    @Override
    public final void run() {
        DeferredTask then;
        try {
            final DeferredTask func = this.function;
            then = (DeferredTask) ContinuationListener.getContinuation(this.deferred).then(func);
        }
        catch (WrappedExecutionException e) {
            // A WrappedExecutionException is unwrapped so the result task sees the underlying
            // Exception; any other cause is recorded as the wrapper itself.
            if (e.getCause() instanceof Exception) {
                ContinuationListener.getResultTask(this.deferred).setException((Exception) e.getCause());
                return;
            }
            ContinuationListener.getResultTask(this.deferred).setException(e);
            return;
        }
        catch (Exception ex) {
            ContinuationListener.getResultTask(this.deferred).setException(ex);
            return;
        }
        // A null task has nothing to listen to, so the deferred fails with a NullPointerException.
        if (then == null) {
            this.deferred.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        ContinuationListener deferred = this.deferred;
        then.addSuccessListener(CallbackExecutors.defaultExecutor, deferred);
        deferred = this.deferred;
        then.addFailureListener(CallbackExecutors.defaultExecutor, deferred);
        deferred = this.deferred;
        then.addCanceledListener(CallbackExecutors.defaultExecutor, deferred);
    }

    private final ContinuationListener deferred;
    private final DeferredTask function;
}

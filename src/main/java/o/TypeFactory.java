/*
 * Runnable that feeds a task's result to the source's continuation and, when the continuation
 * returns a task, relays that task's eventual outcome to the same source listener.
 */
package o;

import java.util.concurrent.CancellationException;

final class TypeFactory implements Runnable {
    final ContinuationListener source;
    final SimpleType task;

    TypeFactory(ContinuationListener listener, SimpleType simpleType) {
        this.source = listener;
        this.task = simpleType;
    }

    @Override
    public final void run() {
        SimpleType then;
        try {
            then = ContinuationListener.getContinuation(this.source).then(this.task.getResult());
        } catch (WrappedException e) {
            // A cause that is an Exception is reported directly; an Error or a null cause leaves
            // the wrapper itself as the failure.
            if (e.getCause() instanceof Exception) {
                this.source.onFailure((Exception) e.getCause());
            } else {
                this.source.onFailure(e);
            }
            return;
        } catch (CancellationException e) {
            this.source.onCanceled();
            return;
        } catch (Exception e) {
            this.source.onFailure(e);
            return;
        }
        // A null result is reported as a failure, since there is no task to chain.
        if (then == null) {
            this.source.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        then.addOnSuccessListener(createIfNeeded.IconCompatParcelizer, this.source);
        then.addOnFailureListener(createIfNeeded.IconCompatParcelizer, this.source);
        then.addOnCanceledListener(createIfNeeded.IconCompatParcelizer, this.source);
    }
}

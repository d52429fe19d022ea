/*
 * Runnable that cancels the task's callback if one is set, doing the check and the call under the
 * task's lock so that code holding the same lock cannot change the callback between them.
 */
package o;

final class TypeBindingsAsKey implements Runnable {
    final CancelableTask task;

    TypeBindingsAsKey(CancelableTask cancelableTask) {
        this.task = cancelableTask;
    }

    @Override
    public final void run() {
        synchronized (CancelableTask.getLock(this.task)) {
            if (CancelableTask.getCallback(this.task) != null) {
                CancelableTask.getCallback(this.task).cancel();
            }
        }
    }
}

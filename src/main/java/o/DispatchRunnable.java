/*
 * Runs one DispatchRequest through its RequestDispatcher's handler on whatever thread executes it.
 * Any DispatchException goes to the dispatcher's error handler instead of escaping run().
 */
package o;

public final class DispatchRunnable implements Runnable {
    public final RequestDispatcher owner;
    public final DispatchRequest task;

    public DispatchRunnable(RequestDispatcher owner, DispatchRequest task) {
        this.owner = owner;
        this.task = task;
    }

    public final void run() {
        RequestDispatcher owner = this.owner;
        DispatchRequest task = this.task;
        try {
            // lets the compiler accept the catch below
            if (false) {
                throw (DispatchException) null;
            }
            // Only DispatchException is caught here; other runtime exceptions still propagate out
            // of run().
            owner.handler.handle(task);
        } catch (DispatchException e) {
            owner.errorHandler.onError(e);
        }
    }
}

/*
 * Runnable that hands a stored result's payload to a Dispatcher's listener while holding that
 * dispatcher's lock.
 */
package o;

final class DispatchTask implements Runnable {
    final TaskResult result;
    final Dispatcher dispatcher;

    @Override
    public final void run() {
        Object lock = Dispatcher.getLock(this.dispatcher);
        synchronized (lock) {
            Dispatcher dispatcher = this.dispatcher;
            // The null check and the callback both run inside the lock; with no listener set, the
            // result is dropped.
            if (Dispatcher.getListener(dispatcher) != null) {
                Dispatcher.getListener(dispatcher).onResult(this.result.getPayload());
            }
        }
    }

    DispatchTask(Dispatcher dispatcher, TaskResult result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }
}

/*
 * Runnable that calls process on the handler's worker field, which is read when run executes and
 * not at construction.
 */
package app;

final class ProcessTask implements Runnable {
    final EventHandler handler;

    @Override
    public void run() {
        this.handler.worker.process();
    }

    ProcessTask(EventHandler handler) {
        super();
        this.handler = handler;
    }
}

/*
 * When run, takes the action currently in the host's action holder and appends it to the host's
 * pending queue, reading it at run time.
 */
package o;

public final class QueueActionRunnable implements Runnable {
    public final ActionHost owner;

    @Override // java.lang.Runnable
    public final void run() {
        ActionHost host = this.owner;
        ActionHost.IconCompatParcelizer applyStaticExpansion = host.actionHolder.action;
        host.actionQueue.pending.add(applyStaticExpansion);
    }

    public QueueActionRunnable(ActionHost host) {
        this.owner = host;
    }
}

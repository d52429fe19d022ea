/*
 * Runnable that, when run, cancels the target's future and allows the running task to be
 * interrupted.
 */
package o;

public final class FutureCancelRunnable implements Runnable {
    public final PendingOperation target;

    public FutureCancelRunnable(PendingOperation target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.future.cancel(true);
    }
}

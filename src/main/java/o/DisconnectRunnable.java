/*
 * When run, reports code 2 with the message "Service disconnected" to the tracker it was built
 * with.
 */
package o;

public final class DisconnectRunnable implements Runnable {
    public final ConnectionTracker tracker;

    @Override
    public final void run() {
        this.tracker.report(2, "Service disconnected");
    }

    public DisconnectRunnable(ConnectionTracker tracker) {
        this.tracker = tracker;
    }
}

/*
 * When run, sends a status event with code 4 to the owner's listener.
 */
package support;

final class RefreshRunnable implements Runnable {
    final EventSource owner;

    @Override
    public final void run() {
        EventSource.accessListener(owner).onEvent(new StatusEvent(4));
    }

    RefreshRunnable(EventSource source) {
        owner = source;
    }
}

/*
 * Runs the session's pending request, but only while the session is OPENED, reading its state and
 * request under the session's lock.
 */
package support;

public final class OpenedStateRunnable implements StateCallbacks.Callback {
    public final OpenableSession owner;

    @Override
    public final void execute() {
        OpenableSession session = this.owner;
        synchronized (session.lock) {
            if (session.state == OpenableSession.State.OPENED) {
                session.process(session.pendingRequest);
            }
        }
    }

    public OpenedStateRunnable(OpenableSession owner) {
        this.owner = owner;
    }
}

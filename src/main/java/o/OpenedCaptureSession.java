/*
 * Wraps a SessionController that must already be OPENED, together with a fixed snapshot of session
 * listeners.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OpenedCaptureSession {
    volatile RequestPool cachedPool;
    private final SessionController captureSession;
    volatile boolean closed = false;
    private final List<SessionListener> callbacks;

    /**
     * The message is built before the check, on every call; any state other than OPENED throws
     * IllegalArgumentException.
     */
    public OpenedCaptureSession(SessionController captureSession, List<SessionListener> list) {
        String str = "CaptureSession state must be OPENED. Current state:" + captureSession.state;
        if (captureSession.state != SessionController.State.OPENED) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
        this.captureSession = captureSession;
        // Copy then wrap: later edits to the caller's list are not seen, and this list cannot be
        // modified.
        this.callbacks = Collections.unmodifiableList(new ArrayList<>(list));
    }
}

/*
 * Base for capture callbacks that keep an integer state, report each change to listeners, and
 * leave the Session once the state reaches Integer.MAX_VALUE. attach registers with the session.
 * If the session already has a callback, the session is bound at once; otherwise binding waits for
 * the first onCaptureStarted. Subclasses move the state with setState. They get onComplete when
 * the state completes and onRelease when detached before that.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCaptureCallback implements CaptureCallback {
    private final List<Listener> listeners = new ArrayList<>();
    private Session session;
    /**
     * Starts at 0, and addListener reports it to each new listener straight away.
     */
    private int state;
    private boolean pending;

    public final int getState() {
        return state;
    }

    @Override
    public final void attach(Session session) {
        this.session = session;
        this.session.addCallback(this);
        // With no callback set yet, binding is deferred: pending makes the next onCaptureStarted
        // call setSession.
        if (this.session.getCallback() != null) {
            setSession(this.session);
        } else {
            this.pending = true;
        }
    }

    @Override
    public final void detach(Session session) {
        session.removeCallback(this);
        // Only an unfinished callback is released; a completed one has already left the session
        // and run onComplete, so detach skips onRelease and completion.
        if (this.state != Integer.MAX_VALUE) {
            onRelease(session);
            setState(Integer.MAX_VALUE);
        }
        this.pending = false;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    @Override
    public void onCaptureStarted(Session result, CaptureRequest request) {
        // Finish an attach that had to wait for the session's first capture.
        if (this.pending) {
            setSession(result);
            this.pending = false;
        }
    }

    // Integer.MAX_VALUE marks the completed state.
    protected final void setState(int state) {
        int i = this.state;
        // Setting the same value again is ignored, so listeners never get duplicate reports and
        // completion runs once per entry into MAX_VALUE.
        if (state != i) {
            this.state = state;
            for (Listener listener : listeners) {
                listener.onStateChanged(this, this.state);
            }
            // Listeners learn of completion before the callback leaves the session and onComplete
            // runs.
            if (this.state == Integer.MAX_VALUE) {
                this.session.removeCallback(this);
                onComplete(this.session);
            }
        }
    }

    public final boolean isComplete() {
        return this.state == Integer.MAX_VALUE;
    }

    protected final Session getSession() {
        return this.session;
    }

    protected final <T> T getResultOr(CameraCharacteristics.Key<T> key, T defaultValue) {
        // Reads a static camera characteristic through the bound session; a key the device lacks
        // gives null, so defaultValue is returned.
        T request = this.getSession().getCharacteristics().get(key);

        return (request != null) ? request : defaultValue;
    }

    @Override
    public final void addListener(Listener listener) {
        // A listener already in the list is ignored.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
            listener.onStateChanged(this, this.state);
        }
    }

    @Override
    public final void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    public void onComplete(Session session) {
    }

    @Override
    public void onCaptureCompleted(Session result, CaptureRequest request, TotalCaptureResult source) {
    }

    @Override
    public void onCaptureProgressed(Session result, CaptureRequest request, CaptureResult delayed) {
    }

    protected void onRelease(Session session) {
    }
}

/*
 * Fans capture-session and capture events out to a fixed list of child callbacks and reports
 * itself finished once every child has finished. The constructor snapshots the list twice. One
 * copy fixes the dispatch order. The other shrinks as a state listener on each child sees that
 * child reach Integer.MAX_VALUE. Each event override runs the superclass handling first, then
 * forwards to the children in list order, skipping any whose isDone() returns true.
 */
package o;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

public final class CompositeCaptureCallback extends FloatingActionButtonBehavior {
    /**
     * Private copy, so later changes to the caller's list do not change which callbacks receive
     * events.
     */
    private final List<FloatingActionButtonBehavior> callbacks;
    /**
     * Starts equal to the children and loses one entry per finish notification; remove takes out a
     * single occurrence, so a child listed twice needs two finish notifications.
     */
    final List<FloatingActionButtonBehavior> activeCallbacks;

    public CompositeCaptureCallback(List<FloatingActionButtonBehavior> callbacks) {
        this.callbacks = new ArrayList<>(callbacks);
        this.activeCallbacks = new ArrayList<>(callbacks);
        // With an empty list no listener is registered, so nothing in this class ever moves the
        // composite to Integer.MAX_VALUE.
        for (FloatingActionButtonBehavior callback : callbacks) {
            callback.addStateListener(new StateListener() {
                @Override
                public final void onStateChanged(StateOwner source, int state) {
                    // A finished callback leaves the active list; once none is left, this one finishes too.
                    if (state == Integer.MAX_VALUE) {
                        CompositeCaptureCallback.this.activeCallbacks.remove(source);
                    }
                    // Checked on every state change, not only on a finish, so once the list is
                    // empty any later notification calls updateState again.
                    if (CompositeCaptureCallback.this.activeCallbacks.isEmpty()) {
                        CompositeCaptureCallback.this.updateState(Integer.MAX_VALUE);
                    }
                }
            });
        }
    }

    @Override
    protected final void onSessionStarted(SessionHandle session) {
        super.onSessionStarted(session);
        for (FloatingActionButtonBehavior floatingActionButtonBehavior : this.callbacks) {
            if (!floatingActionButtonBehavior.isDone()) {
                floatingActionButtonBehavior.onSessionStarted(session);
            }
        }
    }

    @Override
    protected final void onSessionFinished(SessionHandle session) {
        super.onSessionFinished(session);
        for (FloatingActionButtonBehavior floatingActionButtonBehavior : this.callbacks) {
            if (!floatingActionButtonBehavior.isDone()) {
                floatingActionButtonBehavior.onSessionFinished(session);
            }
        }
    }

    @Override
    public final void onCaptureStarted(SessionHandle session, CaptureRequest captureRequest) {
        super.onCaptureStarted(session, captureRequest);
        for (FloatingActionButtonBehavior floatingActionButtonBehavior : this.callbacks) {
            if (!floatingActionButtonBehavior.isDone()) {
                floatingActionButtonBehavior.onCaptureStarted(session, captureRequest);
            }
        }
    }

    @Override
    public final void onCaptureProgressed(SessionHandle session, CaptureRequest captureRequest, CaptureResult captureResult) {
        super.onCaptureProgressed(session, captureRequest, captureResult);
        for (FloatingActionButtonBehavior floatingActionButtonBehavior : this.callbacks) {
            if (!floatingActionButtonBehavior.isDone()) {
                floatingActionButtonBehavior.onCaptureProgressed(session, captureRequest, captureResult);
            }
        }
    }

    @Override
    public final void onCaptureCompleted(SessionHandle session, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        super.onCaptureCompleted(session, captureRequest, totalCaptureResult);
        for (FloatingActionButtonBehavior floatingActionButtonBehavior : this.callbacks) {
            if (!floatingActionButtonBehavior.isDone()) {
                floatingActionButtonBehavior.onCaptureCompleted(session, captureRequest, totalCaptureResult);
            }
        }
    }
}

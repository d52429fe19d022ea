/*
 * Capture callback that hands its work to the callback returned by getDelegate. Session binding,
 * release and each capture event are passed on, and the delegate's state is copied into this
 * callback, so listeners and completion follow the delegate.
 */
package o;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public abstract class DelegatingCaptureCallback extends BaseCaptureCallback {

    @Override
    public void setSession(Session session) {
        super.setSession(session);
        // Added before the delegate is bound, so state changes made while binding are mirrored;
        // addListener also reports the delegate's current state at once.
        this.getDelegate().addListener(new Listener() {

            @Override
            public final void onStateChanged(CaptureCallback operation, int state) {
                DelegatingCaptureCallback.this.setState(state);
                // Once the delegate completes, the mirror unsubscribes; by then this callback has
                // completed too through setState.
                if (state == Integer.MAX_VALUE) {
                    operation.removeListener(this);
                }
            }
        });

        this.getDelegate().setSession(session);
    }

    @Override
    protected final void onRelease(Session session) {
        super.onRelease(session);
        this.getDelegate().onRelease(session);
    }

    @Override
    public final void onCaptureStarted(Session result, CaptureRequest request) {
        // super runs first so a deferred attach is finished before the delegate sees the event.
        super.onCaptureStarted(result, request);

        this.getDelegate().onCaptureStarted(result, request);
    }

    @Override
    public final void onCaptureProgressed(Session result, CaptureRequest request, CaptureResult delayed) {
        super.onCaptureProgressed(result, request, delayed);

        this.getDelegate().onCaptureProgressed(result, request, delayed);
    }

    @Override
    public void onCaptureCompleted(Session result, CaptureRequest request, TotalCaptureResult source) {
        super.onCaptureCompleted(result, request, source);
        this.getDelegate().onCaptureCompleted(result, request, source);
    }

    public abstract BaseCaptureCallback getDelegate();
}

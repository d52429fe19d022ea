/*
 * A decorator over CameraDetails. Every method answers with the delegate's value or passes its
 * arguments to the delegate unchanged, and it keeps no state of its own. Most methods are final.
 * Only getStateData, getSnapshotData and getUnderlying can be overridden, so a subclass can change
 * the live-data streams or the unwrap target and nothing else.
 */
package support;

import android.util.Size;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.Executor;

// Passes every call on to the wrapped CameraDetails.
public class ForwardingCameraDetails implements CameraDetails {
    /**
     * Set once in the constructor and never checked for null, so a null delegate only fails on the
     * first forwarded call.
     */
    private final CameraDetails delegate;

    public ForwardingCameraDetails(CameraDetails delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getOrientation() {
        return this.delegate.getOrientation();
    }

    @Override
    public final int getRelativeRotation(int i) {
        return this.delegate.getRelativeRotation(i);
    }

    @Override
    public LiveData<Integer> getStateData() {
        return this.delegate.getStateData();
    }

    @Override
    public LiveData<StateSnapshot> getSnapshotData() {
        return this.delegate.getSnapshotData();
    }

    @Override
    public final String getId() {
        return this.delegate.getId();
    }

    @Override
    public final int getFacing() {
        return this.delegate.getFacing();
    }

    @Override
    public final String getImplementationName() {
        return this.delegate.getImplementationName();
    }

    @Override
    public final void addCaptureCallback(Executor executor, SessionCaptureCallback captureCallback) {
        this.delegate.addCaptureCallback(executor, captureCallback);
    }

    @Override
    public final void removeCaptureCallback(SessionCaptureCallback captureCallback) {
        this.delegate.removeCaptureCallback(captureCallback);
    }

    @Override
    public final CameraExtras getExtras() {
        return this.delegate.getExtras();
    }

    @Override
    public final List<Size> getSupportedSizes(int i) {
        return this.delegate.getSupportedSizes(i);
    }

    @Override
    public final List<Size> getHighResolutionSizes(int i) {
        return this.delegate.getHighResolutionSizes(i);
    }

    /**
     * Asks the delegate for its underlying object rather than returning the delegate, so stacked
     * forwarders answer the same as the innermost delegate would.
     */
    @Override
    public CameraDetails getUnderlying() {
        return this.delegate.getUnderlying();
    }
}

/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.microblink.MicroblinkSDK;
import com.microblink.hardware.SuccessCallback;
import com.microblink.hardware.orientation.Orientation;

/**
 * A camera view that goes through create, start, resume, pause, stop and destroy in that order. Without a
 * licence it never opens the camera: create tells the camera events listener of the refusal.
 */
public abstract class BaseCameraView extends FrameLayout {
    private enum State { DESTROYED, CREATED, STARTED, RESUMED }

    private State state = State.DESTROYED;
    private CameraEventsListener cameraEventsListener;
    private CameraAspectMode aspectMode = CameraAspectMode.ASPECT_FIT;
    private Orientation initialOrientation;
    private boolean optimizeCameraForNearScan;

    public BaseCameraView(Context context) {
        super(context);
    }

    public BaseCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraEventsListener(CameraEventsListener listener) {
        this.cameraEventsListener = listener;
    }

    public void setAspectMode(CameraAspectMode aspectMode) {
        this.aspectMode = aspectMode;
    }

    public void setInitialOrientation(Orientation orientation) {
        this.initialOrientation = orientation;
    }

    public void setOptimizeCameraForNearScan(boolean optimize) {
        this.optimizeCameraForNearScan = optimize;
    }

    public void create() {
        move(State.DESTROYED, State.CREATED, "create");
        if (cameraEventsListener != null) {
            cameraEventsListener.onError(new IllegalStateException(MicroblinkSDK.LICENCE_REFUSED));
        }
    }

    public void start() {
        move(State.CREATED, State.STARTED, "start");
    }

    public void resume() {
        move(State.STARTED, State.RESUMED, "resume");
    }

    public void pause() {
        move(State.RESUMED, State.STARTED, "pause");
    }

    public void stop() {
        move(State.STARTED, State.CREATED, "stop");
    }

    public void destroy() {
        move(State.CREATED, State.DESTROYED, "destroy");
    }

    /** The camera never opened, so the torch cannot be switched. */
    public void setTorchState(boolean on, SuccessCallback callback) {
        if (callback != null) {
            callback.onOperationDone(false);
        }
    }

    private void move(State from, State to, String step) {
        if (state != from) {
            throw new IllegalStateException("Cannot " + step + " a camera view that is " + state);
        }
        state = to;
    }
}

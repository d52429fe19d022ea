/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.microblink.MicroblinkSDK;
import com.microblink.hardware.SuccessCallback;
import com.microblink.hardware.orientation.Orientation;

/**
 * A camera view that is created, then started, resumed, paused, stopped and destroyed with its screen. Without a
 * licence it never opens the camera: create tells the camera events listener of the refusal, and the other steps,
 * on a view created or not, have no camera to act on.
 */
public abstract class BaseCameraView extends FrameLayout {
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
        if (cameraEventsListener != null) {
            cameraEventsListener.onError(new IllegalStateException(MicroblinkSDK.LICENCE_REFUSED));
        }
    }

    public void start() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void destroy() {
    }

    /** The camera never opened, so the torch cannot be switched. */
    public void setTorchState(boolean on, SuccessCallback callback) {
        if (callback != null) {
            callback.onOperationDone(false);
        }
    }
}

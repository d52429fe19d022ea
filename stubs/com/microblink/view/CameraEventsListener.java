/* Stand-in for a class of the Microblink SDK (not served): only the members this app calls. */
package com.microblink.view;

import android.graphics.Rect;

/** Told of the camera's events and of errors that stop scanning. */
public interface CameraEventsListener {
    void onCameraPreviewStarted();

    void onCameraPreviewStopped();

    void onError(Throwable error);

    void onCameraPermissionDenied();

    void onAutofocusFailed();

    void onAutofocusStarted(Rect[] focusAreas);

    void onAutofocusStopped(Rect[] focusAreas);
}

/*
 * Flattens a CaptureListener tree into camera2 capture callbacks, appending them to the caller's
 * list.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;

import java.util.List;

final class CaptureListenerConverter {
    static void collect(CaptureListener listener, List<CameraCaptureSession.CaptureCallback> list) {
        // Combined listeners recurse depth-first in order, wrappers yield their original callback,
        // and any other listener gets an adapter.
        if (listener instanceof CaptureListeners.Combined) {
            for (CaptureListener child : ((CaptureListeners.Combined) listener).listeners) {
                collect(child, list);
            }
        } else if (listener instanceof CaptureListenerWrapper) {
            list.add(((CaptureListenerWrapper) listener).captureCallback);
        } else {
            list.add(new CaptureListenerAdapter(listener));
        }
    }
}

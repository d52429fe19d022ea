/*
 * Describes a capture session that can issue burst and repeating requests, stop or abort them,
 * close and release, and expose its camera device, compat wrapper and close future. State changes
 * are reported through a SessionStateCallback whose handlers receive this session type rather than
 * the framework session.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.List;

public interface CaptureSessionImpl {

    /**
     * Carries no value; callers only watch for its completion.
     */
    PendingFuture<Void> getCloseFuture();

    SessionStateCallback getStateCallback();

    void close();

    void release();

    int captureBurstRequests(
            List<CaptureRequest> burstRequests,
            CameraCaptureSession.CaptureCallback callback)
            throws CameraAccessException;

    CameraDevice getCameraDevice();


    int setRepeatingRequest(CaptureRequest request,
                            CameraCaptureSession.CaptureCallback callback)
            throws CameraAccessException;

    void abortCaptures()
            throws CameraAccessException;

    void stopRepeating()
            throws CameraAccessException;

    CameraCaptureSessionCompat getSessionCompat();

    /**
     * Every handler is an empty default, so subclasses override only the events they need. Only
     * onReady and onCaptureQueueEmpty are public; the other handlers can be overridden only by
     * subclasses in this package.
     */
    abstract class SessionStateCallback {

        void onConfigured(CaptureSessionImpl session) {
        }

        void onConfigureFailed(CaptureSessionImpl session) {
        }

        public void onReady(CaptureSessionImpl session) {
        }

        void onActive(CaptureSessionImpl session) {
        }

        public void onCaptureQueueEmpty(CaptureSessionImpl session) {
        }

        void onSurfaceReleased(CaptureSessionImpl session, Surface surface) {

        }

        void onClosed(CaptureSessionImpl session) {
        }

        void onSurfacePrepared(CaptureSessionImpl session) {
        }
    }
}

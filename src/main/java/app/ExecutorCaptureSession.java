/*
 * Wraps a camera2 CameraCaptureSession so that burst and repeating captures go through the
 * session's Executor-taking methods, and capture callbacks are dispatched on the given Executor.
 */
package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

class ExecutorCaptureSession extends CaptureSessionWrapper
{
    ExecutorCaptureSession(final CameraCaptureSession cameraCaptureSession) {
        super(cameraCaptureSession, null);
    }
    
    @Override
    public int captureBurst(final List<CaptureRequest> list, final Executor executor, final CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return this.session.captureBurstRequests(list, executor, captureCallback);
    }
    
    @Override
    public int setRepeatingRequest(final CaptureRequest captureRequest, final Executor executor, final CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        // Uses the single-request repeating call, so only this one request repeats.
        return this.session.setSingleRepeatingRequest(captureRequest, executor, captureCallback);
    }
}

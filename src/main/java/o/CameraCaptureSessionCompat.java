/*
 * Wraps a camera2 capture session behind one API whose capture calls take an Executor for
 * callbacks. The constructor picks an implementation once by SDK level: SessionImplApi28 on API 28
 * and later, otherwise SessionImplBase built with the compat Handler. Every public call then
 * delegates to it. The nested executing callbacks re-dispatch each session or capture event onto a
 * supplied Executor, so listener code runs wherever that executor runs its tasks.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;

import java.util.List;
import java.util.concurrent.Executor;

public final class CameraCaptureSessionCompat {

    /**
     * Fixed at construction, and all three operations go through it, so a wrapper keeps the same
     * behavior for its whole lifetime.
     */
    private final SessionImpl sessionImpl;

    private CameraCaptureSessionCompat(CameraCaptureSession cameraCaptureSession,
                                       Handler compatHandler) {
        if (Build.VERSION.SDK_INT >= 28) {
            sessionImpl = new SessionImplApi28(cameraCaptureSession);
        } else {
            // The Handler is used only on this pre-28 path; on API 28 and later it is ignored.
            sessionImpl = SessionImplBase.create(cameraCaptureSession, compatHandler);
        }
    }

    /**
     * The constructor is private, so every wrapper is created here.
     */
    public static CameraCaptureSessionCompat create(
            CameraCaptureSession cameraCaptureSession,
            Handler compatHandler) {
        return new CameraCaptureSessionCompat(
                cameraCaptureSession, compatHandler);
    }

    public final CameraCaptureSession getSession() {
        return sessionImpl.currentSession();
    }

    public final int captureBurst(List<CaptureRequest> requests,
                                  Executor executor,
                                  CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        // The returned int and any CameraAccessException come straight from the chosen
        // implementation.
        return sessionImpl.burst(requests, executor, listener);
    }

    public final int capture(CaptureRequest request,
                             Executor executor,
                             CameraCaptureSession.CaptureCallback listener)
            throws CameraAccessException {
        return sessionImpl.single(request, executor, listener);
    }

    /**
     * Contract for the two SDK-specific implementations; the outer class calls nothing on them
     * beyond these three methods.
     */
    interface SessionImpl {
        int burst(List<CaptureRequest> requests,
                  Executor executor,
                  CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

        int single(CaptureRequest request,
                   Executor executor,
                   CameraCaptureSession.CaptureCallback listener)
                throws CameraAccessException;

        /**
         * Returns the session the implementation currently wraps, as exposed through getSession.
         */
        CameraCaptureSession currentSession();
    }

    // Forwards every capture callback to the wrapped callback on the given executor.
    static final class ExecutingCaptureCallback extends CameraCaptureSession.CaptureCallback {
        /**
         * Receives one Runnable per callback event, so events reach the wrapped callback in order
         * only if this executor runs tasks one at a time.
         */
        private final Executor executor;

        /**
         * Package-visible, unlike the executor, so the wrapped callback can be read from elsewhere
         * in the package.
         */
        final CameraCaptureSession.CaptureCallback callback;

        ExecutingCaptureCallback(Executor executor,
                                 CameraCaptureSession.CaptureCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public final void onCaptureStarted(CameraCaptureSession session,
                                           CaptureRequest request, long timestamp,
                                           long frameNumber) {
            // The lambda captures the arguments, so the forwarded call sees the same values even
            // though it runs later on the executor.
            executor.execute(() -> callback.onCaptureStarted(session, request,
                    timestamp, frameNumber));
        }

        @Override
        public final void onCaptureProgressed(CameraCaptureSession session,
                                              CaptureRequest request,
                                              CaptureResult partialResult) {
            executor.execute(() -> callback.onCaptureProgressed(session,
                    request, partialResult));
        }

        @Override
        public final void onCaptureCompleted(CameraCaptureSession session,
                                             CaptureRequest request,
                                             TotalCaptureResult result) {
            executor.execute(() -> callback.onCaptureCompleted(session, request, result));
        }

        @Override
        public final void onCaptureFailed(CameraCaptureSession session,
                                          CaptureRequest request,
                                          CaptureFailure failure) {
            executor.execute(() -> callback.onCaptureFailed(session, request, failure));
        }

        @Override
        public final void onCaptureSequenceCompleted(CameraCaptureSession session,
                                                     int sequenceId, long frameNumber) {
            executor.execute(() -> callback.onCaptureSequenceCompleted(session,
                    sequenceId, frameNumber));
        }

        @Override
        public final void onCaptureSequenceAborted(CameraCaptureSession session,
                                                   int sequenceId) {
            executor.execute(() -> callback.onCaptureSequenceAborted(session,
                    sequenceId));
        }

        @Override
        public final void onCaptureBufferLost(CameraCaptureSession session,
                                              CaptureRequest request, Surface target, long frameNumber) {
            // Buffer-lost events are forwarded through CallbackCompat.Api24Impl instead of calling
            // the callback directly.
            executor.execute(() -> CallbackCompat.Api24Impl.notifyCaptureBufferLost(callback, session, request, target,
                    frameNumber));
        }
    }

    // Forwards every session state callback to the wrapped callback on the given executor.
    static final class ExecutingStateCallback extends
            CameraCaptureSession.StateCallback {
        /**
         * Same role as in ExecutingCaptureCallback: each state event is posted to this executor,
         * never run inline.
         */
        private final Executor executor;

        final CameraCaptureSession.StateCallback callback;

        ExecutingStateCallback(Executor executor,
                               CameraCaptureSession.StateCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public final void onConfigured(CameraCaptureSession session) {
            executor.execute(() -> callback.onConfigured(session));
        }

        @Override
        public final void onConfigureFailed(CameraCaptureSession session) {
            executor.execute(() -> callback.onConfigureFailed(session));
        }

        @Override
        public final void onReady(CameraCaptureSession session) {
            executor.execute(() -> callback.onReady(session));
        }

        @Override
        public final void onActive(CameraCaptureSession session) {
            executor.execute(() -> callback.onActive(session));
        }

        @Override
        public final void onCaptureQueueEmpty(CameraCaptureSession session) {
            // Like buffer loss, queue-empty events go through a CallbackCompat helper, here the
            // one named for API 26.
            executor.execute(() -> CallbackCompat.Api26Impl.notifyCaptureQueueEmpty(callback,
                    session));
        }

        @Override
        public final void onClosed(CameraCaptureSession session) {
            executor.execute(() -> callback.onClosed(session));
        }

        @Override
        public final void onSurfacePrepared(CameraCaptureSession session,
                                            Surface surface) {
            // Surface-prepared events use the Api23Impl helper and pass the surface along
            // unchanged.
            executor.execute(() -> CallbackCompat.Api23Impl.notifySurfacePrepared(callback, session, surface));

        }
    }
}

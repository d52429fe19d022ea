/*
 * Wraps a camera2 CameraDevice so capture sessions are created through one entry point whatever
 * the OS level. The constructor picks an implementation once: API 28 and later get
 * ModernCameraDeviceImpl, and older levels get LegacyCameraDeviceImpl built with the supplied
 * Handler. createCaptureSession then forwards to that implementation. ExecutorStateCallback relays
 * device state events to a wrapped callback on a chosen Executor.
 */
package app;

import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraDeviceWrapper {
    private final Impl impl;

    interface Impl {
        void createCaptureSession(CaptureSessionConfig captureSessionConfig) throws CameraAccessFailure;
    }

    /**
     * Each of the four state events is re-posted as a task, so the wrapped callback runs on the
     * executor's thread rather than the one camera2 calls on.
     */
    static final class ExecutorStateCallback extends CameraDevice.StateCallback {
        final CameraDevice.StateCallback wrappedCallback;
        private final Executor mCompatExecutor;

        ExecutorStateCallback(Executor executor, CameraDevice.StateCallback stateCallback) {
            this.mCompatExecutor = executor;
            this.wrappedCallback = stateCallback;
        }

        @Override
        public final void onOpened(CameraDevice cameraDevice) {
            this.mCompatExecutor.execute(() -> this.wrappedCallback.onOpened(cameraDevice));
        }

        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
            this.mCompatExecutor.execute(() -> this.wrappedCallback.onDisconnected(cameraDevice));
        }

        @Override
        public final void onError(CameraDevice cameraDevice, int i) {
            this.mCompatExecutor.execute(() -> this.wrappedCallback.onError(cameraDevice, i));
        }

        @Override
        public final void onClosed(CameraDevice cameraDevice) {
            this.mCompatExecutor.execute(() -> this.wrappedCallback.onClosed(cameraDevice));
        }
    }

    private CameraDeviceWrapper(CameraDevice cameraDevice, Handler handler) {
        // Only the legacy path receives the Handler; the modern implementation is built from the
        // device alone.
        if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new ModernCameraDeviceImpl(cameraDevice);
        } else {
            this.impl = LegacyCameraDeviceImpl.create(cameraDevice, handler);
        }
    }

    public static CameraDeviceWrapper create(CameraDevice cameraDevice, Handler handler) {
        return new CameraDeviceWrapper(cameraDevice, handler);
    }

    public final void createCaptureSession(CaptureSessionConfig captureSessionConfig) throws CameraAccessFailure {
        this.impl.createCaptureSession(captureSessionConfig);
    }
}

/*
 * Groups five static forwarders, each making exactly one call on the Android camera object it is
 * given. One closes a device; the others fire an availability, session-state or capture callback,
 * passing their arguments straight through. The nested classes share no state and need no call
 * order, and no method adds checks of its own.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CameraCallbackNotifiers
{
	public static class CameraDeviceCloser
	{
		/**
		 * A null device throws NullPointerException here, as with any of these forwarders.
		 */
		public static void closeDevice(final CameraDevice device) {
			device.close();
		}
	}
	
	public static class CameraAccessNotifier
	{
		public static void notifyCameraAccessPrioritiesChanged(final CameraManager.AvailabilityCallback callback) {
			callback.onCameraAccessPrioritiesChanged();
		}
	}
	
	public static class CaptureQueueEmptyNotifier
	{
		public static void notifyCaptureQueueEmpty(final CameraCaptureSession.StateCallback callback, final CameraCaptureSession session) {
			callback.onCaptureQueueEmpty(session);
		}
	}
	
	public static class CaptureBufferLostNotifier
	{
		public static void notifyCaptureBufferLost(final CameraCaptureSession.CaptureCallback callback, final CameraCaptureSession session, final CaptureRequest request, final Surface surface, final long frameNumber) {
			callback.onCaptureBufferLost(session, request, surface, frameNumber);
		}
	}
	
	public static class SurfacePreparedNotifier
	{
		public static void notifySurfacePrepared(final CameraCaptureSession.StateCallback callback, final CameraCaptureSession session, final Surface surface) {
			callback.onSurfacePrepared(session, surface);
		}
	}
}

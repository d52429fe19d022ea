/*
 * Groups callbacks into session, per-request capture and surface events; write is overloaded, so
 * the argument type picks the session or surface form.
 */
package app;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Receives capture session and output surface events.
 */
public interface CaptureSessionListener {
	void write(CaptureSession session);

	void onCaptureSessionClosed(CaptureSession session);

	void onCaptureStarted(CaptureSession session, CaptureRequest request);

	void onCaptureCompleted(CaptureSession session, CaptureRequest request, TotalCaptureResult result);

	/**
	 * Gets a CaptureResult with only part of the request's metadata, unlike the TotalCaptureResult
	 * in onCaptureCompleted.
	 */
	void onCaptureProgressed(CaptureSession session, CaptureRequest request, CaptureResult partialResult);

	void read(OutputSurface surface);

	void write(OutputSurface surface);
}

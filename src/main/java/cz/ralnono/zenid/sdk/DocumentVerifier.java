/*
 * Operations the capture views call on a document verifier: settings updates, per-frame processing
 * for pictures and holograms, NFC reporting, and queries of state and NFC configuration.
 */
package cz.ralnono.zenid.sdk;

import cz.ralnono.zenid.sdk.internal.NfcCoreLibStatus;
import cz.ralnono.zenid.sdk.internal.Viewport;

import com.otaliastudios.cameraview.frame.Frame;

public interface DocumentVerifier extends Verifier {
	void updateSettings(boolean enableAimingCircle, boolean showTimer, boolean drawOutline);

	void updateHologramSettings(boolean enableAimingCircle, boolean drawOutline);

	DocumentPictureResult processDocumentPictureFrame(Frame frame, Viewport viewport, ScaleType scaleType, String acceptableInputJson);

	HologramResult processHologramFrame(Frame frame, Viewport viewport, ScaleType scaleType, String acceptableInputJson);

	DocumentPictureResult getDocumentPictureResult();

	byte[] getImagePreview();

	/**
	 * The picture view calls this with an empty error and DEVICE_DOES_NOT_SUPPORT_NFC when no NFC
	 * adapter exists, then reads the signature and signed image.
	 */
	void processNfcResult(String error, NfcCoreLibStatus status);

	void beginHologramVerification();

	void endHologramVerification();

	DocumentPictureState getState();

	boolean isNfcValidatorEnabled();

	int getNfcReadingTimeoutSeconds();

	int getNfcNumberOfReadingAttempts();

	boolean isNfcSkipAllowed();

	NfcKey getNfcKeyJson();

	boolean acceptableInputCheck(String acceptableInputJson);
}

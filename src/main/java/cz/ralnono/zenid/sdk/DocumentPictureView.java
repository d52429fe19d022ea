/*
 * Camera view that feeds back-camera preview frames to the document verifier and reports capture
 * progress to a Callback. Frames reach the inherited processFrame only once the verifier is
 * initialized; executeProcessFrameAsyncTask queues a background task that runs the verifier,
 * stores the outcome in the result field, saves any image to private storage and posts a UI-thread
 * task. That task reports the state and either delivers a picture or clears busyAction.
 * setCallback must come before the first frame is processed, since the callback is used without a
 * null check.
 */
package cz.ralnono.zenid.sdk;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.util.AttributeSet;

import cz.ralnono.zenid.sdk.internal.NfcCoreLibStatus;
import cz.ralnono.zenid.sdk.internal.Viewport;
import cz.ralnono.zenid.sdk.internal.util.FileUtils;
import cz.ralnono.zenid.sdk.internal.util.FrameUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.frame.Frame;

public class DocumentPictureView extends BaseDocumentView {
	private DocumentVerifier documentVerifier = (DocumentVerifier) ZenId.get().getVerifier(DocumentVerifier.class);
	/**
	 * Written by the background task and read afterwards by the UI task it posts; the two tasks
	 * pass the outcome only through this field.
	 */
	private DocumentPictureResult result;
	/**
	 * One-shot request set by activateTakeNextDocumentPicture and cleared by the UI task once a
	 * matched frame is delivered.
	 */
	private boolean shouldTakePicture;
	private Callback callback;

	public DocumentPictureView(Context context) {
		this(context, null);
	}

	public DocumentPictureView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The reset is submitted to the executor, so the constructor returns without waiting for
		// it.
		EXECUTOR_SERVICE.submit(() -> documentVerifier.reset());
		this.shouldTakePicture = false;
		cameraView.setMode(Mode.PICTURE);
		cameraView.setFlash(Flash.OFF);
		cameraView.setFacing(Facing.BACK);
		cameraView.setAudio(Audio.OFF);
		cameraView.addFrameProcessor(frame -> {
			if (documentVerifier.isInitialized()) {
				processFrame(frame);
			}
		});
		this.callback = null;
	}

	@Override
	protected Verifier getVerifier() {
		return documentVerifier;
	}

	@Override
	protected void executeProcessFrameAsyncTask(Frame frame) {
		EXECUTOR_SERVICE.submit(new ProcessFrameDoInBackground(frame));
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	@Override
	protected void onResume() {
		super.onResume();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	@Override
	protected void onPause() {
		super.onPause();
	}

	public void setDocumentPictureSettings(DocumentPictureSettings settings) {
		boolean enableAimingCircle = settings.isEnableAimingCircle();
		boolean showTimer = settings.isShowTimer();
		boolean drawOutline = settings.isDrawOutline();
		this.documentVerifier.updateSettings(enableAimingCircle, showTimer, drawOutline);
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}


	/**
	 * Asks that the next frame in which a document is found, even if not OK, be delivered as a
	 * picture; refused while the NFC validator is enabled, because the UI task never delivers such
	 * frames then.
	 */
	public void activateTakeNextDocumentPicture() throws NfcValidatorException {
		if(isNfcValidatorEnabled()){
			throw new NfcValidatorException("You are not able to use TakeNextDocumentPicture function when NFC validator is enabled.");
		}
		this.shouldTakePicture = true;
	}

	public boolean isNfcValidatorEnabled() {
		return this.documentVerifier.isNfcValidatorEnabled();
	}

	class ProcessFrameDoInBackground implements Runnable {
		private Frame frame;

		ProcessFrameDoInBackground(Frame frame) {
			this.frame = frame;
			// frame content checks
			frame.getData();
			frame.getData();
		}

		@Override
		public void run() {
			// frame content checks
			frame.getData();
			frame.getData();
			Viewport viewport = new Viewport(getMeasuredWidth(), getMeasuredHeight());
			result = documentVerifier.processDocumentPictureFrame(frame, viewport, getScaleType(), acceptableInputJson);

			// With no context no file is written and nothing is posted, so the callback hears
			// nothing about this frame.
			if(getContext() == null){
				return;
			}
			if (result.getState().isOk()) {
				result.setSignature(documentVerifier.getSignature());
				String filePath = FileUtils.writeFileToPrivateStorage(getContext(), documentVerifier.getSignedImage());
				result.setFilePath(filePath);
			} else if (result.getState().isNfc()) {
				NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(getContext().getApplicationContext());

				// Without an NFC adapter the verifier is told the device lacks NFC, and the signed
				// image is saved as for an OK frame; with an adapter only the preview image is
				// saved and no signature is set.
				if (nfcAdapter == null) {
					documentVerifier.processNfcResult("", NfcCoreLibStatus.DEVICE_DOES_NOT_SUPPORT_NFC);
					result.setSignature(documentVerifier.getSignature());
					String filePath = FileUtils.writeFileToPrivateStorage(getContext(), documentVerifier.getSignedImage());
					result.setFilePath(filePath);
				} else {
					String filePath = FileUtils.writeFileToPrivateStorage(getContext(), documentVerifier.getImagePreview());
					result.setFilePath(filePath);
				}
			} else if (result.getState().isMatchFound() && shouldTakePicture) {
				String filePath = FrameUtils.writeFrameToPrivateStorage(getContext(), frame);
				result.setFilePath(filePath);
			}
			runOnPostExecute();
		}

		private void runOnPostExecute() {
			// While paused the UI task is not posted, so no callback runs for this frame.
			if (!paused) {
				DocumentPictureView.this.post(new ProcessFrameOnPostExecute());
			}
		}
	}

	class ProcessFrameOnPostExecute implements Runnable {

		private ProcessFrameOnPostExecute() {}

		@Override
		public void run() {
			DocumentPictureState state = result.getState();
			callback.onStateChanged(state);
			renderIfEnabled();

			// An OK picture is labelled SAMPLE_WITHOUT_CHIP when the NFC validator is on and
			// NFC_VALIDATOR_DISABLED otherwise.
			if (state.isOk()) {
				if (documentVerifier.isNfcValidatorEnabled()) {
					callback.onPictureTaken(result, NfcStatus.SAMPLE_WITHOUT_CHIP);
				} else {
					callback.onPictureTaken(result, NfcStatus.NFC_VALIDATOR_DISABLED);
				}
			} else if (state.isNfc()) {
				// The adapter is looked up again to pick the status: DEVICE_DOES_NOT_SUPPORT_NFC
				// when absent, NFC_REQUIRED when present.
				NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(getContext().getApplicationContext());
				if (nfcAdapter == null) {
					callback.onPictureTaken(result, NfcStatus.DEVICE_DOES_NOT_SUPPORT_NFC);
				} else {
					callback.onPictureTaken(result, NfcStatus.NFC_REQUIRED);
				}
			} else if (state.isMatchFound() && shouldTakePicture && !documentVerifier.isNfcValidatorEnabled()) {
				shouldTakePicture = false;
				callback.onPictureTaken(result, NfcStatus.SAMPLE_WITHOUT_CHIP);
			} else {
				// Only frames that deliver no picture clear busyAction; after a delivery it keeps
				// its value.
				busyAction = false;
			}
		}
	}

	public interface Callback {
		/**
		 * @param result   document picture result
		 * @param nfcStatus nfc status
		 */
		void onPictureTaken(DocumentPictureResult result, NfcStatus nfcStatus);

		/**
		 * @param state    new document picture state
		 */
		void onStateChanged(DocumentPictureState state);
	}
}

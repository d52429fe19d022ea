/*
 * Wraps the native document verifier, whose handle a background init task stores in the inherited
 * nativePtr. The task chooses between two init calls depending on whether the app bundles an
 * optional raw resource named mrz. Camera frames go through processDocumentPictureFrame or
 * processHologramFrame, which unpack the frame size, the rotation, the viewport size and the scale
 * type's ordinal and return the result object built on the native side. The other methods send
 * settings, hologram start and end, and NFC results to the same handle, and read state and NFC
 * values back from it.
 */
package cz.ralnono.zenid.sdk.internal;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.AsyncTask;

import cz.ralnono.zenid.sdk.DocumentPictureResult;
import cz.ralnono.zenid.sdk.DocumentPictureState;
import cz.ralnono.zenid.sdk.DocumentVerifier;
import cz.ralnono.zenid.sdk.HologramResult;
import cz.ralnono.zenid.sdk.NfcKey;
import cz.ralnono.zenid.sdk.ScaleType;
import cz.ralnono.zenid.sdk.Verifier;
import cz.ralnono.zenid.sdk.ZenId;
import cz.ralnono.zenid.sdk.internal.util.FileUtils;
import cz.ralnono.zenid.sdk.internal.util.JsonUtils;

import java.io.IOException;

import com.otaliastudios.cameraview.frame.Frame;

public final class DocumentNativeVerifier extends BaseNativeVerifier implements DocumentVerifier {

	@Override
	public void startInitialization(Verifier.InitCallback initCallback) {
		new DocumentVerifierInitTask(initCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	@Override
	public DocumentPictureResult processDocumentPictureFrame(Frame imageFrame,
																	Viewport viewport, ScaleType scaleType, String stepParameters) {
		assertInitialized();

		// The native side receives the raw frame bytes together with the rotation needed to show
		// them to the user. It also gets the viewport size used for rendering and the scale type
		// as its ordinal, so ScaleType's declaration order must match the native numbering.
		int width = imageFrame.getSize().getWidth();
		int height = imageFrame.getSize().getHeight();
		int rotation = imageFrame.getRotationToUser();
		int renderWidth = viewport.getWidth();
		int renderHeight = viewport.getHeight();
		long ptr = nativePtr;
		return nativeProcessDocumentPictureFrame(ptr, (byte[]) imageFrame.getData(),
				width, height, rotation,
				renderWidth, renderHeight, scaleType.ordinal(), stepParameters);
	}

	@Override
	public HologramResult processHologramFrame(Frame imageFrame,
																		Viewport viewport, ScaleType scaleType, String stepParameters) {
		assertInitialized();

		// Prepares the arguments exactly as processDocumentPictureFrame does; only the native
		// entry point and the result type differ.
		int width = imageFrame.getSize().getWidth();
		int height = imageFrame.getSize().getHeight();
		int rotation = imageFrame.getRotationToUser();
		int renderWidth = viewport.getWidth();
		int renderHeight = viewport.getHeight();
		long ptr = nativePtr;
		return nativeProcessHologramFrame(ptr, (byte[]) imageFrame.getData(),
				width, height, rotation,
				renderWidth, renderHeight, scaleType.ordinal(), stepParameters);
	}

	@Override
	public boolean acceptableInputCheck(String input) {
		return nativeAcceptableInputCheck(nativePtr, input);
	}

	@Override
	public void updateSettings(boolean includeJson, boolean blackAndWhite, boolean sendAcceptableInput) {
		assertInitialized();
		nativeUpdateSettings(nativePtr, includeJson, blackAndWhite, sendAcceptableInput);
	}

	@Override
	public void updateHologramSettings(boolean returnHologramAnalysis, boolean writeVideoToStorage) {
		assertInitialized();
		nativeUpdateHologramSettings(nativePtr, returnHologramAnalysis, writeVideoToStorage);
	}

	@Override
	public void beginHologramVerification() {
		// The Java side keeps no hologram state: beginHologramVerification and
		// endHologramVerification only forward to the native handle, and call order is not checked
		// here.
		assertInitialized();
		nativeBeginHologramVerification(nativePtr);
	}

	@Override
	public void endHologramVerification() {
		assertInitialized();
		nativeEndHologramVerification(nativePtr);
	}

	@Override
	public int getRequiredVideoFps() {
		assertInitialized();
		return nativeGetRequiredVideoFps(nativePtr);
	}

	@Override
	public int getRequiredVideoResolution() {
		assertInitialized();
		return nativeGetRequiredVideoResolution(nativePtr);
	}

	@Override
	public NfcKey getNfcKeyJson() {
		assertInitialized();
		// The native side returns the key as JSON text, which JsonUtils.readNfcKey parses. An
		// IOException from parsing is rethrown as an unchecked RuntimeException, so this method
		// declares no checked exception.
		String nfcKeyJsonString = nativeGetNfcKeyJson(nativePtr);
		try {
			return JsonUtils.readNfcKey(nfcKeyJsonString);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public DocumentPictureState getState() {
		assertInitialized();
		int stateIndex = nativeGetState(nativePtr);
		// The native state number indexes DocumentPictureState.values(), so it must follow the
		// enum's declaration order; an out-of-range number throws ArrayIndexOutOfBoundsException.
		return DocumentPictureState.values()[stateIndex];
	}

	@Override
	public DocumentPictureResult getDocumentPictureResult() {
		assertInitialized();
		return nativeGetDocumentResult(nativePtr);
	}

	@Override
	public void processNfcResult(String nfcResultJson, NfcCoreLibStatus status) {
		assertInitialized();
		// The status is sent as its ordinal, so NfcCoreLibStatus's declaration order is what the
		// native side sees; for example, the first constant is sent as 0.
		nativeProcessNfcResult(nativePtr, nfcResultJson, status.ordinal());
	}

	@Override
	public byte[] getImagePreview() {
		assertInitialized();
		return nativeGetImagePreview(nativePtr);
	}

	@Override
	public int getNfcReadingTimeoutSeconds() {
		assertInitialized();
		return nativeGetNfcReadingTimeoutSeconds(nativePtr);
	}

	@Override
	public int getNfcNumberOfReadingAttempts() {
		assertInitialized();
		return nativeGetNfcNumberOfReadingAttempts(nativePtr);
	}

	@Override
	public boolean isNfcSkipAllowed() {
		assertInitialized();
		// The public names differ from the native ones: isNfcSkipAllowed reads
		// nativeGetNfcSkipAllowed, and isNfcValidatorEnabled reads nativeGetNfcIsEnabled.
		return nativeGetNfcSkipAllowed(nativePtr);
	}

	@Override
	public boolean isNfcValidatorEnabled() {
		assertInitialized();
		return nativeGetNfcIsEnabled(nativePtr);
	}

	final class DocumentVerifierInitTask extends BaseInitAsyncTask {
		public DocumentVerifierInitTask(Verifier.InitCallback initCallback) {
			super(initCallback);
		}

		@Override
		protected Boolean doInBackground(Void... voids) {
			// Runs off the main thread, so the file copy and the native init do not block the UI.
			Context context = ZenId.get().getApplicationContext();
			AssetManager assetManager = context.getAssets();
			Resources resources = context.getResources();
			// The MRZ model is optional; use it only when the app bundles the raw resource
			int resourceIdentifier = resources.getIdentifier("mrz", "raw",
					context.getPackageName());
			// getIdentifier returns 0 when the app package has no raw resource named mrz, and that
			// case selects the init call that takes only the AssetManager.
			if (resourceIdentifier != 0) {
				// The copy has to finish before nativeInit2 runs, because nativeInit2 receives
				// only the files directory that holds mrz.traineddata.
				FileUtils.copyFileToPrivateStorage(context, resourceIdentifier, "mrz.traineddata");
				String path = context.getFilesDir().getPath();
				nativePtr = nativeInit2(assetManager, path);
			} else {
				nativePtr = nativeInit(assetManager);
			}
			// Always returns true; the callback is invoked from onPostExecute after nativePtr has
			// been set in either branch.
			return true;
		}
	}

	/**
	 * Init without the mrz resource: it receives only the AssetManager.
	 */
	final native long nativeInit(AssetManager assetManager);

	/**
	 * Init with the mrz resource: it also receives the path of the files directory that holds the
	 * copied file.
	 */
	final native long nativeInit2(AssetManager assetManager, String path);

	final native DocumentPictureResult nativeProcessDocumentPictureFrame(long ptr, byte[] rgb,
																				int width, int height, int rotation,
																				int renderWidth, int renderHeight, int scaleType,
																				String stepParameters);
	final native HologramResult nativeProcessHologramFrame(long ptr, byte[] rgb,
																				int width, int height, int rotation,
																				int renderWidth, int renderHeight, int scaleType,
																				String stepParameters);
	native void nativeBeginHologramVerification(long ptr);
	native void nativeEndHologramVerification(long ptr);

	@Override
	protected native String nativeGetRenderCommands(long ptr, int rotation, int width, int height);

	@Override
	protected native void nativeSetDebugVisualization(long ptr, boolean enable);

	@Override
	protected native void nativeReset(long ptr);

	@Override
	protected native String nativeGetSignature(long ptr);

	@Override
	protected native byte[] nativeGetSignedImage(long ptr);

	protected native boolean nativeAcceptableInputCheck(long ptr, String input);
	protected native DocumentPictureResult nativeGetDocumentResult(long ptr);
	protected native void nativeProcessNfcResult(long ptr, String nfcResultJson, int status);
	protected native byte[] nativeGetImagePreview(long ptr);
	protected native int nativeGetState(long ptr);
	protected native boolean nativeGetNfcIsEnabled(long ptr);
	protected native String nativeGetNfcKeyJson(long ptr);
	protected native int nativeGetNfcReadingTimeoutSeconds(long ptr);
	protected native int nativeGetNfcNumberOfReadingAttempts(long ptr);
	protected native int nativeGetRequiredVideoFps(long ptr);
	protected native int nativeGetRequiredVideoResolution(long ptr);
	protected native boolean nativeGetNfcSkipAllowed(long ptr);
	native void nativeUpdateSettings(long ptr, boolean includeJson, boolean blackAndWhite,
									 boolean sendAcceptableInput);
	native void nativeUpdateHologramSettings(long ptr, boolean returnHologramAnalysis,
											 boolean writeVideoToStorage);
}

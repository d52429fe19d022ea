/*
 * Connects face liveness checks to a native detector whose handle is kept in the inherited
 * nativePtr field. startInitialization copies the bundled model files into the app's private files
 * directory on a background thread-pool task, then creates the native object from that directory
 * and stores its handle. Every non-native accessor calls assertInitialized first, so it throws
 * IllegalStateException until that task has run. processFrame sends each camera frame's bytes and
 * size to the detector and turns the integer it returns into a FaceLivenessState; the other
 * methods pass settings in or read results out.
 */
package cz.ralnono.zenid.sdk.faceliveness.internal;

import android.content.Context;
import android.os.AsyncTask;

import cz.ralnono.zenid.sdk.Verifier;
import cz.ralnono.zenid.sdk.ZenId;
import cz.ralnono.zenid.sdk.faceliveness.FaceLivenessState;
import cz.ralnono.zenid.sdk.faceliveness.FaceLivenessVerifier;
import cz.ralnono.zenid.sdk.faceliveness.R;
import cz.ralnono.zenid.sdk.internal.BaseInitAsyncTask;
import cz.ralnono.zenid.sdk.internal.BaseNativeVerifier;
import cz.ralnono.zenid.sdk.internal.util.FileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.otaliastudios.cameraview.frame.Frame;

public final class FaceLivenessNativeVerifier extends BaseNativeVerifier
		implements FaceLivenessVerifier {

	@Override
	public FaceLivenessState processFrame(Frame imageFrame) {
		assertInitialized();
		byte[] data = (byte[]) imageFrame.getData();
		int width = imageFrame.getSize().getWidth();
		// The native result is used as an index into FaceLivenessState.values(), so the native
		// numbering must follow the enum's declaration order. A value outside 0 to values().length
		// - 1 throws ArrayIndexOutOfBoundsException. The frame data is cast to byte[], so any
		// other data type throws ClassCastException.
		return FaceLivenessState.values()[nativeDetect(nativePtr, data, width, imageFrame.getSize().getHeight())];
	}

	@Override
	public void updateSettings(boolean includeVideoAndJson, int jpequalityPercentage, boolean blackAndWhite) {
		assertInitialized();
		nativeUpdateSettings(nativePtr, includeVideoAndJson, jpequalityPercentage, blackAndWhite);
	}

	@Override
	public List<byte[]> getAuxiliaryImages() {
		assertInitialized();
		byte[][] auxiliaryImages = nativeGetAuxiliaryImages(nativePtr);
		List<byte[]> imagesList = new ArrayList<>(auxiliaryImages.length);

		// Copies the array's element references into a list sized to fit, so callers can add to or
		// remove from the list without affecting the array.
		imagesList.addAll(Arrays.asList(auxiliaryImages));

		return imagesList;
	}

	@Override
	public String getAuxiliaryImageMetadata() {
		assertInitialized();
		return nativeGetAuxiliaryImageMetadata(nativePtr);
	}

    @Override
    public String getStepParametersJson() {
        assertInitialized();
        String stepParamsJson = nativeGetStepParametersJson(nativePtr);
        // Both empty text and the literal text "null" count as no parameters. Callers therefore
        // check only for a null return: for example, "null" from the native side comes back as
        // null, not as a four-character string.
        if (stepParamsJson == null || stepParamsJson.equals("") || stepParamsJson.equals("null")) {
            return null;
        } else {
            return stepParamsJson;
        }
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
	public void startInitialization(Verifier.InitCallback initCallback) {
		// Uses the shared thread pool instead of AsyncTask's default serial executor, so this
		// initialization does not queue behind other AsyncTasks.
		new FaceLivenessVerifierInitTask(initCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	final class FaceLivenessVerifierInitTask extends BaseInitAsyncTask {
		public FaceLivenessVerifierInitTask(InitCallback initCallback) {
			super(initCallback);
		}

		@Override
		protected Boolean doInBackground(Void... voids) {
			// Runs off the main thread. Each model resource is copied under a fixed file name in
			// the private files directory, and nativeInit then receives only that directory's
			// path.
			Context context = ZenId.get().getApplicationContext();
			FileUtils.copyFileToPrivateStorage(context, R.raw.face_detection_front_anchors,
					"face_detection_front.anchors.txt");
			FileUtils.copyFileToPrivateStorage(context, R.raw.face_detection_front_tflite,
					"face_detection_front.tflite.bin");
			FileUtils.copyFileToPrivateStorage(context, R.raw.face_landmark_landmarks,
					"face_landmark.landmarks.txt");
			FileUtils.copyFileToPrivateStorage(context, R.raw.face_landmark_tflite,
					"face_landmark.tflite.bin");
			FileUtils.copyFileToPrivateStorage(context, R.raw.face_segmentation_tflite,
					"face_segmentation.tflite.bin");

			// Assigning nativePtr is what makes isInitialized return true. The task always returns
			// true, and the init callback fires afterwards from onPostExecute.
			nativePtr = nativeInit(context.getFilesDir().getPath());
			return true;
		}
	}

	native long nativeInit(String path);

	/**
	 * Returns the FaceLivenessState ordinal that processFrame converts to the enum.
	 */
	native int nativeDetect(long ptr, byte[] rgb, int width, int height);

	@Override
	public native String nativeGetRenderCommands(long ptr, int width, int height, int mirror);

	@Override
	public native void nativeSetDebugVisualization(long ptr, boolean enable);

	@Override
	public native void nativeReset(long ptr);

	@Override
	public native String nativeGetSignature(long ptr);

	@Override
	public native byte[] nativeGetSignedImage(long ptr);

	/**
	 * Receives the same three values that updateSettings takes, in the same order.
	 */
	native void nativeUpdateSettings(long ptr, boolean includeVideoAndJson,
									 int jpequalityPercentage, boolean blackAndWhite);

	protected native byte[][] nativeGetAuxiliaryImages(long ptr);

	protected native String nativeGetAuxiliaryImageMetadata(long ptr);

    protected native String nativeGetStepParametersJson(long ptr);

	protected native int nativeGetRequiredVideoFps(long ptr);
	protected native int nativeGetRequiredVideoResolution(long ptr);
}

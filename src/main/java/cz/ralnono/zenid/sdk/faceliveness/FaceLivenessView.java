/*
 * Camera view that runs face liveness checks on the front camera and reports progress and results
 * through Callback. While the view is resumed, camera frames go to the verifier on an AsyncTask.
 * Each finished frame reports its state and parsed step parameters, and an OK state builds a
 * FaceLivenessResult. Picture mode delivers the result at once. Video mode starts a recording when
 * allowed, stops it on OK, and delivers the result from onVideoTaken after adding the video
 * metadata. setCallback must be called before frames arrive, because the callback is used
 * directly.
 */
package cz.ralnono.zenid.sdk.faceliveness;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;

import cz.ralnono.zenid.sdk.BaseView;
import cz.ralnono.zenid.sdk.Verifier;
import cz.ralnono.zenid.sdk.ZenId;
import cz.ralnono.zenid.sdk.faceliveness.internal.FaceLivenessNativeVerifier;
import cz.ralnono.zenid.sdk.faceliveness.internal.StepParamsJsonUtils;
import cz.ralnono.zenid.sdk.internal.util.FileUtils;
import cz.ralnono.zenid.sdk.internal.util.ScreenOrientationUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.frame.Frame;

public class FaceLivenessView extends BaseView {
    private FaceLivenessVerifier faceLivenessVerifier;
    private FaceLivenessResult faceLivenessResult;
    private Callback callback;

    public FaceLivenessView(Context context) {
        this(context, null);
    }

    /**
     * Throws a RuntimeException on non-portrait screens before any other setup. It then resets the
     * verifier obtained from ZenId and starts in picture mode with no callback.
     */
    public FaceLivenessView(Context context, AttributeSet attr) {
        super(context, attr);
        checkPortraitMode();
        checkTakingPictureOrVideo();
        faceLivenessVerifier = (FaceLivenessVerifier) ZenId.get().getVerifier(FaceLivenessNativeVerifier.class);
        faceLivenessVerifier.reset();
        setMode(FaceLivenessMode.PICTURE);
        callback = null;
    }

    private void checkPortraitMode() {
        if (!ScreenOrientationUtils.isPortrait(getContext())) {
            throw new RuntimeException("FaceLivenessView requires portrait mode!");
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // busyAction is cleared on every resume, so a flag still set from before the pause does
        // not carry over.
        busyAction = false;
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
                super.onCameraOpened(options);
                renderIfEnabled();
            }

            @Override
            public void onCameraClosed() {
                super.onCameraClosed();
            }

            @Override
            public void onCameraError(CameraException exception) {
                super.onCameraError(exception);
            }

            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
            }

            @Override
            public void onVideoRecordingEnd() {
                super.onVideoRecordingEnd();
            }

            @Override
            public void onVideoTaken(VideoResult result) {
                super.onVideoTaken(result);
                // A recording that ends without a stored OK result delivers nothing;
                // faceLivenessResult is set only in onPostExecute when video mode reaches OK.
                if (faceLivenessResult == null || !faceLivenessResult.getState().isOK()) {
                    return;
                }

                faceLivenessResult.setVideoFilePath(result.getFile().getPath());
                faceLivenessResult.setVideoFileLength(result.getFile().length());
                faceLivenessResult.setVideoBitRate(result.getVideoBitRate());
                faceLivenessResult.setVideoFrameRate(result.getVideoFrameRate());
                faceLivenessResult.setVideoHeight(result.getSize().getHeight());
                faceLivenessResult.setVideoWidth(result.getSize().getWidth());

                callback.onResult(faceLivenessResult);
            }

            @Override
            public void onOrientationChanged(int orientation) {
            }
        });

        // Frames are skipped until the verifier reports that it is initialized.
        cameraView.addFrameProcessor(frame -> {
            if(faceLivenessVerifier.isInitialized()) {
                processFrame(frame);
            }
        });
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Listeners and frame processors are cleared because onResume adds new ones each time;
        // without this, every pause and resume cycle would register duplicates.
        cameraView.close();
        cameraView.clearCameraListeners();
        cameraView.clearFrameProcessors();
    }

    @Override
    public Verifier getVerifier() {
        return faceLivenessVerifier;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * VIDEO hands camera setup to updateVideoSettings; in both modes the flash is turned off and
     * the front camera selected.
     */
    public void setMode(FaceLivenessMode mode) {
        if (mode == FaceLivenessMode.VIDEO) {
            updateVideoSettings();
        } else {
            cameraView.setMode(Mode.PICTURE);
        }
        cameraView.setFlash(Flash.OFF);
        cameraView.setFacing(Facing.FRONT);
    }

    /**
     * Derived from the camera's current mode rather than stored, so it reflects a mode change made
     * directly on cameraView.
     */
    public FaceLivenessMode getMode() {
        if (cameraView.getMode() == Mode.VIDEO) {
            return FaceLivenessMode.VIDEO;
        } else {
            return FaceLivenessMode.PICTURE;
        }
    }

    /**
     * Only these three values reach the verifier, in the order that updateSettings declares its
     * parameters.
     */
    public void setFaceLivenessSettings(FaceLivenessSettings faceLivenessSettings) {
        boolean enableLegacyMode = faceLivenessSettings.isEnableLegacyMode();
        int maxAuxiliaryImageSize = faceLivenessSettings.getMaxAuxiliaryImageSize();
        boolean showSmileAnimation = faceLivenessSettings.isShowSmileAnimation();
        faceLivenessVerifier.updateSettings(enableLegacyMode, maxAuxiliaryImageSize, showSmileAnimation);
    }

    @Override
    public void executeProcessFrameAsyncTask(Frame frame) {
        // Each call starts a new AsyncTask, so verifier.processFrame runs off the main thread
        // while onPostExecute runs on it.
        new ProcessFrameAsyncTask(frame).execute();
    }

    public interface Callback {
        void onStateChanged(FaceLivenessState stateId, FaceLivenessStepParams stepParameters);
        void onResult(FaceLivenessResult result);
    }

    class ProcessFrameAsyncTask extends AsyncTask<Void, Void, FaceLivenessState> {
        private Frame frame;

        ProcessFrameAsyncTask(Frame frame) {
            this.frame = frame;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected FaceLivenessState doInBackground(Void... voids) {
            return faceLivenessVerifier.processFrame(frame);
        }

        @Override
        protected void onPostExecute(FaceLivenessState stateId) {
            // Step parameters are read after processFrame, so they belong to the frame just
            // processed; null JSON gives a null stepParameters argument.
            String stepParametersJson = faceLivenessVerifier.getStepParametersJson();
            if (stepParametersJson == null) {
                callback.onStateChanged(stateId, null);
            } else {
                FaceLivenessStepParams stepParameters = StepParamsJsonUtils.read(stepParametersJson);
                callback.onStateChanged(stateId, stepParameters);
            }

            renderIfEnabled();

            // In video mode, recording starts as soon as canStartRecording allows it. The OK check
            // is then skipped for this frame and left to later frames.
            if (isVideoMode() && canStartRecording()) {
                cameraView.takeVideo(FileUtils.getVideoFile(getContext()));
                busyAction = false;
                return;
            }

            // On OK, the result collects the signature, the signed image written to private
            // storage, and the auxiliary data from the verifier. Unlike the non-OK branch, this
            // path leaves busyAction as it is.
            if (stateId.isOK()) {
                FaceLivenessResult result = new FaceLivenessResult();
                result.setState(stateId);
                result.setMode(getMode());
                result.setSignature(faceLivenessVerifier.getSignature());
                byte[] image = faceLivenessVerifier.getSignedImage();
                result.setFilePath(FileUtils.writeFileToPrivateStorage(getContext(), image));
                result.setAuxiliaryImages(faceLivenessVerifier.getAuxiliaryImages());
                result.setAuxiliaryImageMetadataJson(faceLivenessVerifier.getAuxiliaryImageMetadata());

                if (isVideoMode()) {
                    // the result is delivered once the recorded video is available
                    faceLivenessResult = result;
                    cameraView.stopVideo();
                } else {
                    callback.onResult(result);
                }
            } else {
                // A non-OK state clears busyAction and leaves the outcome to later frames.
                busyAction = false;
            }
        }

        /**
         * Reads the camera's current mode each time, matching getMode.
         */
        private boolean isVideoMode() {
            Mode mode = cameraView.getMode();
            return mode == Mode.VIDEO;
        }
    }
}

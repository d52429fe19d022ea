/*
 * Drives hologram verification of a document from the back camera with the torch on. On resume it
 * starts hologram mode on the shared executor and adds a frame processor; once the verifier is
 * initialized, frames go to processFrame, which leads to executeProcessFrameAsyncTask. A
 * background task stores each verifier result in the shared result field, then posts a UI task
 * that reports the state, requests rendering and starts or stops video recording. When the
 * recorded video arrives, the camera listener copies its details into the latest ok result and
 * passes it to the callback.
 */
package cz.ralnono.zenid.sdk;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.frame.Frame;

import cz.ralnono.zenid.sdk.internal.Viewport;
import cz.ralnono.zenid.sdk.internal.util.FileUtils;

public class HologramView extends BaseDocumentView {

    private DocumentVerifier documentVerifier;
    private HologramResult result;
    private Callback callback;

    public HologramView(Context context) {
        this(context, null);
    }

    public HologramView(Context context, AttributeSet attrs) {
        super(context, attrs);

        checkTakingPictureOrVideo();

        // get hologram verifier
        documentVerifier = (DocumentVerifier) ZenId.get().getVerifier(DocumentVerifier.class);

        // reset verifier
        documentVerifier.reset();

        // camera settings
        cameraView.setFacing(Facing.BACK);
        // Torch mode keeps the light on for the whole capture, not only at a shot.
        cameraView.setFlash(Flash.TORCH);

        updateVideoSettings();

        // Stays null until setCallback is called, and the posted UI task and onVideoTaken call it
        // directly, so it must be set before frames are processed.
        callback = null;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        super.onResume();

        // fire hologram init
        EXECUTOR_SERVICE.submit(() -> {
            // Runs on the same EXECUTOR_SERVICE as the frame tasks, keeping verifier setup off the
            // UI thread.
            documentVerifier.beginHologramVerification();
        });

        // set additional listener
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(CameraOptions options) {
                super.onCameraOpened(options);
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

            // Acts only when the latest result exists and is ok, which is the state in which
            // stopVideo is called. It copies the file path, file size in bytes, bitrate, frame
            // rate and pixel size before notifying the app.
            @Override
            public void onVideoTaken(VideoResult video) {
                super.onVideoTaken(video);

                // add video information
                if (result != null && result.getState().isOk()) {
                    result.setVideoFilePath(video.getFile().getPath());
                    result.setVideoFileLength(video.getFile().length());
                    result.setVideoBitRate(video.getVideoBitRate());
                    result.setVideoFrameRate(video.getVideoFrameRate());
                    result.setVideoHeight(video.getSize().getHeight());
                    result.setVideoWidth(video.getSize().getWidth());

                    // notify app..
                    callback.onVideoTaken(result);
                }
            }

            @Override
            public void onOrientationChanged(int orientation) {
            }
        });

        // bind listener
        cameraView.addFrameProcessor(frame -> {
            // Frames that arrive before the verifier finishes initializing are dropped rather than
            // queued.
            if (documentVerifier.isInitialized()) {
                processFrame(frame);
            }
        });
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        super.onPause();
        // Frame processors are removed before ending is queued, so no new frames are handed to the
        // verifier after it.
        cameraView.clearFrameProcessors();

        // fire hologram end
        EXECUTOR_SERVICE.submit(() -> {
            documentVerifier.endHologramVerification();
        });
    }

    /**
     * Hologram view configuration
     *
     * @param settings Hologram settings
     */
    public void setHologramSettings(HologramSettings settings) {
        // The aiming-circle option maps to the verifier's hologram rendering flag, and the outline
        // option maps to its overlap rendering flag.
        boolean enableHologramRendering = settings.isEnableAimingCircle();
        boolean overlapRendering = settings.isDrawOutline();
        documentVerifier.updateHologramSettings(enableHologramRendering, overlapRendering);
    }

    /**
     * Execute process frame using executor service
     *
     * @param frame Frame to process
     */
    @Override
    protected void executeProcessFrameAsyncTask(Frame frame) {
        EXECUTOR_SERVICE.submit(new ProcessFrameDoInBackground(frame));
    }

    /**
     * Return hologram verifier
     *
     * @return hologram verifier
     */
    @Override
    protected Verifier getVerifier() {
        return documentVerifier;
    }

    /**
     * Background task to execute processing unit
     */
    class ProcessFrameDoInBackground implements Runnable {

        /**
         * The camera frame captured when the task was created; its content is read later, on the
         * executor thread.
         */
        private Frame frame;

        ProcessFrameDoInBackground(Frame fr) {
            frame = fr;
        }

        @Override
        public void run() {
            // accessing the frame checks that it still has content
            frame.getRotationToUser();
            frame.getRotationToView();
            // The verifier gets the view's measured size and scale type, so its result matches
            // what is shown on screen.
            Viewport viewport = new Viewport(getMeasuredWidth(), getMeasuredHeight());
            // Written on the executor thread; the posted UI task and onVideoTaken read this field
            // later.
            result = documentVerifier.processHologramFrame(frame, viewport, getScaleType(), acceptableInputJson);
            runOnPostExecute();
        }

        private void runOnPostExecute() {
            // While paused, no UI task is posted, so busyAction is not cleared for this frame.
            if (!paused) {
                post(new ProcessFrameOnPostExecute());
            }
        }
    }

    /**
     * Post process frame event
     */
    class ProcessFrameOnPostExecute implements Runnable {

        /**
         * Instances are created only by ProcessFrameDoInBackground after a result is stored.
         */
        private ProcessFrameOnPostExecute() {
        }

        @Override
        public void run() {
            // Reads the shared field, which holds the result from the most recent completed
            // background task.
            HologramState state = result.getState();

            // inform app
            callback.onStateChanged(state);

            // request rerender
            renderIfEnabled();

            // start recording once the hologram is tilted, stop it when the result is ok
            if (canStartRecording() && state.isTilt()) {
                // Recording goes to the file from FileUtils; when it ends, the listener's
                // onVideoTaken receives it.
                cameraView.takeVideo(FileUtils.getVideoFile(getContext()));

                // inform application
                callback.onVideoRecordingStart();
            } else if (state.isOk()) {
                // stop video
                cameraView.stopVideo();
                // Returning here skips clearing busyAction, so the busy flag stays set once the
                // state is ok.
                return;
            }

            // clean busy state
            busyAction = false;
        }
    }

    /**
     * Set new callback object
     *
     * @param callback Callback object
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * onStateChanged and onVideoRecordingStart are called from the task posted to the view, once
     * per processed frame.
     */
    public interface Callback {

        /**
         * Hologram state changed
         */
        void onStateChanged(HologramState state);

        /**
         * Hologram video recording started
         */
        void onVideoRecordingStart();

        /**
         * Hologram video taken and ready for review
         */
        void onVideoTaken(HologramResult result);
    }
}

/*
 * Applies a capture result to a pipeline stage: when checkResult accepts it for the stored mode,
 * the stage's state becomes ALTERNATE_STATE, and the result then goes to the stage's handler.
 */
package o;

import android.hardware.camera2.TotalCaptureResult;

public final class ResultWriter implements ResultTransform {
    public final int mode;
    public final CapturePipeline.Stage stage;

    @Override
    public final ResultFuture apply(Object obj) {
        CapturePipeline.Stage currentStage = this.stage;
        int i = this.mode;
        // The state is set before process runs.
        if (CapturePipeline.checkResult(i, (TotalCaptureResult) obj)) {
            currentStage.state = CapturePipeline.Stage.ALTERNATE_STATE;
        }
        return currentStage.handler.process((TotalCaptureResult) obj);
    }

    public ResultWriter(CapturePipeline.Stage stage, int mode) {
        this.stage = stage;
        this.mode = mode;
    }
}

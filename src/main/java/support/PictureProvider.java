/*
 * Takes a picture through the controller's capture pipeline, reading the pipeline again on each
 * call. When it is null, returns an already-failed future with a not-ready exception instead of
 * throwing.
 */
package support;

public final class PictureProvider implements CameraController.PictureTaker {
  public final CameraController cameraControl;

  public PictureProvider(CameraController cameraControl) {
    this.cameraControl = cameraControl;
  }

  @Override
  public final ResultFuture takePicture(int lensFacing, int deviceRotation) {
    CapturePipeline pipeline = cameraControl.pipeline;
    if (pipeline != null) {
      return pipeline.snapshotProcessor.takePicture(lensFacing, deviceRotation);
    }
    return FutureUtils.failedFuture(new Exception("Failed to take picture: pipeline is not ready."));
  }
}

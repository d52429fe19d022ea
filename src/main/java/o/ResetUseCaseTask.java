/*
 * Runnable that replaces one named use case's config and preconditions in the manager's registry,
 * then rebuilds the session state: it refreshes use cases, resets the capture session, updates the
 * session config, and reopens the capture session only while the manager's state is OPENED.
 */
package o;

/**
 * Resets a use case on the camera and reopens the capture session if the camera is open.
 */
public final class ResetUseCaseTask implements Runnable {
    public final Camera2CameraManager cameraManager;
    public final String useCaseName;
    public final UseCaseConfig config;
    public final UseCasePreconditions preconditions;

    public ResetUseCaseTask(Camera2CameraManager defaultCamera2CameraManager, String str, UseCaseConfig config, UseCasePreconditions preconditions) {
        this.cameraManager = defaultCamera2CameraManager;
        this.useCaseName = str;
        this.config = config;
        this.preconditions = preconditions;
    }

    @Override
    public final void run() {
        Object[] objArr = {this.cameraManager.toString(), "Use case " + this.useCaseName + " RESET"};
        this.cameraManager.useCaseRegistry.updateUseCase(this.useCaseName, this.config, this.preconditions);
        this.cameraManager.refreshUseCases();
        this.cameraManager.resetCaptureSession(false);
        this.cameraManager.updateSessionConfig();
        // When the camera is in any state other than OPENED, the capture session stays closed
        // after the reset.
        if (this.cameraManager.state == Camera2CameraManager.State.OPENED) {
            this.cameraManager.openCaptureSession();
        }
    }
}

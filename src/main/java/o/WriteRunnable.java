/*
 * Runnable that calls the stored error handler's handle() when run, keeping a camera session
 * alongside it.
 */
package o;

public final class WriteRunnable implements Runnable {
    public final CameraSession session;
    public final CameraSession.ErrorHandler handler;

    @Override
    public final void run() {
        CameraSession.ErrorHandler errorHandler = this.handler;
        CameraSession.SessionError sessionError = CameraSession.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET;
        errorHandler.handle();
    }

    /**
     * Takes the handler first and the session second, the reverse of the field order.
     */
    public WriteRunnable(CameraSession.ErrorHandler errorHandler, CameraSession cameraSession) {
        this.handler = errorHandler;
        this.session = cameraSession;
    }
}

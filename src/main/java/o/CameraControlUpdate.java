/*
 * Switches a CaptureOptionsControl between active and inactive when the requested state differs
 * from its current one. On activation, an update that was marked pending is queued as a
 * ConfigUpdateTask on the camera control's executor. On deactivation, any outstanding completer is
 * failed with a cancellation.
 */
package o;

public final class CameraControlUpdate implements Runnable {
    public final boolean enabled;
    public final CaptureOptionsControl transition;

    @Override // java.lang.Runnable
    public final void run() {
        CaptureOptionsControl control = this.transition;
        boolean active = this.enabled;
        if (control.active != active) {
            control.active = active;
            if (active) {
                if (control.updatePending) {
                    CameraControlCore cameraControl = control.cameraControl;
                    cameraControl.executor.execute(new ConfigUpdateTask(cameraControl));
                    // Cleared after queueing so the same pending update is not queued again on the
                    // next activation.
                    control.updatePending = false;
                    return;
                }
                return;
            }
            FutureAdapter.Completer<Void> completer = control.pendingCompleter;
            if (completer != null) {
                completer.fail(new CameraControlErrors.OperationCanceledException("The camera control has became inactive."));
                // Dropped after failing so a later deactivation cannot fail the same completer
                // twice.
                control.pendingCompleter = null;
            }
        }
    }

    public CameraControlUpdate(CaptureOptionsControl control, boolean enabled) {
        this.transition = control;
        this.enabled = enabled;
    }
}

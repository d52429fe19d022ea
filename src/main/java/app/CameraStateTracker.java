/*
 * Converts internal camera states into public CameraStatus values published through an
 * ObservableValue, which starts as CLOSED with no detail. updateState folds several internal
 * states into one type: OPEN and CONFIGURED both become OPEN, CLOSING and RELEASING become
 * CLOSING, and CLOSED and RELEASED become CLOSED. The new status is only published when it is not
 * equal to the current one. PENDING_OPEN consults the CameraOpenRegistry.
 */
package app;

import java.util.Objects;

final class CameraStateTracker {
    final ObservableValue<CameraStatus> status = new ObservableValue<>();
    private final CameraOpenRegistry registry;

    CameraStateTracker(CameraOpenRegistry cameraOpenRegistry) {
        this.registry = cameraOpenRegistry;
        this.status.set(new SimpleCameraStatus(CameraStatus.Type.CLOSED, (CameraStatus.Detail) null));
    }

    public final void updateState(InternalCamera.State state, CameraStatus.Detail detail) {
        CameraStatus cameraStatus;
        switch (state) {
            case PENDING_OPEN:
                cameraStatus = pendingOpenStatus();
                break;
            case OPENING:
                cameraStatus = new SimpleCameraStatus(CameraStatus.Type.OPENING, detail);
                break;
            case OPEN:
            case CONFIGURED:
                cameraStatus = new SimpleCameraStatus(CameraStatus.Type.OPEN, detail);
                break;
            case CLOSING:
            case RELEASING:
                cameraStatus = new SimpleCameraStatus(CameraStatus.Type.CLOSING, detail);
                break;
            case CLOSED:
            case RELEASED:
                cameraStatus = new SimpleCameraStatus(CameraStatus.Type.CLOSED, detail);
                break;
            default:
                throw new IllegalStateException("Unknown internal camera state: ".concat(String.valueOf(state)));
        }
        // Objects that are equal under equals are not set again, so observers are not notified of
        // a repeated status.
        if (!Objects.equals((CameraStatus) this.status.get(), cameraStatus)) {
            this.status.set(cameraStatus);
        }
    }

    /**
     * While the registry reports an opening in progress, this returns OPENING, otherwise
     * PENDING_OPEN; in both cases any detail is dropped.
     */
    private CameraStatus pendingOpenStatus() {
        CameraOpenRegistry cameraOpenRegistry = this.registry;
        if (cameraOpenRegistry.isOpening()) {
            return new SimpleCameraStatus(CameraStatus.Type.OPENING, (CameraStatus.Detail) null);
        }
        return new SimpleCameraStatus(CameraStatus.Type.PENDING_OPEN, (CameraStatus.Detail) null);
    }
}

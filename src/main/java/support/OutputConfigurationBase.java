package support;

import android.view.Surface;

/**
 * A camera output configuration kept behind a wrapped platform object.
 */
abstract class OutputConfigurationBase {
    final Object wrapped;

    OutputConfigurationBase(Object wrapped) {
        this.wrapped = wrapped;
    }

    public abstract void enableSurfaceSharing();

    abstract boolean isSurfaceSharingEnabled();

    public abstract void addSurface2(Surface surface);

    public abstract void setPhysicalCameraId(String id);

    public abstract String getPhysicalCameraId();

    public abstract void setStreamUseCase(long useCase);

    public abstract Object getWrapped();
}

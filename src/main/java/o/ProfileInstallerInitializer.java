/*
 * DeferredSurface whose Surface is already known, so getSurfaceFuture returns an already-completed
 * future of it.
 */
package o;

import android.util.Size;
import android.view.Surface;

public final class ProfileInstallerInitializer extends DeferredSurface {
    private final Surface surface;

    @Override
    public final ResultFuture<Surface> getSurfaceFuture() {
        return FutureUtils.immediate(this.surface);
    }

    public ProfileInstallerInitializer(Surface surface, Size size, int i) {
        super(size, i);
        this.surface = surface;
    }

    /**
     * Leaves size and the int to the superclass's no-argument constructor.
     */
    public ProfileInstallerInitializer(Surface surface) {
        this.surface = surface;
    }
}

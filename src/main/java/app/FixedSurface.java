/*
 * DeferredSurface backed by a Surface already known at construction; provideSurface returns a
 * result completed with it, so there is no waiting.
 */
package app;

import android.util.Size;
import android.view.Surface;

public final class FixedSurface extends DeferredSurface {
    private final Surface surface;

    @Override
    public final FutureResult<Surface> provideSurface() {
        return FutureResults.completed(this.surface);
    }

    public FixedSurface(Surface surface, Size size, int format) {
        super(size, format);
        this.surface = surface;
    }
}

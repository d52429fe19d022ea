package app;

import android.view.Surface;

public final class FixedSurface extends DeferredSurface {
    private Surface surface;

    @Override
    public final FutureResult<Surface> provideSurface() {
        // Already completed, so callers never wait for the surface.
        return FutureResults.completed(this.surface);
    }
}

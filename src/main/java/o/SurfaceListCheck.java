/*
 * Checks the surface list resolved for a capture session before it opens. A list containing null
 * fails with a surface-closed error that names the matching deferred surface. An empty list fails
 * with an argument error, and any other list passes through unchanged.
 */
package o;

import java.util.List;

public final class SurfaceListCheck implements AsyncTransform {
    public final List deferredSurfaces;
    public final CaptureSessionBase session;

    @Override
    public final ListenableResult apply(final Object o) {
        final List deferredSurfaces = this.deferredSurfaces;
        final List list = (List) o;
        if (list.contains(null)) {
            // indexOf finds the first null, and the deferred surface at the same index is
            // reported, so both lists must share one order. Example: [s0, null, s2] reports
            // deferredSurfaces.get(1).
            return FutureUtils.failedResult(new DeferredSurface.SurfaceClosedException("Surface closed", (DeferredSurface) deferredSurfaces.get(list.indexOf(null))));
        }
        if (list.isEmpty()) {
            return FutureUtils.failedResult(new IllegalArgumentException("Unable to open capture session without surfaces"));
        }
        return FutureUtils.completedResult(list);
    }

    public SurfaceListCheck(final CaptureSessionBase session, final List deferredSurfaces) {
        this.session = session;
        this.deferredSurfaces = deferredSurfaces;
    }
}

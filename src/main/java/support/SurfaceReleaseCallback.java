/*
 * Handles a surface output event by closing that output and removing its surface from the
 * processor's map. If a surface was mapped, it is detached from the renderer, which must be
 * running on the GL thread.
 */
package support;

import android.view.Surface;

public final class SurfaceReleaseCallback implements ValueConsumer {
    public final SurfaceProcessor registry;
    public final SurfaceOutput texture;

    public SurfaceReleaseCallback(SurfaceProcessor registry, SurfaceOutput texture) {
        this.registry = registry;
        this.texture = texture;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceProcessor registry = this.registry;
        SurfaceOutput texture = this.texture;
        SurfaceOutput.Event event = (SurfaceOutput.Event) obj;
        texture.close();

        // remove returns null when the output was never mapped or was already removed, and in that
        // case nothing further happens.
        Surface surface = registry.outputSurfaces.remove(texture);
        if (surface != null)   {
            GlRenderer
                    renderer = registry.renderer;
            renderer.checkInitialized(true);
            if (renderer.glThread == Thread.currentThread()) {
                renderer.removeOutputSurface(surface, true);
            } else {
                throw new IllegalStateException("Method call must be called on the GL thread.");
            }
        }
    }
}

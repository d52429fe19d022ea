/*
 * Runnable that tears down a surface for its owner. It closes and clears the owner's handle if one
 * is set, then releases the surface. After that it drops the owner's buffer and target references,
 * but only when they still match the ones captured at construction.
 */
package o;

import android.view.Surface;

public final class SurfaceCleanup implements Runnable {
    public final Surface surface;
    public final SurfaceBuffer buffer;
    public final SurfaceOwner owner;
    public final SurfaceTarget target;

    public SurfaceCleanup(SurfaceOwner owner, Surface surface, SurfaceBuffer buffer,
                   SurfaceTarget target) {
        this.owner = owner;
        this.surface = surface;
        this.buffer = buffer;
        this.target = target;
    }

    @Override
    public final void run() {
        SurfaceOwner owner = this.owner;
        Surface surface = this.surface;
        SurfaceBuffer buffer = this.buffer;
        SurfaceTarget target = this.target;
        ResourceGroup.Handle handle = owner.handle;
        // Setting the handle to null after closing means a later run finds nothing and does not
        // close it again.
        if (handle != null) {
            handle.close();
            owner.handle = null;
        }
        surface.release();
        // Only clear the owner's references if they still belong to this surface
        if (owner.activeBuffer == buffer) {
            owner.activeBuffer = null;
        }
        if (owner.activeTarget == target) {
            owner.activeTarget = null;
        }
    }
}

/*
 * Creates a SurfaceTexture over the listener's GL texture on the GL thread and wraps it in a
 * Surface sized to the provider's view. It hands that surface to the provider, then routes
 * frame-available events to the listener on the listener's handler.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class FrameAttachRunnable implements Runnable {
    public final FrameListener listener;
    public final SurfaceProvider provider;

    public FrameAttachRunnable(FrameListener listener, SurfaceProvider provider) {
        this.listener = listener;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // This runs before the thread check, so a call that throws still increments frameCount.
        this.listener.frameCount++;
        GlTexture glTexture = this.listener.glTexture;
        glTexture.ensureContext(true);
        // The thread is compared only after ensureContext, and any thread other than the GL thread
        // throws.
        if (glTexture.glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        } else {
            SurfaceTexture texture;
            Surface surface;
            texture = new SurfaceTexture(glTexture.textureId);
            texture.setDefaultBufferSize(this.provider.view.getWidth(), this.provider.view.getHeight());
            surface = new Surface(texture);
            this.provider.attachSurface(surface, this.listener.flag, new SurfaceCallback(this.listener, texture, surface));
            texture.setOnFrameAvailableListener(this.listener, this.listener.handler);
        }
    }
}

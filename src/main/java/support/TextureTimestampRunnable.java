/*
 * Runnable that, when run, reads the current timestamp of its stored SurfaceTexture and discards
 * the value.
 */
package support;

import android.graphics.SurfaceTexture;

public final class TextureTimestampRunnable implements Runnable {
    public final JacksonAnnotationsInside.SessionView parcelizer;
    public final SurfaceTexture texture;

    public TextureTimestampRunnable(JacksonAnnotationsInside.SessionView parcelizer, SurfaceTexture texture) {
        this.parcelizer = parcelizer;
        this.texture = texture;
    }

    @Override
    public final void run() {
        // SurfaceTexture.getTimestamp gives, in nanoseconds, the time of the frame set by the most
        // recent updateTexImage.
        this.texture.getTimestamp();
    }
}

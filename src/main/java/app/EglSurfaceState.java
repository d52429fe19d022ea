/*
 * Mutable holder that adds scale, texture, rotation, aspect ratio, renderer, shared EGL context
 * and callback to the encoder settings.
 */
package app;

import android.opengl.EGLContext;

public final class EglSurfaceState extends EncoderSettings {
    public float scale;
    public int textureId;
    public int rotation;
    public float aspectRatio;
    public FrameRenderer renderer;
    public EGLContext sharedContext;
    public RenderTarget.Callback callback;
}

package o;

import com.otaliastudios.cameraview.controls.Control;

/**
 * Defines the preview surface types for the camera.
 */
public enum PreviewSurfaceType implements Control {
    /** Surface preview. */
    SURFACE(0),

    /** Texture preview. */
    TEXTURE(1),

    /** OpenGL surface preview. */
    GL_SURFACE(2);

    /**
     * Unlike the other options, the fallback is GL_SURFACE, not the value-0 entry.
     */
    static final PreviewSurfaceType DEFAULT = GL_SURFACE;


    int value;

    PreviewSurfaceType(int value) {
        this.value = value;
    }

    /**
     * Values outside 0 to 2 map to GL_SURFACE.
     */
    public static PreviewSurfaceType fromValue(int value) {
        for (PreviewSurfaceType state : PreviewSurfaceType.values()) {
            if (state.value == value) {
                return state;
            }
        }
        return DEFAULT;
    }
}

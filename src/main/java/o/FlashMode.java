package o;

import com.otaliastudios.cameraview.controls.Control;

/**
 * Defines the flash modes used by the camera.
 */
public enum FlashMode implements Control {
    /** Flash is off. */
    OFF(0),

    /** Flash is on. */
    ON(1),

    /** Flash is automatic. */
    AUTO(2),

    /** Flash is used as a torch. */
    TORCH(3);

    static final FlashMode DEFAULT = OFF;


    int value;

    FlashMode(int value) {
        this.value = value;
    }

    /**
     * Maps a stored integer to its mode; values outside 0 to 3 fall back to OFF instead of
     * throwing.
     */
    public static FlashMode fromValue(int value) {
        for (FlashMode state : FlashMode.values()) {
            if (state.value == value) {
                return state;
            }
        }
        return DEFAULT;
    }
}

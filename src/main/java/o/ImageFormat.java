/*
 * Converts integer codes into the JPEG or DNG image format, returning the JPEG default for any
 * code that matches no constant.
 */
package o;

import com.otaliastudios.cameraview.controls.Control;

/**
 * Defines the different image formats.
 */
public enum ImageFormat implements Control {
    /** Jpeg format. */
    JPEG(0),

    /** Raw. */
    DNG(1);

    static final ImageFormat DEFAULT = JPEG;


    int value;

    ImageFormat(int value) {
        this.value = value;
    }

    public static ImageFormat fromValue(int value) {
        for (ImageFormat state : ImageFormat.values()) {
            if (state.value == value) {
                return state;
            }
        }
        // For example, fromValue(2) matches no constant and falls through to here.
        return DEFAULT;
    }
}

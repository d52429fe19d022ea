/*
 * Maps stored integer codes to the picture or video capture mode, and falls back to the default
 * picture mode when a code matches neither constant.
 */
package o;

import com.otaliastudios.cameraview.controls.Control;

/**
 * Defines the capture modes for the camera.
 */
public enum CaptureMode implements Control {
    /** Taking pictures. */
    PICTURE(0),

    /** Recording videos. */
    VIDEO(1);

    static final CaptureMode DEFAULT = PICTURE;


    int value;

    CaptureMode(int value) {
        this.value = value;
    }

    public static CaptureMode fromValue(int value) {
        for (CaptureMode state : CaptureMode.values()) {
            if (state.value == value) {
                return state;
            }
        }
        // Any unknown code, such as 5 or -1, yields PICTURE.
        return DEFAULT;
    }
}

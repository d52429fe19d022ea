package o;

import com.otaliastudios.cameraview.controls.Control;

/**
 * Defines which camera API to use.
 */
public enum CameraApi implements Control {
    /** Use the Camera legacy API. */
    CAMERA1(0),

    /** Use the Camera2 API. */
    CAMERA2(1);

    static final CameraApi DEFAULT = CAMERA1;


    int value;

    CameraApi(int value) {
        this.value = value;
    }

    /**
     * Any value other than 0 or 1 falls back to CAMERA1 rather than throwing.
     */
    public static CameraApi fromValue(int value) {
        for (CameraApi state : CameraApi.values()) {
            if (state.value == value) {
                return state;
            }
        }
        return DEFAULT;
    }
}

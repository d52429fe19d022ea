/*
 * Maps integer codes to the OFF or ON settings state, returning OFF for any code other than 0 or
 * 1.
 */
package o;

import com.otaliastudios.cameraview.controls.Control;

/**
 * Defines the on/off states used for settings.
 */
public enum ToggleState implements Control {
    /**
     * Off.
     */
    OFF(0),

    /**
     * On.
     */
    ON(1);

    static final ToggleState DEFAULT = OFF;

    int value;

    ToggleState(int value) {
        this.value = value;
    }

    public static ToggleState fromValue(int value) {
        for (ToggleState state : ToggleState.values()) {
            if (state.value == value) {
                return state;
            }
        }
        // For example, fromValue(7) matches neither value and lands here.
        return DEFAULT;
    }
}

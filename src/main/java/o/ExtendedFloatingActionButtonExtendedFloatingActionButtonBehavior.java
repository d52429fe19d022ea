/*
 * Lists four setting options, each tied to an int code, with OFF as the fallback. fromValue maps a
 * stored code back to a constant.
 */
package o;

public enum ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior implements SettingOption {
    OFF(0),
    DRAW_3X3(1),
    DRAW_4X4(2),
    DRAW_PHI(3);

    static final ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior DEFAULT = OFF;

    /**
     * The code that fromValue compares; OFF is 0 and DRAW_PHI is 3.
     */
    int value;

    ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior(int value) {
        this.value = value;
    }

    /**
     * Searches the constants in order, and any code without a match, such as 7 or -1, returns OFF
     * rather than throwing.
     */
    public static ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior fromValue(int value) {
        ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior[] behaviors = values();
        for (ExtendedFloatingActionButtonExtendedFloatingActionButtonBehavior behavior : behaviors) {
            if (behavior.value == value) {
                return behavior;
            }
        }
        return DEFAULT;
    }
}

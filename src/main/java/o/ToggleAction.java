package o;

/**
 * A checked state that o.ToggleCheckedListener sets, o.ToggleClickListener flips and
 * o.ToggleSelectListener turns on.
 */
public class ToggleAction {
    public boolean checked;

    public static void setChecked(ToggleAction action, boolean checked) {
        action.checked = checked;
    }

    public static void toggle(ToggleAction action) {
        action.checked = !action.checked;
    }

    public static void select(ToggleAction action) {
        action.checked = true;
    }
}

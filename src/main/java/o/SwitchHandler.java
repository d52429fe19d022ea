package o;

import android.util.SparseBooleanArray;

/** The switches' states by index, that o.ToggleListener records when a switch changes. */
public class SwitchHandler {
    public final SparseBooleanArray states = new SparseBooleanArray();

    public static void onToggle(SwitchHandler handler, int index, boolean checked) {
        handler.states.put(index, checked);
    }
}

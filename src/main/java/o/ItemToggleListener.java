package o;

import android.widget.CompoundButton;

import java.util.List;

/**
 * Forwards every check change to ToggleHandler.onToggled with the captured position, list and
 * item, plus the new checked state.
 */
public final class ItemToggleListener implements CompoundButton.OnCheckedChangeListener {
    private ToggleHandler handler;

    private int position;

    private List items;

    private ToggleItem item;

    public ItemToggleListener(ToggleHandler handler, int i,
            List list, ToggleItem item) {
        this.handler = handler;
        position = i;
        items = list;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ToggleHandler.onToggled(handler, position, items, item, z);
    }
}

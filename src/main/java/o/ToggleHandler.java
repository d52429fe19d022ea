package o;

import java.util.List;

/** Told when an item's switch is toggled (o.ItemToggleListener). */
public interface ToggleHandler {
    void onToggled(int position, List items, ToggleItem item, boolean checked);

    static void onToggled(ToggleHandler handler, int position, List items, ToggleItem item, boolean checked) {
        handler.onToggled(position, items, item, checked);
    }
}

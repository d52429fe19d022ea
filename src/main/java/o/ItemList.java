package o;

import java.util.ArrayList;
import java.util.List;

/** A list of items (o.InclusionList holds ranges). */
public class ItemList<T> extends ArrayList<T> {
    public ItemList() {
    }

    public ItemList(List<T> items) {
        super(items);
    }

    /** An entry of a list that handles a click with the list's action (o.EntryClickListener). */
    public interface Entry {
        void onEntryClicked(EntryAction action);

        static void onEntryClicked(Entry entry, EntryAction action) {
            entry.onEntryClicked(action);
        }
    }
}

package o;

import java.util.ArrayList;
import java.util.List;

/** Loads further pages of a list; each page's items go into its item store (o.AddItemsAction). */
public class LoadMoreDataUseCase {
    public final ItemStore itemStore = new ItemStore();

    /** The items loaded so far, in order. */
    public static final class ItemStore {
        private final List<Object> items = new ArrayList<>();

        public void addAll(Iterable<?> more) {
            for (Object item : more) {
                items.add(item);
            }
        }

        public List<Object> getItems() {
            return items;
        }
    }
}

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
}

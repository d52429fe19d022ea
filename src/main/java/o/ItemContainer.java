package o;

import java.util.ArrayList;
import java.util.List;

/** A container of items, iterated up to its first empty slot (o.IndexedListIterator). */
public class ItemContainer {
    public final List<ContainerItem> items = new ArrayList<>();
}

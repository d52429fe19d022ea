/*
 * Walks an item container's list from the front, stopping at its end or at the first null entry,
 * and refuses removal.
 */
package o;

import java.util.Iterator;

final class IndexedListIterator implements Iterator {

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object next() {
        // Callers must check hasNext first; past the end, get throws.
        return list.items.get(index++);
    }

    @Override
    public final boolean hasNext() {
        // iteration ends at the first null slot
        return index < list.items.size() && list.items.get(index) != null;
    }

    IndexedListIterator(ItemContainer container) {
        list = container;
        index = 0;
    }

    private ItemContainer list;

    private int index;
}

/*
 * Multimap that groups values under equal keys and keeps the groups in a circular doubly linked
 * list around a sentinel, giving least-recently-used eviction. A group first made by put joins the
 * tail, get moves its group to the front and pops a value, and removeLast scans from the tail for
 * the first non-empty group, discarding empty groups and releasing their keys. The map keeps the
 * first key it sees for a group and releases later equal copies to their pool.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel node with no key; head.next is the most recently used group and head.prev is the
     * eviction end.
     */
    private final LinkedEntry<K, V> head = new LinkedEntry<>();
    private final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap();

    static final class LinkedEntry<K, V> {
        final K key;
        LinkedEntry<K, V> next;
        LinkedEntry<K, V> prev;
        List<V> values;

        LinkedEntry() {
            this(null);
        }

        /**
         * A fresh entry links to itself, so removeEntry on it before it is first linked changes
         * nothing.
         */
        LinkedEntry(K k) {
            this.prev = this;
            this.next = this;
            this.key = k;
        }
    }

    public final void put(K keyCopy, V value) {
        LinkedEntry<K, V> entry = this.keyToEntry.get(keyCopy);
        if (entry == null) {
            entry = new LinkedEntry<>(keyCopy);
            makeTail(entry);
            this.keyToEntry.put(keyCopy, entry);
        } else {
            // The map already holds an equal key, so the caller's copy goes back to its pool; an
            // existing group keeps its list position on put.
            keyCopy.release();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    public final V get(K key) {
        LinkedEntry<K, V> entry = this.keyToEntry.get(key);
        if (entry == null) {
            // A miss still creates an empty group and keeps the caller's key as its own, so a
            // later put of an equal key lands here; removeLast discards the group if it stays
            // empty.
            entry = new LinkedEntry<>(key);
            this.keyToEntry.put(key, entry);
        } else {
            key.release();
        }
        makeHead(entry);
        List<V> list = entry.values;
        V v = null;
        int size = list != null ? list.size() : 0;
        if (size > 0) {
            // Within a group, values come back last-in first-out.
            v = (V) entry.values.remove(size - 1);
        }
        return v;
    }

    public final V removeLast() {
        for (LinkedEntry<K, V> last = this.head.prev; !last.equals(this.head); last = last.prev) {
            List<V> list = last.values;
            V v = null;
            int size = list != null ? list.size() : 0;
            if (size > 0) {
                v = (V) last.values.remove(size - 1);
            }
            if (v != null) {
                return v;
            }
            removeEntry(last);
            this.keyToEntry.remove(last.key);
            ((Poolable) last.key).release();
        }
        return null;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean z = false;
        for (LinkedEntry<K, V> linkedEntry = this.head.next; !linkedEntry.equals(this.head); linkedEntry = linkedEntry.next) {
            z = true;
            sb.append('{');
            sb.append(linkedEntry.key);
            sb.append(':');
            List<V> list = linkedEntry.values;
            sb.append(list != null ? list.size() : 0);
            sb.append("}, ");
        }
        if (z) {
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    private void makeHead(LinkedEntry<K, V> linkedEntry) {
        removeEntry(linkedEntry);
        linkedEntry.prev = this.head;
        linkedEntry.next = this.head.next;
        updateEntry(linkedEntry);
    }

    private void makeTail(LinkedEntry<K, V> linkedEntry) {
        removeEntry(linkedEntry);
        linkedEntry.prev = this.head.prev;
        linkedEntry.next = this.head;
        updateEntry(linkedEntry);
    }

    private static <K, V> void removeEntry(LinkedEntry<K, V> linkedEntry) {
        linkedEntry.prev.next = linkedEntry.next;
        linkedEntry.next.prev = linkedEntry.prev;
    }

    private static <K, V> void updateEntry(LinkedEntry<K, V> linkedEntry) {
        linkedEntry.next.prev = linkedEntry;
        linkedEntry.prev.next = linkedEntry;
    }
}

/*
 * Immutable set that holds its elements twice. The array in table keeps iteration order and backs
 * the list view, copying and iteration. The open-addressed array in elements is probed linearly by
 * contains. The hash code is precomputed and passed in, so hashCode runs in constant time.
 */
package common;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class HashedArraySet extends ReadOnlySet {
    private static final Object[] EMPTY_ELEMENTS = new Object[0];
    /**
     * Shared empty instance. Its zero-length lookup array makes contains return false before the
     * mask is used.
     */
    static final HashedArraySet EMPTY = new HashedArraySet(EMPTY_ELEMENTS, 0, EMPTY_ELEMENTS, 0, 0);
    final transient Object[] elements;
    final transient Object[] table;
    private final transient int hash;
    /**
     * Applied with & to the mixed hash; every result must be a valid index into the lookup array.
     */
    private final transient int mask;
    private final transient int size;

    HashedArraySet(Object[] table, int hash, Object[] elements, int mask, int size) {
        this.table = table;
        this.hash = hash;
        this.elements = elements;
        this.mask = mask;
        this.size = size;
    }

    @Override
    final ReadOnlyList createList() {
        return ReadOnlyList.ofArray(this.table, this.size);
    }

    @Override
    public final boolean contains(@CheckForNull Object target) {
        Object[] lookup = this.elements;
        // Null is never a member.
        if (target == null || lookup.length == 0) {
            return false;
        }
        // Probing starts at the mixed hash slot and steps to the next slot, wrapping through the
        // mask, until it finds a match or an empty slot. The loop ends only because the lookup
        // array holds at least one null slot or the target.
        int i = HashMixer.mix(target.hashCode());
        while (true) {
            int index = i & this.mask;
            Object candidate = lookup[index];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
            i = index + 1;
        }
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return asList().readOnlyListIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return asList().readOnlyListIterator(0);
    }

    @Override
    final int copyInto(Object[] dst, int offset) {
        // Copies only the first size ordered elements and returns the next free offset in dst.
        System.arraycopy(this.table, 0, dst, offset, this.size);
        return offset + this.size;
    }

    @Override
    final Object[] backingArray() {
        return this.table;
    }

    @Override
    final int backingArrayEnd() {
        return this.size;
    }

    @Override
    final int backingArrayStart() {
        return 0;
    }

    /**
     * True because the hash is stored rather than computed from the elements.
     */
    @Override
    final boolean hasFastHashCode() {
        return true;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}

/*
 * Read-only view of a window of a parent immutable list, starting at offset and running for size
 * elements. Every index maps to the parent, and the view shares the parent's backing array.
 */
package o;

import java.util.List;

import javax.annotation.CheckForNull;

final class ImmutableSubList<E> extends AbstractImmutableList<E> {
    final transient int offset;
    final transient int size;
    final AbstractImmutableList<E> parent;

    ImmutableSubList(AbstractImmutableList<E> parent, int offset, int size) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final E get(int index) {
        Checks.checkElementIndex(index, this.size, "index");
        // With offset 2 and size 3, get(1) reads parent index 3, while get(3) fails the check
        // first.
        return this.parent.get(index + this.offset);
    }

    @Override
    public final AbstractImmutableList<E> slice(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, this.size);
        AbstractImmutableList<E> parent = this.parent;
        int offset = this.offset;
        // Slices are taken from the parent directly, so nested views never chain: slice(1,3) here
        // becomes parent.slice(3,5).
        return parent.slice(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return this.slice(fromIndex, toIndex);
    }

    @Override
    @CheckForNull
    final Object[] internalArray() {
        return this.parent.internalArray();
    }

    /**
     * The range is shifted into the parent's array: a parent start of 0 with offset 2 and size 3
     * gives start 2 and end 5.
     */
    @Override
    final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    final int internalArrayEnd() {
        return this.parent.internalArrayStart() + this.offset + this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }
}

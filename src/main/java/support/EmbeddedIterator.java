/*
 * Bidirectional read-only list iterator over size positions whose elements come from the
 * subclass's get(index).
 */
package support;

import java.util.NoSuchElementException;

abstract class EmbeddedIterator extends ReadOnlyListIterator {
    private final int size;
    /**
     * The cursor sits between elements: next reads get(cursor) then advances, previous steps back
     * then reads. With size 3 and start index 3, hasNext is false and previous returns get(2).
     */
    private int cursor;
    protected abstract Object get(int index);
    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }
    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            return this.get(this.cursor++);
        }
    }
    @Override
    public final int nextIndex() {
        return this.cursor;
    }
    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }
    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            return this.get(--this.cursor);
        }
    }
    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }
    /**
     * The start index is checked against size before being stored.
     */
    protected EmbeddedIterator(int size, int index) {
        Checks.checkPositionIndex(index, size, "index");
        this.size = size;
        this.cursor = index;
    }
}

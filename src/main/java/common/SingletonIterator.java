/*
 * Iterator over exactly one element. The first next sets consumed, after which hasNext is false
 * and next throws NoSuchElementException.
 */
package common;

import java.util.NoSuchElementException;

final class SingletonIterator extends ReadOnlyIterator {
    boolean consumed;
    final Object element;

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.element;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    SingletonIterator(Object element) {
        this.element = element;
    }
}

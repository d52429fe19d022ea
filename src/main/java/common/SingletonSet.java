/*
 * Immutable one-element set. Each iteration creates a fresh single-use iterator, and hashCode
 * equals the element's own hash, as the Set contract's sum of element hashes requires.
 */
package common;

import java.util.Iterator;

import javax.annotation.CheckForNull;

final class SingletonSet extends ReadOnlySet {
    final transient Object element;

    @Override
    public final boolean contains(@CheckForNull Object target) {
        return this.element.equals(target);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    SingletonSet(Object element) {
        // getClass throws NullPointerException for a null element, so contains, hashCode and
        // toString can rely on a non-null element.
        element.getClass();
        this.element = element;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    final int copyInto(Object[] resultArray, int offset) {
        // Fills one slot and returns offset + 1 as the next free position.
        resultArray[offset] = this.element;
        return offset + 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }
}

/*
 * Read-only iterator over the collection that PropertyNames.getNames returns for the given
 * context, delegating hasNext and next.
 */
package o;

import java.util.Iterator;

final class PropertyNameIterator implements Iterator {
    final PropertyNames names;
    final Iterator iterator;

    PropertyNameIterator(PropertyNames context) {
        this.names = context;
        this.iterator = PropertyNames.getNames(context).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        // Removal is refused, so the underlying collection cannot change through this iterator.
        throw new UnsupportedOperationException();
    }
}

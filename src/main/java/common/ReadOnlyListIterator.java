/*
 * List iterator base that adds throwing add and set to the inherited throwing remove. Subclasses
 * supply only navigation and reads.
 */
package common;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    @Override
    @Deprecated
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyListIterator() {}
}

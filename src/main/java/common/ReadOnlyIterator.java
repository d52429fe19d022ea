/*
 * Base iterator whose remove always throws UnsupportedOperationException, so iteration cannot
 * modify its source.
 */
package common;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected ReadOnlyIterator() {}
}

/*
 * Iterates over the bytes of a ByteSource, from index 0 up to the size read at construction.
 */
package o;

import java.util.NoSuchElementException;

final class AnnotatedMethodCollector extends ByteIterator {
    private int position = 0;
    private final int limit;
    final ByteSource source;

    @Override
    public final byte nextByte() {
        int i = position;
        if(i >= limit) {
            // Reading past the end throws, as the Iterator contract requires.
            throw new NoSuchElementException();
        } else {
            position = i + 1;
            return source.byteAt(i);
        }
    }
    @Override
    public final boolean hasNext() {
        return position < limit;
    }
    AnnotatedMethodCollector(ByteSource byteIterator) {
        super();
        source = byteIterator;
        // The size is captured once here, and both hasNext and nextByte test against this fixed
        // limit.
        limit = byteIterator.size();
    }
}

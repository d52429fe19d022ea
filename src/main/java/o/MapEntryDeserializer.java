/*
 * Chains two iterators. It yields every element of the first, converted from Integer to its
 * decimal string, and then every String of the second. Each element comes wrapped in a
 * NumberDeserializersPrimitiveOrWrapperDeserializer. For example, first [3, 10] and second ["a"]
 * yield wrappers of "3", "10" and "a".
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class MapEntryDeserializer implements Iterator {
    final Iterator read;
    final Iterator IconCompatParcelizer;

    @Override
    public final boolean hasNext() {
        if (this.read.hasNext()) {
            return true;
        }
        return this.IconCompatParcelizer.hasNext();
    }

    @Override
    public final Object next() {
        if (this.read.hasNext()) {
            // Elements of the first iterator must be Integers; any other type fails the cast.
            return new NumberDeserializersPrimitiveOrWrapperDeserializer(((Integer) this.read.next()).toString());
        }
        if (this.IconCompatParcelizer.hasNext()) {
            return new NumberDeserializersPrimitiveOrWrapperDeserializer((String) this.IconCompatParcelizer.next());
        }
        throw new NoSuchElementException();
    }

    /**
     * The deserializer argument is not kept; only the two iterators are stored.
     */
    MapEntryDeserializer(NumberDeserializersBigIntegerDeserializer deserializer, Iterator first, Iterator second) {
        this.read = first;
        this.IconCompatParcelizer = second;
    }
}

/*
 * Read-only list backed by the first length slots of an array, starting at index 0. EMPTY is a
 * shared zero-length instance. The other overrides expose the array and its bounds directly and do
 * not copy it.
 */
package o;

final class JdkDeserializers extends JsonLocationInstantiator {

    static final JsonLocationInstantiator EMPTY = new JdkDeserializers(new Object[0], 0);

    private final transient int length;

    final transient Object[] elements;

    /**
     * length may be smaller than elements.length, and only slots 0 to length - 1 are visible.
     */
    JdkDeserializers(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Rejects an index outside 0 to length - 1 before the array is read.
        FromStringDeserializer.checkElementIndex(index, length, "index");
        Object element = elements[index];
        // Calling getClass makes a null element throw NullPointerException here instead of being
        // returned.
        element.getClass();
        return element;
    }

    @Override
    final int copyIntoArray(Object[] dst, int offset) {
        // Writes length elements from offset and returns the index after them.
        System.arraycopy(elements, 0, dst, offset, length);
        return offset + length;
    }

    @Override
    final Object[] internalArray() {
        return elements;
    }

    @Override
    final int internalArrayEnd() {
        return length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    final int internalArrayStart() {
        return 0;
    }

}

/*
 * Read-only collection base that rejects every mutator with UnsupportedOperationException and
 * builds toArray from hooks a subclass supplies. toArray either copies a slice of the subclass's
 * backing array, or sizes a target array and asks copyIntoArray to fill it from index zero.
 * Subclasses provide unmodifiableIterator and size.
 */
package o;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    /**
     * Passed by toArray() so the typed path always allocates an Object[] of the right size for a
     * non-empty collection.
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];

    ImmutableCollectionBase() {
    }

    /**
     * Only called when internalArray returns non-null, so a subclass overriding internalArray must
     * override this and internalArrayEnd too.
     */
    int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /**
     * The base version throws, so toArray depends on a subclass override that writes elements
     * starting at the given index.
     */
    int copyIntoArray(Object[] objArr, int i) {
        throw null;
    }

    /**
     * Returning null makes toArray allocate and fill a fresh array instead of copying a slice.
     */
    @CheckForNull
    Object[] internalArray() {
        return null;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        // For an empty collection the length equals the size, so the shared empty array itself is
        // returned.
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        // Forces a NullPointerException on a null argument before any size work.
        objArr.getClass();
        int size = size();
        int length = objArr.length;
        // Too small an array is never filled; the result is a new array of the same runtime
        // component type.
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // Copies only the start to end slice, typed by the argument's class.
                return Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), objArr.getClass());
            }
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        } else if (length > size) {
            // Marks the end of the elements when the caller's array is larger; with size 3 and
            // length 5, index 3 becomes null and index 4 is left untouched.
            objArr[size] = null;
        }
        copyIntoArray(objArr, 0);
        return objArr;
    }

    public abstract ListIteratorBase unmodifiableIterator();
}

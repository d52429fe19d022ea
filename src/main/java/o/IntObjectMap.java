/*
 * Sparse map from int keys to objects, held in two parallel arrays kept sorted by key so lookups
 * binary-search the first mSize slots. Removal only marks a slot with the DELETED sentinel and
 * sets mGarbage. gc later compacts the arrays, and the index-based accessors run it first so
 * indexes count only live entries. put reuses a deleted slot at the insertion point, compacts
 * before growing when full, and shifts the tail so keys stay ordered.
 */
package o;

public class IntObjectMap<E> implements Cloneable {
    /**
     * Sentinel for a removed slot, kept apart from null so that a stored null still occupies its
     * key.
     */
    private static final Object DELETED = new Object();
    private int mSize;
    /**
     * True while some slot below mSize may hold DELETED.
     */
    private boolean mGarbage = false;
    private int[] mKeys;
    private Object[] mValues;

    @Override
    public Object clone() {
        return copy();
    }

    public IntObjectMap() {
        this(10);
    }

    public IntObjectMap(int initialCapacity) {
        // Zero capacity starts from the helper's empty arrays, so the first insertion allocates.
        if (initialCapacity == 0) {
            this.mKeys = ArrayHelpers.EMPTY_INTS;
            this.mValues = ArrayHelpers.EMPTY_OBJECTS;
            return;
        }
        // Capacity is rounded by idealIntArraySize and may exceed the requested count.
        initialCapacity = ArrayHelpers.idealIntArraySize(initialCapacity);
        this.mKeys = new int[initialCapacity];
        this.mValues = new Object[initialCapacity];
    }

    public void clear() {
        int size = this.mSize;
        Object[] values = this.mValues;
        // Only values are nulled so they can be collected; stale keys past mSize are never
        // searched.
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        this.mSize = 0;
        this.mGarbage = false;
    }

    public IntObjectMap<E> copy() {
        try {
            // Both arrays are cloned so the copy and the original can change independently, though
            // the stored value objects themselves are shared.
            IntObjectMap object = (IntObjectMap) super.clone();
            object.mKeys = (int[]) this.mKeys.clone();
            object.mValues = (Object[]) this.mValues.clone();
            return object;
        } catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new AssertionError(cloneNotSupportedException);
        }
    }

    public E get(int key) {
        return get(key, null);
    }

    public E get(int key, E valueIfKeyNotFound) {
        // get does not compact first, so a slot it finds may still hold DELETED, and that counts
        // as absent.
        int i = ArrayHelpers.binarySearch(this.mKeys, this.mSize, key);
        if (i >= 0) {
            if (this.mValues[i] != DELETED) {
                return (E) this.mValues[i];
            }
        }
        return valueIfKeyNotFound;
    }

    public void removeAt(int index) {
        // Marking instead of shifting keeps removal constant time; index addresses the current,
        // possibly uncompacted arrays.
        if (this.mValues[index] != DELETED) {
            this.mValues[index] = DELETED;
            this.mGarbage = true;
        }
    }

    public E replace(int key, E value) {
        // indexOfKey compacts first. null is returned both for a missing key and for a stored
        // null.
        int index = indexOfKey(key);
        if (index >= 0) {
            Object oldValue = this.mValues[index];
            this.mValues[index] = value;
            return (E) oldValue;
        }
        return null;
    }

    // compacts the arrays by dropping deleted entries
    private void gc() {
        int size = this.mSize;
        int kept = 0;
        int[] keys = this.mKeys;
        Object[] values = this.mValues;
        int i = 0;
        // Example: keys [1,3,5] with 3 deleted: 1 stays at slot 0, 5 moves to slot 1, slot 2 is
        // nulled, and mSize becomes 2.
        while (i < size) {
            Object value = values[i];
            int next = kept;
            if (value != DELETED) {
                if (i != kept) {
                    keys[kept] = keys[i];
                    values[kept] = value;
                    values[i] = null;
                }
                next = kept + 1;
            }
            ++i;
            kept = next;
        }
        this.mGarbage = false;
        this.mSize = kept;
    }

    public void put(int key, E value) {
        int found = ArrayHelpers.binarySearch(this.mKeys, this.mSize, key);
        if (found >= 0) {
            this.mValues[found] = value;
            return;
        }
        // A negative search result is the bitwise complement of the insertion point.
        int index = ~found;
        // A DELETED slot exactly at the insertion point can take the key in place, because
        // ordering still holds.
        if (index < this.mSize && this.mValues[index] == DELETED) {
            this.mKeys[index] = key;
            this.mValues[index] = value;
            return;
        }
        int insertAt = index;
        if (this.mGarbage) {
            insertAt = index;
            // Compacting when full may free room and avoid growing; the insertion point is
            // searched again because gc moved entries.
            if (this.mSize >= this.mKeys.length) {
                this.gc();
                insertAt = ~ArrayHelpers.binarySearch(this.mKeys, this.mSize, key);
            }
        }
        if (this.mSize >= this.mKeys.length) {
            // Grows to the ideal size for one more entry and copies the full old arrays.
            int capacity = ArrayHelpers.idealIntArraySize(this.mSize + 1);
            int[] keys = new int[capacity];
            Object[] values = new Object[capacity];
            System.arraycopy(this.mKeys, 0, keys, 0, this.mKeys.length);
            System.arraycopy(this.mValues, 0, values, 0, this.mValues.length);
            this.mKeys = keys;
            this.mValues = values;
        }
        // Shifts the tail up one slot to keep keys sorted. Example: keys [2,6] and put(4) give
        // insertAt 1, 6 moves to slot 2, and 4 lands at slot 1.
        int moved = this.mSize - insertAt;
        if (moved != 0) {
            System.arraycopy(this.mKeys, insertAt, this.mKeys, insertAt + 1, moved);
            System.arraycopy(this.mValues, insertAt, this.mValues, insertAt + 1, this.mSize - insertAt);
        }
        this.mKeys[insertAt] = key;
        this.mValues[insertAt] = value;
        ++this.mSize;
    }

    public int size() {
        if (this.mGarbage) {
            this.gc();
        }
        return this.mSize;
    }

    public int keyAt(int index) {
        if (this.mGarbage) {
            this.gc();
        }
        return this.mKeys[index];
    }

    public E valueAt(int index) {
        if (this.mGarbage) {
            this.gc();
        }
        return (E) this.mValues[index];
    }

    public int indexOfKey(int key) {
        if (this.mGarbage) {
            this.gc();
        }
        return ArrayHelpers.binarySearch(this.mKeys, this.mSize, key);
    }

    public int indexOfValue(E value) {
        if (this.mGarbage) {
            this.gc();
        }
        for (int i = 0; i < this.mSize; ++i) {
            if (this.mValues[i] != value) continue;
            return i;
        }
        return -1;
    }

    public boolean containsValue(E value) {
        if (this.indexOfValue(value) >= 0) {
            return true;
        }
        return false;
    }

    public void append(int key, E value) {
        int size = this.mSize;
        // A key not above the last key would break ordering, so it goes through put; append is the
        // fast path only for ascending keys.
        if (size != 0 && key <= this.mKeys[size - 1]) {
            this.put(key, value);
            return;
        }
        // Compacts only when full, so garbage may remain below the new entry, which is still in
        // order because its key is the largest.
        if (this.mGarbage && size >= this.mKeys.length) {
            this.gc();
        }
        int index = this.mSize;
        if (index >= this.mKeys.length) {
            int capacity = ArrayHelpers.idealIntArraySize(index + 1);
            int[] keys = new int[capacity];
            Object[] values = new Object[capacity];
            System.arraycopy(this.mKeys, 0, keys, 0, this.mKeys.length);
            System.arraycopy(this.mValues, 0, values, 0, this.mValues.length);
            this.mKeys = keys;
            this.mValues = values;
        }
        this.mKeys[index] = key;
        this.mValues[index] = value;
        this.mSize = index + 1;
    }

    @Override
    public String toString() {
        // size() compacts, so the loop below reads only live entries.
        if (this.size() <= 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder(this.mSize * 28);
        stringBuilder.append('{');
        int i = 0;
        while (i < this.mSize) {
            if (i > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(this.keyAt(i));
            stringBuilder.append('=');
            Object value = this.valueAt(i);
            // A self-reference prints a placeholder rather than recursing into toString.
            if (value != this) {
                stringBuilder.append(value);
            } else {
                stringBuilder.append("(this Map)");
            }
            ++i;
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}

/*
 * Growable list of primitive longs that boxes values only at the java.util.List boundary and
 * offers unboxed access through IconCompatParcelizer(int) and addLong. Elements live in
 * values[0..size); slots past size are spare capacity that equals, hashCode and indexOf ignore.
 * Each mutating path first calls the inherited RemoteActionCompatParcelizer(), and the shared
 * EMPTY instance has MediaBrowserCompatCustomActionResultReceiver() applied once during class
 * initialisation.
 */
package o;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

final class LongArrayList extends collectFields implements RandomAccess, _findStdTypeDesc, _emptyAnnotationMaps {
    private static final LongArrayList EMPTY = new LongArrayList(new long[0], 0);
    private long[] values;
    private int size;

    private String outOfBoundsMessage(int i) {
        StringBuilder stringBuilder = new StringBuilder("Index:");
        stringBuilder.append(i);
        stringBuilder.append(", Size:");
        stringBuilder.append(this.size);
        return stringBuilder.toString();
    }

    /**
     * Valid indexes run from 0 to size - 1; spare capacity beyond size does not count.
     */
    private void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    static {
        EMPTY.MediaBrowserCompatCustomActionResultReceiver();
    }

    LongArrayList() {
        this(new long[10], 0);
    }

    private LongArrayList(long[] jArr, int i) {
        this.values = jArr;
        this.size = i;
    }

    @Override
    public final long IconCompatParcelizer(int i) {
        checkIndex(i);
        return this.values[i];
    }

    /**
     * When full, capacity grows to size * 3 / 2 + 1, e.g. 10 to 16, and the value then goes at
     * index size.
     */
    public final void addLong(long j) {
        RemoteActionCompatParcelizer();
        if (this.size == this.values.length) {
            long[] jArr = new long[(((this.size * 3) / 2) + 1)];
            System.arraycopy(this.values, 0, jArr, 0, this.size);
            this.values = jArr;
        }
        long[] jArr2 = this.values;
        int i = this.size;
        this.size = i + 1;
        jArr2[i] = j;
    }

    @Override
    public final constructPropertyCollector RemoteActionCompatParcelizer(int i) {
        return write(i);
    }

    /**
     * Returns a new list with a copy of the elements in an array of length i, which must be at
     * least size or IllegalArgumentException is thrown; for size 3 and i 8 the copy has size 3 and
     * five zero slots.
     */
    @Override
    public final _findStdTypeDesc write(int i) {
        if (i >= this.size) {
            return new LongArrayList(Arrays.copyOf(this.values, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        addInt(i, ((Long) obj).longValue());
    }

    /**
     * Inserts at i, where i may equal size to append; with spare room the tail shifts right in
     * place, e.g. inserting at 1 in [a,b,c] moves b and c to slots 2 and 3, otherwise both halves
     * are copied into a larger array leaving slot i free.
     */
    private void addInt(int i, long j) {
        RemoteActionCompatParcelizer();
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        long[] jArr;
        if (this.size < this.values.length) {
            System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
        } else {
            jArr = new long[(((this.size * 3) / 2) + 1)];
            System.arraycopy(this.values, 0, jArr, 0, i);
            System.arraycopy(this.values, i, jArr, i + 1, this.size - i);
            this.values = jArr;
        }
        this.values[i] = j;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        RemoteActionCompatParcelizer();
        collectPropertiesWithBuilder.RemoteActionCompatParcelizer(collection);
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.size;
        // Another LongArrayList is appended with one arraycopy; an empty one returns false and
        // leaves modCount unchanged.
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Guards the int sum of both sizes against overflow; the array then grows to exactly the
        // combined size rather than by the 3/2 factor.
        if (Integer.MAX_VALUE - i2 >= i) {
            i += i2;
            if (i > this.values.length) {
                this.values = Arrays.copyOf(this.values, i);
            }
            System.arraycopy(longArrayList.values, 0, this.values, this.size, longArrayList.size);
            this.size = i;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Element-by-element comparison applies only between two LongArrayLists; any other list
        // type is compared by the superclass.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.size != longArrayList.size) {
            return false;
        }
        long[] jArr = longArrayList.values;
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Long.valueOf(this.values[i]);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds 31 * h plus a per-element hash over the first size values only.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + collectPropertiesWithBuilder.RemoteActionCompatParcelizer(this.values[i2]);
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Anything that is not a Long, including null or an Integer, yields -1, so contains(5)
        // with an int argument is false even when 5L is stored.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.values[i2] == longValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        RemoteActionCompatParcelizer();
        checkIndex(i);
        long j = this.values[i];
        if (i < this.size - 1) {
            System.arraycopy(this.values, i + 1, this.values, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(j);
    }

    @Override
    protected final void removeRange(int i, int i2) {
        RemoteActionCompatParcelizer();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Copies elements from i2 onward down to i; for size 6 and range [1, 3) elements 3, 4 and
        // 5 move to slots 1, 2 and 3 and size becomes 4.
        System.arraycopy(this.values, i2, this.values, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        return setLong(i, ((Long) obj).longValue());
    }

    /**
     * Returns the replaced value; size and modCount stay the same.
     */
    private long setLong(int i, long j) {
        RemoteActionCompatParcelizer();
        checkIndex(i);
        long previous = this.values[i];
        this.values[i] = j;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public static LongArrayList empty() {
        return EMPTY;
    }
}

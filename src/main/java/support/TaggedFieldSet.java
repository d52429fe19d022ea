package support;

import java.util.Arrays;

/**
 * A list of tagged field values, kept as parallel tag and value arrays.
 *
 * <p>Instances stay mutable until {@link #makeImmutable()} is called.
 */
public final class TaggedFieldSet {
    /**
     * Every caller shares this instance, so it is built immutable with zero-length arrays. Any add
     * or non-empty merge on it throws.
     */
    private static final TaggedFieldSet EMPTY = new TaggedFieldSet(0, new int[0], new Object[0], false);


    private int count;
    private int[] tags;
    private Object[] values;
    private boolean mutable;

    private TaggedFieldSet() {
        // A new mutable set has room for eight entries before the arrays have to grow.
        this(0, new int[8], new Object[8], /* mutable= */ true);
    }

    private TaggedFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }


    /**
     * Returns the shared immutable empty {@code TaggedFieldSet} instance.
     */
    public static TaggedFieldSet getDefaultInstance() {
        return EMPTY;
    }

    /**
     * Creates a new mutable {@code TaggedFieldSet} instance.
     */
    static TaggedFieldSet newInstance() {
        return new TaggedFieldSet();
    }

    /**
     * Serializes the set and writes it to {@code output}.
     */
    public void writeTo(final FieldOutput output) {
        if (count != 0) {
            for (int i = 0; i < count; ++i) {
                final int field = tags[i];
                final Object value = values[i];
                // the low three bits of a tag hold the wire type, the rest the field number
                switch (field & 7) {
                    case 0:
                        output.writeVarint(field >>> 3, (Long) value);
                        break;
                    case 1:
                        output.write(field >>> 3, (Long) value);
                        break;
                    case 2:
                        output.writeBytes(field >>> 3, (AnnotatedWithParams) value);
                        break;
                    case 5:
                        output.writeFixed32(field >>> 3, (Integer) value);
                        break;
                    // A group writes its nested set between start and end markers that carry the
                    // same field number.
                    case 3:
                        output.writeStartGroup(field >>> 3);
                        ((TaggedFieldSet) value).writeTo(output);
                        output.writeEndGroup(field >>> 3);
                        break;
                    // Wire types 4, 6 and 7 have no case here, so a set holding such a tag cannot
                    // be written.
                    default:
                        throw new RuntimeException(WireTypeErrors.read());
                }
            }
        }
    }

    /**
     * Returns the serialized size when every value is written as a wrapped item
     * (item group, field number, payload). Memoized after the first call.
     */
    public final int computeMessageSetSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < count; i++) {
            final int tag = tags[i];
            // Every value must be an AnnotatedWithParams here, or the cast throws
            // ClassCastException.
            final AnnotatedWithParams payload = (AnnotatedWithParams) values[i];
            final int groupTagSize = AnnotationCollector.read(8);
            final int length = payload.size();
            // The group tag size is counted twice, once for the start and once for the end of the
            // item group.
            size += groupTagSize + groupTagSize
                    + (AnnotationCollector.read(16) + AnnotationCollector.read(tag >>> 3))
                    + (AnnotationCollector.read(24) + (AnnotationCollector.read(length) + length));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Throws an {@link UnsupportedOperationException} if this instance cannot be modified.
     */
    final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TaggedFieldSet)) {
            return false;
        }

        TaggedFieldSet other = (TaggedFieldSet) obj;
        // Only the first count entries are compared, so spare array capacity and the mutable flag
        // never affect equality.
        if (count != other.count) {
            return false;
        }
        final int[] tags = this.tags;
        final int[] otherTags = other.tags;
        for (int i = 0; i < count; i++) {
            if (tags[i] != otherTags[i]) {
                return false;
            }
        }
        final Object[] values = this.values;
        final Object[] otherValues = other.values;
        for (int i = 0; i < count; i++) {
            // Values are assumed non-null; a null entry throws NullPointerException here.
            if (!values[i].equals(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        final int[] tags = this.tags;
        final int end = count;
        int result = 17;
        for (int i = 0; i < end; i++) {
            result = 31 * result + tags[i];
        }
        final Object[] values = this.values;
        final int size = count;
        for (int i = 0; i < size; i++) {
            hashCode = 31 * hashCode + values[i].hashCode();
        }
        // Count, tags and values are combined over the same entries equals compares. An empty set
        // hashes to ((527 + 0) * 31 + 17) * 31 + 17 = 506991.
        return ((527 + end) * 31 + result) * 31 + hashCode;
    }

    /**
     * Returns the serialized size of all fields, memoized after the first call.
     */
    public int computeSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < count; i++) {
            final int tag = tags[i];
            final int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    size +=
                            AnnotationCollector.read(fieldNumber << 3)
                                    + AnnotationCollector.computeVarint64Size((long) values[i]);
                    break;
                case 1:
                    // Fixed-width wire types add their payload size directly: eight bytes here,
                    // four for wire type 5.
                    size +=
                            AnnotationCollector.read(fieldNumber << 3)
                                    + 8;
                    break;
                case 2:
                    final int length = ((AnnotatedWithParams) values[i]).size();
                    size +=
                            AnnotationCollector.read(fieldNumber << 3)
                                    + (AnnotationCollector.read(length) + length);
                    break;
                case 5:
                    size +=
                            AnnotationCollector.read(fieldNumber << 3)
                                    + 4;
                    break;
                case 3:
                    // A group counts its tag twice, for the start and end markers, plus the nested
                    // set's own size.
                    size +=
                            (AnnotationCollector.computeTagSize(fieldNumber) * 2)
                                    + ((TaggedFieldSet) values[i]).computeSerializedSize();
                    break;
                default:
                    throw new IllegalStateException(WireTypeErrors.read());
            }
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Appends a field to the {@code TaggedFieldSet}.
     */
    final void add(final int fieldNumber, final Object value) {
        ensureMutable();
        ensureCapacity(count + 1);
        // The argument is stored as the whole tag, so it must already hold the wire type in its
        // low three bits.
        tags[count] = fieldNumber;
        values[count] = value;
        count++;
    }

    /**
     * Ensures that the size of values and tags is at least minCapacity.
     */
    private final void ensureCapacity(int minCapacity) {
        if (minCapacity > tags.length) {
            // The new size is one and a half times the current count, raised to minCapacity and
            // then to at least eight. A full set of 8 grows to 12.
            int newCapacity = count + (count / 2);
            if (newCapacity < minCapacity) {
                newCapacity = minCapacity;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }

            tags = Arrays.copyOf(tags, newCapacity);
            values = Arrays.copyOf(values, newCapacity);
        }
    }

    /**
     * Merge the contents of {@code first} and {@code second} into a new object.
     */
    static TaggedFieldSet mergeFrom(TaggedFieldSet first, TaggedFieldSet second) {
        // The result gets new arrays trimmed to the combined count, so neither input changes,
        // though the value objects are shared.
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);

        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new TaggedFieldSet(count, tags, values, /* mutable= */ true);
    }

    /**
     * If {@code other} is equal to the empty default instance, {@code this} is returned unchanged.
     * Otherwise the fields of {@code other} are appended to {@code this}, which is then returned.
     */
    final TaggedFieldSet mergeFrom(TaggedFieldSet other) {
        // Equality with EMPTY holds exactly when other has no entries. An empty merge therefore
        // returns this even when it is immutable.
        if (other.equals(EMPTY)) {
            return this;
        }

        ensureMutable();

        int count = this.count + other.count;
        // Capacity must grow before copying, and count is raised only after both arrays hold the
        // new entries.
        ensureCapacity(count);
        System.arraycopy(other.tags, 0, tags, this.count, other.count);
        System.arraycopy(other.values, 0, values, this.count, other.count);
        this.count = count;
        return this;
    }

    private int memoizedSerializedSize = -1;

    final void printTo(final StringBuilder buffer, final int level) {
        for (int i = 0; i < count; i++) {
            // Only the field number is printed; the wire type bits are shifted away.
            CollectorBase.write(buffer, level, String.valueOf(tags[i] >>> 3), values[i]);
        }
    }

    /**
     * Marks the object as immutable.
     */
    public void makeImmutable() {
        // Nothing sets the flag back, so this step cannot be undone.
        mutable = false;
    }

}

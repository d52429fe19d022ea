/*
 * Holds a message record with a list of InvalidTypeIdException entries plus a string message,
 * sizeBytes, offsetBytes and maxSize, following the LiteMessage pattern. A single default instance
 * is registered in the static block, builders are made from it, and dispatch() answers numbered
 * requests. Static setters write into a given target and record presence as bits in flags: 1 for
 * message, 2 for sizeBytes, 4 for offsetBytes and 8 for maxSize. Adding, setting and removing
 * entries call ensureMutable() first.
 */
package o;

import java.util.List;

public final class InvalidDefinitionException extends LiteMessage {
    static final InvalidDefinitionException defaultInstance;

    static {
        InvalidDefinitionException instance = new InvalidDefinitionException();
        defaultInstance = instance;
        LiteMessage.registerDefault(InvalidDefinitionException.class, instance);
    }

    private InvalidDefinitionException() {
    }

    /**
     * Builders come from the shared default instance registered in the static block.
     */
    public static IgnoredPropertyException newBuilder() {
        return (IgnoredPropertyException) defaultInstance.createBuilder();
    }

    MessageList entries = emptyList();
    private int maxSize;
    long offsetBytes;
    long sizeBytes;
    int flags;
    String message = "";

    /**
     * Makes the list mutable first, then appends every value from the iterable.
     */
    static void addAllEntries(InvalidDefinitionException target, Iterable values) {
        target.ensureMutable();
        AnnotatedMember.addAll(values, target.entries);
    }

    /**
     * Copy-on-write: a list that reports itself immutable is replaced by a mutable copy before any
     * edit, so the original list is never changed in place.
     */
    final void ensureMutable() {
        MessageList entries = this.entries;
        if (!entries.isMutable()) {
            this.entries = LiteMessage.mutableCopy(entries);
        }
    }

    static void removeEntry(InvalidDefinitionException target, int index) {
        target.ensureMutable();
        target.entries.remove(index);
    }

    /**
     * Replaces the list instead of clearing it in place; later edits still go through
     * ensureMutable().
     */
    static void clearEntries(InvalidDefinitionException target) {
        target.entries = emptyList();
    }

    /**
     * value.getClass() throws NullPointerException for a null value before the list is touched.
     */
    static void setEntry(InvalidDefinitionException target, int index, InvalidTypeIdException value) {
        value.getClass();
        target.ensureMutable();
        target.entries.set(index, value);
    }

    /**
     * Rejects null the same way, then marks bit 1 as present.
     */
    static void setMessage(InvalidDefinitionException target, String value) {
        value.getClass();
        target.flags |= 1;
        target.message = value;
    }

    static void addEntry(InvalidDefinitionException target, InvalidTypeIdException value) {
        value.getClass();
        target.ensureMutable();
        target.entries.add(value);
    }

    public final int size() {
        return entries.size();
    }

    public final InvalidTypeIdException get(int index) {
        return (InvalidTypeIdException) entries.get(index);
    }

    /**
     * Answers numbered requests: 1 yields the byte 1, 3 builds schema info from the default
     * instance and a table naming InvalidTypeIdException as the entry class, 4 gives a new empty
     * instance, 5 a new builder and 6 the shared default; 2 and any other number yield null.
     */
    @Override
    protected final Object dispatch(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", InvalidTypeIdException.class, "", "", "", ""};
                return buildInfo(defaultInstance, "", objects);
            case 3:
                return new InvalidDefinitionException();
            case 4:
                return new IgnoredPropertyException(null);
            case 5:
                return defaultInstance;
        }
    }

    /**
     * Example: after setSizeBytes and setOffsetBytes, flags is 2 | 4 = 6, so this and
     * hasOffsetBytes() are true and hasMaxSize() is false.
     */
    public final boolean hasSizeBytes() {
        return (flags & 2) != 0;
    }

    public final boolean hasOffsetBytes() {
        return (flags & 4) != 0;
    }

    public final boolean hasMaxSize() {
        return (flags & 8) != 0;
    }

    public final List getEntries() {
        return entries;
    }

    public final String getMessage() {
        return message;
    }

    public final long getSizeBytes() {
        return sizeBytes;
    }

    public final long getOffsetBytes() {
        return offsetBytes;
    }

    public final int getMaxSize() {
        return maxSize;
    }

    static void setOffsetBytes(InvalidDefinitionException target, long value) {
        target.flags |= 4;
        target.offsetBytes = value;
    }

    static void setSizeBytes(InvalidDefinitionException target, long value) {
        target.flags |= 2;
        target.sizeBytes = value;
    }
}

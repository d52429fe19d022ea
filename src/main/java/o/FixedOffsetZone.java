package o;

/**
 * A time zone with a fixed time zone offset to UTC without historic changes or daylight saving time.
 * This class is immutable and thread-safe.
 */
public final class FixedOffsetZone extends BaseTimeZone {
    private final String nameKey;
    private final int offset;
    private final int standardOffset;

    public FixedOffsetZone(String id, String nameKey, int offsetMillis, int standardOffsetMillis) {
        super(id);
        this.nameKey = nameKey;
        this.offset = offsetMillis;
        this.standardOffset = standardOffsetMillis;
    }

    /**
     * Returns the fixed time zone name that was given to the constructor.
     *
     * @param timestamp the milliseconds since January 1, 1970, 00:00:00 GMT (ignored)
     * @return the fixed time zone name
     */
    @Override public final String getNameKey(long timestamp) {
        return nameKey;
    }

    @Override public final int getOffset(long timestamp) {
        return offset;
    }

    @Override public final int getStandardOffset(long timestamp) {
        return standardOffset;
    }

    @Override public final int getOffsetFromLocal(long date) {
        return offset;
    }

    @Override public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FixedOffsetZone) {
            FixedOffsetZone o = (FixedOffsetZone) object;
            return id.equals(o.id)
                    && standardOffset == o.standardOffset && offset == o.offset;
        }
        return false;
    }

    @Override public final int hashCode() {
        return id.hashCode() + standardOffset * 37 + offset * 31;
    }

    @Override public final boolean isFixed() {
        return true;
    }

    @Override public final long nextTransition(long timestamp) {
        return timestamp;
    }

    @Override public final long previousTransition(long timestamp) {
        return timestamp;
    }
}

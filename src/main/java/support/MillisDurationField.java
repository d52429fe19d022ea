/*
 * A singleton duration field whose unit is one millisecond; it always reports itself as precise
 * and supported. Both add overloads hand the arithmetic to FieldUtils.safeAdd, and readResolve
 * keeps deserialization returning the shared INSTANCE.
 */
package support;

import java.io.Serializable;

public final class MillisDurationField extends DurationField implements Serializable {
    public static final DurationField INSTANCE = new MillisDurationField();

    @Override
    public final int compareTo(Object object) {
        // Orders by unit length against 1 ms: another field with a 1000 ms unit gives -1, and an
        // equal unit gives 0. A non-DurationField argument fails on this cast.
        DurationField otherField = (DurationField) object;
        long otherMillis = otherField.getUnitMillis();
        return 1 == otherMillis ? 0 : (1 < otherMillis ? -1 : 1);
    }

    private MillisDurationField() {
    }

    @Override
    public final DurationFieldType getType() {
        return DurationFieldType.millis();
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final long getUnitMillis() {
        return 1L;
    }

    @Override
    public final long add(long instant, int value) {
        return FieldUtils.safeAdd(instant, value);
    }

    @Override
    public final long add(long instant, long duration) {
        return FieldUtils.safeAdd(instant, duration);
    }

    @Override
    public final boolean equals(Object object) {
        // Any two MillisDurationField objects are equal, which matches the constant hashCode
        // below.
        if (object instanceof MillisDurationField) {
            MillisDurationField millisdurationfield = (MillisDurationField) object;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "DurationField[millis]";
    }

    /**
     * Replaces each deserialized copy with INSTANCE, so only one instance exists in practice.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}

/*
 * Forwards value reads, setting, leniency, the duration and range fields, the minimum and maximum,
 * and floor rounding to a wrapped supported field. It still reports its own DateTimeFieldKind for
 * its type and name. Methods not overridden, such as add and roundCeiling, run the
 * AbstractDateTimeField defaults, which in turn call these forwarded methods.
 */
package support;

/**
 * Wraps another field and delegates to it.
 */
public abstract class DelegatedDateTimeField extends AbstractDateTimeField {
    private final DateTimeFieldBase field;

    /**
     * The kind goes to the superclass first, so a null kind throws before the wrapped field is
     * checked. An unsupported wrapped field is also rejected.
     */
    public DelegatedDateTimeField(DateTimeFieldBase durationField, DateTimeFieldKind type) {
        super(type);
        if (durationField == null) {
            throw new IllegalArgumentException("The field must not be null");
        } else if (!durationField.isSupported()) {
            throw new IllegalArgumentException("The field must be supported");
        } else {
            this.field = durationField;
        }
    }

    public final DateTimeFieldBase getWrappedField() {
        return this.field;
    }

    @Override
    public final boolean isLenient() {
        return this.field.isLenient();
    }

    @Override
    public int getValue(long instant) {
        return this.field.getValue(instant);
    }

    @Override
    public long set(long instant, int value) {
        return this.field.set(instant, value);
    }

    @Override
    public DurationFieldBase getDurationField() {
        return this.field.getDurationField();
    }

    @Override
    public DurationFieldBase getRangeDurationField() {
        return this.field.getRangeDurationField();
    }

    @Override
    public int getMinimumValue() {
        return this.field.getMinimumValue();
    }

    @Override
    public int getMaximumValue() {
        return this.field.getMaximumValue();
    }

    @Override
    public long roundFloor(long instant) {
        return this.field.roundFloor(instant);
    }
}

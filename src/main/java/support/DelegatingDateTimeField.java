/*
 * Wraps another DateTimeField and forwards almost every query, text conversion, arithmetic and
 * rounding call straight to it. Only the reported type, its name and, optionally, the duration
 * field can differ from the wrapped field. The one-argument constructor passes nulls down the
 * constructor chain, so both of these fall back to the delegate. Just get, set(long, int),
 * getMinimumValue and toString are left non-final, so subclasses can change value reading,
 * setting, the lower bound and the text form while the other methods stay fixed forwards.
 */
package support;

import java.io.Serializable;
import java.util.Locale;

public class DelegatingDateTimeField extends DateTimeField implements Serializable {
    /**
     * Never null, because the constructor rejects a null delegate before assigning anything.
     */
    private final DateTimeField delegate;
    /**
     * May be null, in which case getDurationField asks the delegate again on each call instead of
     * caching its answer.
     */
    private final DurationField durationField;
    /**
     * Resolved once at construction: a null argument is replaced by the delegate's own type, so
     * later changes to the delegate's type are not reflected here.
     */
    private final DateTimeFieldType fieldType;

    public DelegatingDateTimeField(DateTimeField delegate) {
        this(delegate, (byte) 0);
    }

    /**
     * The byte parameter only gives this overload its own signature. Passing nulls makes both the
     * type and the duration field default to the delegate's.
     */
    private DelegatingDateTimeField(DateTimeField delegate, byte unused) {
        this(delegate, null, null);
    }

    public DelegatingDateTimeField(DateTimeField delegate, DurationField durationField, DateTimeFieldType fieldType) {
        // A null delegate fails here with IllegalArgumentException, so every forwarding method
        // below can dereference it without a check.
        if (delegate == null) {
            throw new IllegalArgumentException("The field must not be null");
        } else {
            this.delegate = delegate;
            this.durationField = durationField;
            this.fieldType = fieldType == null ? delegate.getType() : fieldType;
        }
    }

    @Override
    public final DateTimeFieldType getType() {
        return this.fieldType;
    }

    @Override
    public final String getName() {
        // Comes from the resolved type, so an overriding type renames the field even though the
        // text methods still use the delegate.
        return this.fieldType.name;
    }

    @Override
    public final boolean isSupported() {
        return this.delegate.isSupported();
    }

    @Override
    public final boolean isLenient() {
        return this.delegate.isLenient();
    }

    @Override
    public int get(long instant) {
        return this.delegate.get(instant);
    }

    @Override
    public final String getAsText(long instant, Locale locale) {
        return this.delegate.getAsText(instant, locale);
    }

    @Override
    public final String getAsText(ReadablePartial partial, Locale locale) {
        return this.delegate.getAsText(partial, locale);
    }

    @Override
    public final String getValueAsText(int fieldValue, Locale locale) {
        return this.delegate.getValueAsText(fieldValue, locale);
    }

    @Override
    public final String getAsShortText(long instant, Locale locale) {
        return this.delegate.getAsShortText(instant, locale);
    }

    @Override
    public final String getAsShortText(ReadablePartial partial, Locale locale) {
        return this.delegate.getAsShortText(partial, locale);
    }

    @Override
    public final String getValueAsShortText(int fieldValue, Locale locale) {
        return this.delegate.getValueAsShortText(fieldValue, locale);
    }

    @Override
    public final long add(long instant, int value) {
        return this.delegate.add(instant, value);
    }

    @Override
    public final long add(long instant, long durationToAdd) {
        return this.delegate.add(instant, durationToAdd);
    }

    @Override
    public long set(long instant, int value) {
        return this.delegate.set(instant, value);
    }

    @Override
    public final long set(long instant, String fieldValueString, Locale locale) {
        return this.delegate.set(instant, fieldValueString, locale);
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.delegate.getRangeDurationField();
    }

    @Override
    public final DurationField getDurationField() {
        // The override is checked on every call; only a non-null value given at construction
        // replaces the delegate's duration field.
        return this.durationField != null ? this.durationField : this.delegate.getDurationField();
    }

    @Override
    public final boolean isLeap(long instant) {
        return this.delegate.isLeap(instant);
    }

    @Override
    public final DurationField getLeapDurationField() {
        return this.delegate.getLeapDurationField();
    }

    @Override
    public int getMinimumValue() {
        return this.delegate.getMinimumValue();
    }

    @Override
    public final int getMaximumValue() {
        return this.delegate.getMaximumValue();
    }

    @Override
    public final int getLeapAmount(long instant) {
        return this.delegate.getLeapAmount(instant);
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return this.delegate.getMaximumTextLength(locale);
    }

    @Override
    public final long roundFloor(long instant) {
        return this.delegate.roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return this.delegate.roundCeiling(instant);
    }

    @Override
    public final long remainder(long instant) {
        return this.delegate.remainder(instant);
    }

    @Override
    public String toString() {
        // Uses the resolved type's name, so the result has the form "DateTimeField[" followed by
        // that name and "]".
        return new StringBuilder("DateTimeField[").append(this.fieldType.name).append(']').toString();
    }
}

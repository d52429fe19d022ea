/*
 * Supplies default behaviour for a date-time field bound to one non-null DateTimeFieldKind.
 * Rounding up and remainders are built from the subclass's roundFloor. Adding goes through the
 * duration field returned by getDurationField. Text is the value from getValue written as a plain
 * decimal number, and parsing turns text into an int before calling the subclass's set(long, int).
 */
package support;

import java.util.Locale;

public abstract class AbstractDateTimeField extends DateTimeFieldBase {
    private final DateTimeFieldKind fieldType;

    /**
     * Rejecting null here lets getName, toString and the PartialValues lookups use the kind
     * without further checks.
     */
    public AbstractDateTimeField(DateTimeFieldKind type) {
        if (type != null) {
            this.fieldType = type;
            return;
        }
        throw new IllegalArgumentException("The type must not be null");
    }

    @Override
    public final DateTimeFieldKind getType() {
        return this.fieldType;
    }

    @Override
    public final String getName() {
        return this.fieldType.name;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public long roundCeiling(long instant) {
        long floor = roundFloor(instant);
        return floor != instant ? add(floor, 1) : instant;
    }

    @Override
    public long remainder(long instant) {
        // This is the distance past the floor: 10:20 on an hour field leaves 20 minutes' worth of
        // millis.
        return instant - roundFloor(instant);
    }

    @Override
    public String getAsText(long instant, Locale locale) {
        return getAsText(getValue(instant), locale);
    }

    @Override
    public final String getAsText(PartialValues partial, Locale locale) {
        return getAsText(partial.get(this.fieldType), locale);
    }

    @Override
    public String getAsShortText(long instant, Locale locale) {
        return getAsShortText(getValue(instant), locale);
    }

    @Override
    public final String getAsShortText(PartialValues partial, Locale locale) {
        return getAsShortText(partial.get(this.fieldType), locale);
    }

    @Override
    public String getAsText(int value, Locale locale) {
        return Integer.toString(value);
    }

    @Override
    public String getAsShortText(int value, Locale locale) {
        return getAsText(value, locale);
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        int value = getMaximumValue();
        if (value >= 0) {
            if (value < 10) {
                return 1;
            }
            if (value < 100) {
                return 2;
            }
            if (value < 1000) {
                return 3;
            }
        }
        return Integer.toString(value).length();
    }

    @Override
    public long add(long instant, int value) {
        return getDurationField().add(instant, value);
    }

    @Override
    public long add(long instant, long value) {
        return getDurationField().add(instant, value);
    }

    @Override
    public int getMaximumValue(long instant) {
        return getMaximumValue();
    }

    @Override
    public long set(long instant, String text, Locale locale) {
        return set(instant, parseFieldValue(text, locale));
    }

    /**
     * A NumberFormatException, raised for non-numeric text or null, is rethrown as
     * FieldValueException carrying this field's kind and the rejected text.
     */
    protected int parseFieldValue(String value, Locale locale) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new FieldValueException(this.fieldType, value);
        }
    }

    @Override
    public String toString() {
        return "DateTimeField[" + this.fieldType.name + ']';
    }

    @Override
    public boolean isLeap(long instant) {
        return false;
    }

    @Override
    public DurationFieldBase getLeapDurationField() {
        return null;
    }
}

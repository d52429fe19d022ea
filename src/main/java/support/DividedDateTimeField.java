/*
 * Exposes a wrapped field's value divided by 100, using floor division so negative values round
 * down. Additions are scaled up by 100, and set replaces only the hundreds part, keeping the
 * wrapped value's last two digits (its floor remainder). The range and bounds are derived once in
 * the constructor: the range duration is scaled by 100, and the limits are the wrapped limits
 * divided with the same floor rule.
 */
package support;

public final class DividedDateTimeField extends DecoratedDateTimeField {
    final DurationField rangeField;
    private DurationField durationField;
    final int divisor;
    private final int minValue;
    private final int maxValue;

    public DividedDateTimeField(DateTimeField field, DateTimeFieldType type) {
        // Builds a scaled duration field only when the wrapped field has one; otherwise null is
        // passed, and getDurationField falls back to the superclass.
        this(field, field.getDurationField() == null ? null : new ScaledDurationField(field.getDurationField(), type.getDurationType(), 100), type, 100);
    }

    public DividedDateTimeField(DateTimeField field, DurationField durationField, DateTimeFieldType type, int requestedDivisor) {
        super(field, type);
        DurationField wrappedRangeField = field.getRangeDurationField();
        if (wrappedRangeField == null) {
            this.rangeField = null;
        } else {
            this.rangeField = new ScaledDurationField(wrappedRangeField, type.getRangeDurationType(), 100);
        }

        this.durationField = durationField;
        // the divisor is always 100, whatever is passed in
        this.divisor = 100;
        int min = field.getMinimumValue();
        // Floor division of the bounds, for example a minimum of -1 gives (0)/100 - 1 = -1, and a
        // maximum of 250 gives 2.
        int minDiv = min >= 0 ? min / 100 : (min + 1) / 100 - 1;
        int max = field.getMaximumValue();
        int maxDiv = max >= 0 ? max / 100 : (max + 1) / 100 - 1;
        this.minValue = minDiv;
        this.maxValue = maxDiv;
    }

    @Override
    public final DurationField getDurationField() {
        return this.durationField != null ? this.durationField : super.getDurationField();
    }

    @Override
    public final int get(long instant) {
        // Worked example: a wrapped value of -150 gives (-149)/100 - 1 = -2, and 150 gives 1.
        int value = this.getWrappedField().get(instant);
        // floor division, so negative values round down
        return value >= 0 ? value / this.divisor : (value + 1) / this.divisor - 1;
    }

    @Override
    public final long add(long instant, int value) {
        // Adding n units adds n*100 to the wrapped field, so adding 2 moves it by 200.
        return this.getWrappedField().add(instant, value * this.divisor);
    }

    @Override
    public final long add(long instant, long durationToAdd) {
        return this.getWrappedField().add(instant, durationToAdd * (long) this.divisor);
    }

    @Override
    public final long set(long instant, int value) {
        // The new value is checked against the divided bounds, not the wrapped field's bounds.
        FieldUtils.verifyValueBounds(this, value, this.minValue, this.maxValue);
        int remainder = this.getWrappedField().get(instant);
        // Produces a floor remainder in 0..99 even for negative wrapped values, for example -150
        // gives 99 + (-149 % 100) = 99 - 49 = 50, since -150 = -2*100 + 50.
        if (remainder >= 0) {
            remainder %= this.divisor;
        } else {
            remainder = this.divisor - 1 + (remainder + 1) % this.divisor;
        }

        // Keeps the low digits and replaces the rest, so a wrapped 1234 set to 5 becomes 534.
        return this.getWrappedField().set(instant, remainder + value * this.divisor);
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.rangeField;
    }

    @Override
    public final int getMinimumValue() {
        return this.minValue;
    }

    @Override
    public final int getMaximumValue() {
        return this.maxValue;
    }

    @Override
    public final long roundFloor(long instant) {
        DateTimeField fieldref = this.getWrappedField();
        int value = this.getWrappedField().get(instant);
        value = value >= 0 ? value / this.divisor : (value + 1) / this.divisor - 1;
        // Moves the wrapped field to the start of its block of 100 (value*100) and then floors
        // that instant in the wrapped field.
        return fieldref.roundFloor(fieldref.set(instant, value * this.divisor));
    }

    @Override
    public final long remainder(long instant) {
        long remainderInstant = this.getWrappedField().remainder(instant);
        int value = this.getWrappedField().get(remainderInstant);
        value = value >= 0 ? value / this.divisor : (value + 1) / this.divisor - 1;
        // Takes the wrapped field's remainder instant, divides the value found there, and writes
        // that quotient back onto the original instant through set.
        return this.set(instant, value);
    }
}

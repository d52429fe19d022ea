/*
 * Exposes a CalendarSystem as a date-time field. get reads the calendar value at an instant, set
 * and add rebuild the instant through withValue, and the rounding methods snap to the start millis
 * of a value's period. Bounds, leap handling and the unit duration all come from the same
 * calendar.
 */
package app;

final class OffsetField extends DateTimeFieldBase {
    private CalendarSystem calendar;

    @Override
    public final long remainder(long j) {
        // Gives the millis since the start of the period holding j, e.g. 500 when j lies 500 ms
        // past that start.
        return j - this.calendar.getPeriodInfo(this.calendar.valueAt(j)).startMillis;
    }

    @Override
    public final boolean isLenient() {
        return false;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return null;
    }

    // Accepts one value beyond each end of the calendar's range
    @Override
    public final long setExtended(long j, int i) {
        // For example, with minimum 1 and maximum 12, values 0 through 13 pass.
        FieldUtils.checkValueBounds(this, i, this.calendar.getMinValue() - 1, this.calendar.getMaxValue() + 1);
        return this.calendar.withValue(j, i);
    }

    @Override
    public final long set(long j, int i) {
        FieldUtils.checkValueBounds(this, i, this.calendar.getMinValue(), this.calendar.getMaxValue());
        return this.calendar.withValue(j, i);
    }

    @Override
    public final long add(long j, long j2) {
        return add(j, FieldUtils.toIntChecked(j2));
    }

    @Override
    public final int get(long j) {
        return this.calendar.valueAt(j);
    }

    @Override
    public final long add(long j, int i) {
        if (i == 0) {
            return j;
        }
        int current = this.calendar.valueAt(j);
        int i2 = current + i;
        // Overflow only when both operands share a sign that the sum does not
        if ((current ^ i2) >= 0 || (current ^ i) < 0) {
            // A sum that fits in an int still goes through set, so it must also lie within the
            // calendar's minimum and maximum.
            return set(j, i2);
        }
        // Example: current 2147483000 plus 1000 wraps negative; current and i are both
        // non-negative while the sum is not, so this exception is thrown.
        StringBuilder stringBuilder = new StringBuilder("The calculation caused an overflow: ");
        stringBuilder.append(current);
        stringBuilder.append(" + ");
        stringBuilder.append(i);
        throw new ArithmeticException(stringBuilder.toString());
    }

    @Override
    public final long roundFloor(long j) {
        CalendarSystem calendar = this.calendar;
        return calendar.getPeriodInfo(calendar.valueAt(j)).startMillis;
    }

    @Override
    public final int getMaximumValue() {
        return this.calendar.getMaxValue();
    }

    @Override
    public final int getMinimumValue() {
        return this.calendar.getMinValue();
    }

    @Override
    public final DurationField getLeapDurationField() {
        return this.calendar.leapDurationField;
    }

    @Override
    public final long roundCeiling(long j) {
        CalendarSystem calendar = this.calendar;
        int value = calendar.valueAt(j);
        long start = calendar.getPeriodInfo(value).startMillis;
        // An instant exactly on a period start is its own ceiling; otherwise the start of the next
        // value's period is used, e.g. a mid-period instant with value 5 rounds up to where 6
        // begins.
        if (j != start) {
            calendar = this.calendar;
            start = calendar.getPeriodInfo(value + 1).startMillis;
        }
        return start;
    }

    @Override
    public final boolean isLeap(long j) {
        CalendarSystem calendar = this.calendar;
        return calendar.isLeap(calendar.valueAt(j));
    }

    OffsetField(CalendarSystem calendar) {
        super(FieldType.calendarUnit(), calendar.getUnitDuration());
        this.calendar = calendar;
    }
}

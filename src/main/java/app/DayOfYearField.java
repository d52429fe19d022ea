/*
 * Turns an instant in milliseconds into its day of the year, from 1 to 365 or 366, using the
 * shared calendar's year, year start and leap-year data.
 */
package app;

final class DayOfYearField extends PreciseField {
    private final CalendarSystem source;

    DayOfYearField(CalendarSystem calendar, DurationUnit rangeUnit) {
        super(FieldType.dayOfYear(), rangeUnit);
        this.source = calendar;
    }

    @Override
    public final int get(long j) {
        // Whole days since the start of the year, counted from 1.
        return (int) ((j - this.source.yearInfo(this.source.getYear(j)).startMillis) / 86400000) + 1;
    }

    @Override
    public final DurationUnit getRangeUnit() {
        return this.source.yearUnit;
    }

    @Override
    public final int getMaximumValue() {
        return CalendarSystem.maxDaysInYear();
    }

    @Override
    public final int getMaximumValue(long j) {
        return this.source.isLeapYear(this.source.getYear(j)) ? 366 : 365;
    }

    @Override
    public final boolean isLeap(long j) {
        return this.source.isLeap(j);
    }

    @Override
    public final int getMaximumValueFor(long j, int i) {
        // Values from 1 to 365 fit any year, so they get 365; any other value gets the real
        // maximum for the year holding j, which is 366 in a leap year.
        return (i > 365 || i <= 0) ? getMaximumValue(j) : 365;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }
}

/*
 * A week-of-year field backed by a CalendarSystem. Values come from the source's week
 * calculations, and rounding shifts instants by three days around the parent's duration-based
 * rounding.
 */
package support;

/**
 * Implements the calculation of the week of the year.
 */
final class WeekOfYearField extends DurationBackedField {
    /**
     * The week units in milliseconds.
     */
    private final static long WEEK_IN_MILLIS = 7 * 24 * 60 * 60000L;

    /**
     * Three days in milliseconds, the offset applied around rounding.
     */
    private final static long WEEK_OF_ONE_SECOND_FIELD_LENGTH = 3 * 24 * 60 * 60000L;

    private final CalendarSystem source;

    WeekOfYearField(CalendarSystem BasicField, TimeDurationField durationField) {
        super(TimeFieldType.weekOfYear(), durationField);
        this.source = BasicField;
    }

    @Override
    public final int get(long j) {
        return this.source.getWeekOfYear(j, this.source.getYear(j));
    }

    @Override
    public final TimeDurationField getRangeDurationField() {
        return this.source.weekYearDuration;
    }

    @Override
    public final long roundDown(long j) {
        // j is moved three days later, rounded by the parent, then moved back. If the parent cuts
        // at whole weeks from zero, boundaries land at minus three days, plus four days, and so
        // on.
        return super.roundDown(WEEK_OF_ONE_SECOND_FIELD_LENGTH + j) - WEEK_OF_ONE_SECOND_FIELD_LENGTH;
    }

    @Override
    public final long roundUp(long j) {
        return super.roundUp(WEEK_OF_ONE_SECOND_FIELD_LENGTH + j) - WEEK_OF_ONE_SECOND_FIELD_LENGTH;
    }

    @Override
    public final long remainder(long j) {
        return super.remainder(WEEK_OF_ONE_SECOND_FIELD_LENGTH + j);
    }

    @Override
    public final int getMaxValue(long j) {
        int weekYear = this.source.getWeekYear(j);
        // Counts the whole weeks between the first week of this week-year and the next. For
        // example, 364 days gives 52 and 371 days gives 53.
        return (int) ((this.source.getFirstWeekMillis(weekYear + 1) - this.source.getFirstWeekMillis(weekYear)) / WEEK_IN_MILLIS);
    }

    @Override
    public final int getMinValue() {
        return 1;
    }

    @Override
    public final int getMaxValue() {
        return 53;
    }

    @Override
    public final int getMaxValueForSet(long j, int i) {
        // Values up to 52 are always allowed; only 53 or more checks the actual week count of j's
        // week-year.
        return i > 52 ? getMaxValue(j) : 52;
    }
}

/*
 * Gives a moment that knows its millis and calendar system shared comparison, equality, hashing,
 * conversion and printing. Ordering uses only the millis, while equality also needs equal calendar
 * systems, so two moments at the same millis can compare as 0 yet be unequal. Conversions copy the
 * millis together with the zone of the calendar system from getResult.
 */
package support;

import org.joda.convert.ToString;

public abstract class AbstractInstant implements ReadableMoment {
    @Override
    public int compareTo(Object obj) {
        return compareMillis((ReadableMoment) obj);
    }

    @Override
    public InstantValue toInstant() {
        return new InstantValue(getMillis());
    }

    public MutableDateTimeValue toMutableDateTime() {
        return new MutableDateTimeValue(getMillis(), getResult().getZone());
    }

    public DateTimeValue toDateTime() {
        return new DateTimeValue(getMillis(), getResult().getZone());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadableMoment)) {
            return false;
        }
        ReadableMoment other = (ReadableMoment) obj;
        if (getMillis() != other.getMillis()) {
            return false;
        }
        CalendarSystem chronology = getResult();
        CalendarSystem otherChronology = other.getResult();
        if (chronology == otherChronology) {
            return true;
        }
        return (chronology == null || otherChronology == null || !chronology.equals(otherChronology)) ? false : true;
    }

    @Override
    public int hashCode() {
        long millis = getMillis();
        // Folds the 64-bit millis into 32 bits by XOR-ing its high and low halves, then adds the
        // calendar system's hash.
        return ((int) (millis ^ (millis >>> 32))) + getResult().hashCode();
    }

    public final int compareMillis(ReadableMoment other) {
        if (this == other) {
            return 0;
        }
        long otherMillis = other.getMillis();
        long millis = getMillis();
        return millis == otherMillis ? 0 : (millis < otherMillis ? -1 : 1);
    }

    @Override
    public final boolean isBefore(ReadableMoment other) {
        long otherMillis = MomentUtils.getInstantMillis(other);
        return this.getMillis() < otherMillis;
    }

    @Override
    @ToString
    public String toString() {
        return MomentFormats.DEFAULT_FORMAT.getPrinter().print(this);
    }
}

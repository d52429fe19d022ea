/*
 * Decides which calendar days a date picker may select, and moves a date to the nearest allowed
 * day. Limits come in three layers: an explicit sorted set of selectable dates overrides the rest,
 * a hashed set of excluded days removes single days, and the minDate/maxDate calendars plus
 * minYear/maxYear (1900–2100 by default) bound the range. Time fields are zeroed before lookups so
 * that set membership compares midnights. All state except the time-zone source travels through a
 * Parcel; when that source is null, the default zone is used.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.TreeSet;

final class CalendarDateRange implements DateRangeLimiter {
    public static final Parcelable.Creator<CalendarDateRange> CREATOR = new Parcelable.Creator<CalendarDateRange>() {
        @Override
        public final CalendarDateRange createFromParcel(Parcel parcel) {
            return new CalendarDateRange(parcel);
        }

        @Override
        public final CalendarDateRange[] newArray(int size) {
            return new CalendarDateRange[size];
        }
    };
    /**
     * Not written to the Parcel. After unparceling it is null, and every new Calendar uses
     * TimeZone.getDefault() until it is assigned.
     */
    transient TimeZoneSource timeZoneSource;
    private Calendar maxDate;
    private int maxYear;
    private Calendar minDate;
    private int minYear;
    private HashSet<Calendar> fixedDates;
    private TreeSet<Calendar> sortedDates;

    CalendarDateRange() {
        minYear = 1900;
        maxYear = 2100;
        sortedDates = new TreeSet<>();
        fixedDates = new HashSet<>();
    }

    public CalendarDateRange(Parcel parcel) {
        minYear = 1900;
        maxYear = 2100;
        sortedDates = new TreeSet<>();
        fixedDates = new HashSet<>();
        // Reads must follow writeToParcel's order exactly: the two years, the two bounds, then the
        // two sets. The defaults assigned above are overwritten here.
        minYear = parcel.readInt();
        maxYear = parcel.readInt();
        minDate = (Calendar) parcel.readSerializable();
        maxDate = (Calendar) parcel.readSerializable();
        sortedDates = (TreeSet) parcel.readSerializable();
        fixedDates = (HashSet) parcel.readSerializable();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(minYear);
        parcel.writeInt(maxYear);
        parcel.writeSerializable(minDate);
        parcel.writeSerializable(maxDate);
        parcel.writeSerializable(sortedDates);
        parcel.writeSerializable(fixedDates);
    }

    @Override
    public final int getMinYear() {
        if (!sortedDates.isEmpty()) {
            // Field 1 is Calendar.YEAR. A selectable set fixes the year span to its first and last
            // entries. Otherwise the later of minYear and minDate's year wins, e.g. minYear 1900
            // with minDate in 2020 gives 2020.
            return sortedDates.first().get(1);
        }
        return (minDate == null || minDate.get(1) <= minYear) ? minYear : minDate.get(1);
    }

    @Override
    public final int getMaxYear() {
        if (!sortedDates.isEmpty()) {
            return sortedDates.last().get(1);
        }
        return (maxDate == null || maxDate.get(1) >= maxYear) ? maxYear : maxDate.get(1);
    }

    @Override
    public final Calendar getMinDate() {
        if (!sortedDates.isEmpty()) {
            // Returns a copy, so callers cannot shift the stored bound.
            return (Calendar) sortedDates.first().clone();
        }
        if (minDate != null) {
            return (Calendar) minDate.clone();
        }
        // With no bounds set, builds January 1 of minYear (2 = MONTH, 5 = DAY_OF_MONTH) but keeps
        // the current time of day.
        Calendar instance = Calendar.getInstance(this.timeZoneSource == null ? TimeZone.getDefault() : this.timeZoneSource.getTimeZone());
        instance.set(1, minYear);
        instance.set(5, 1);
        instance.set(2, 0);
        return instance;
    }

    @Override
    public final Calendar getMaxDate() {
        if (!sortedDates.isEmpty()) {
            return (Calendar) sortedDates.last().clone();
        }
        if (maxDate != null) {
            return (Calendar) maxDate.clone();
        }
        Calendar instance = Calendar.getInstance(this.timeZoneSource == null ? TimeZone.getDefault() : this.timeZoneSource.getTimeZone());
        instance.set(1, maxYear);
        instance.set(5, 31);
        instance.set(2, 11);
        return instance;
    }

    @Override
    public final boolean isExcluded(int year, int month, int day) {
        boolean excluded = true;
        // Builds the requested day at midnight so it can match stored entries. The month is
        // zero-based, as in Calendar.
        Calendar instance = Calendar.getInstance(this.timeZoneSource == null ? TimeZone.getDefault() : this.timeZoneSource.getTimeZone());
        instance.set(1, year);
        instance.set(2, month);
        instance.set(5, day);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        // A day is excluded if it is in the excluded set or outside the range. Past that check, a
        // non-empty selectable set must contain it; the TreeSet lookup compares instants only. If
        // the set is empty, the day is allowed. Example: with minYear 1900, 1899-12-31 is
        // excluded.
        if (!isInFixedDates(instance)) {
            if (!sortedDates.isEmpty()) {
                TreeSet<Calendar> selectable = sortedDates;
                instance.set(11, 0);
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                if (!selectable.contains(instance)) {
                    return excluded;
                }
            }
            excluded = false;
        }
        return excluded;
    }

    private boolean isInFixedDates(Calendar calendar) {
        HashSet<Calendar> hashSet = fixedDates;
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        // Zeroes the time fields of the passed calendar itself, so callers see the change. The
        // HashSet lookup uses Calendar.equals, which needs the same instant and the same calendar
        // parameters, such as time zone.
        return hashSet.contains(calendar) || isBeforeRange(calendar) || isAfterRange(calendar);
    }

    private boolean isBeforeRange(Calendar calendar) {
        // The date is before the range if it precedes minDate or its year is below minYear; both
        // limits apply together.
        return (minDate != null && calendar.before(minDate)) || calendar.get(1) < minYear;
    }

    private boolean isAfterRange(Calendar calendar) {
        return (maxDate != null && calendar.after(maxDate)) || calendar.get(1) > maxYear;
    }

    @Override
    public final Calendar nearestValidDate(Calendar calendar) {
        if (!sortedDates.isEmpty()) {
            // ceiling is the first selectable date at or after the input; lower is the last one
            // strictly before it.
            Calendar ceiling = sortedDates.ceiling(calendar);
            Calendar lower = sortedDates.lower(calendar);
            // The only neighbour when exactly one side exists, otherwise null
            Calendar single = (ceiling != null || lower == null) ? (lower != null || ceiling == null) ? null : ceiling : lower;
            if (single == null && ceiling != null) {
                // With neighbours on both sides, the closer one wins and a tie goes to ceiling.
                // E.g. input Jan 10 with lower Jan 8 and ceiling Jan 12 gives Jan 12.
                if (Math.abs(calendar.getTimeInMillis() - lower.getTimeInMillis()) < Math.abs(ceiling.getTimeInMillis() - calendar.getTimeInMillis())) {
                    return (Calendar) lower.clone();
                }
                return (Calendar) ceiling.clone();
            } else if (single != null) {
                calendar = single;
            }
            // The zone is set on the chosen calendar (a stored entry or the input) before a copy
            // is returned.
            calendar.setTimeZone(this.timeZoneSource == null ? TimeZone.getDefault() : this.timeZoneSource.getTimeZone());
            return (Calendar) calendar.clone();
        } else if (!fixedDates.isEmpty()) {
            // Both start points are clamped to the range bounds. They then step outward one day at
            // a time while both are excluded, and the earlier one is preferred if both become
            // valid in the same step.
            Calendar forward = isBeforeRange(calendar) ? getMinDate() : (Calendar) calendar.clone();
            Calendar backward = isAfterRange(calendar) ? getMaxDate() : (Calendar) calendar.clone();
            while (isInFixedDates(forward) && isInFixedDates(backward)) {
                forward.add(5, 1);
                backward.add(5, -1);
            }
            if (!isInFixedDates(backward)) {
                return backward;
            }
            if (!isInFixedDates(forward)) {
                return forward;
            }
        }
        TimeZone defaultTimeZone = this.timeZoneSource == null ? TimeZone.getDefault() : this.timeZoneSource.getTimeZone();
        // Without sets, the date is clamped. Before the range gives minDate or midnight January 1
        // of minYear; after it gives maxDate or midnight December 31 of maxYear.
        if (isBeforeRange(calendar)) {
            if (minDate != null) {
                return (Calendar) minDate.clone();
            }
            Calendar instance = Calendar.getInstance(defaultTimeZone);
            instance.set(1, minYear);
            instance.set(2, 0);
            instance.set(5, 1);
            instance.set(11, 0);
            instance.set(12, 0);
            instance.set(13, 0);
            instance.set(14, 0);
            return instance;
        } else if (!isAfterRange(calendar)) {
            // In range, the input itself is returned, not a copy.
            return calendar;
        } else {
            if (maxDate != null) {
                return (Calendar) maxDate.clone();
            }
            calendar = Calendar.getInstance(defaultTimeZone);
            calendar.set(1, maxYear);
            calendar.set(2, 11);
            calendar.set(5, 31);
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            return calendar;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}

/*
 * Holds fixed month tables for a twelve-month calendar and answers month questions from them.
 * There are two day-count tables and two cumulative month-start tables, one of each for leap and
 * non-leap years, and the static block fills the start tables once. getMonthOfYear finds a month
 * by comparing an offset into a year against fixed boundaries. withYear and maxDaysForSet build on
 * these answers. Every leap choice goes through isLeapYear, which the superclass supplies along
 * with yearStartMillis, dateMillis and the field accessors.
 */
package o;

abstract class DateTableBase extends CalendarBase {
    /**
     * Index 1 is the only entry that differs from the leap table below.
     */
    private static final int[] DAYS_IN_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private static final int[] DAYS_IN_MONTH_LEAP = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    /**
     * Millis from the start of the year to the first day of each month; index 0 stays 0, and the
     * static block fills indexes 1 to 11.
     */
    private static final long[] MONTH_START_MILLIS = new long[12];
    private static final long[] MONTH_START_MILLIS_LEAP = new long[12];

    DateTableBase(CalendarSystem base, Object param, int minDays) {
        super(base, null, minDays);
    }

    @Override
    final boolean isLeapDay(long instant) {
        return dayField().get(instant) == 29 && monthField().isLeap(instant);
    }

    @Override
    final int getMonthOfYear(long instant, int year) {
        // A negative offset falls to month 1 and a very large one to month 12, so the caller must
        // pass the year that contains instant.
        long offset = instant - yearStartMillis(year);
        // month boundaries compared in units of 1024 ms
        int units = (int) (offset >> 10);
        // Nested comparisons act as a binary search over the month boundaries. The first boundary
        // is the same in both branches, and from month 3 on the leap boundaries are larger.
        // Example: offset 0 gives units 0, which is below every boundary, so the result is month
        // 1.
        if (isLeapYear(year)) {
            if (units >= 15356250) {
                if (units < 23118750) {
                    if (units >= 17971875) {
                        return units < 20587500 ? 8 : 9;
                    }
                    return 7;
                } else if (units < 25734375) {
                    return 10;
                } else {
                    if (units < 28265625) {
                        return 11;
                    }
                    return 12;
                }
            } else if (units >= 7678125) {
                if (units < 10209375) {
                    return 4;
                }
                return units < 12825000 ? 5 : 6;
            } else if (units < 2615625) {
                return 1;
            } else {
                if (units < 5062500) {
                    return 2;
                }
                return 3;
            }
        } else if (units >= 15271875) {
            if (units < 23034375) {
                if (units < 17887500) {
                    return 7;
                }
                return units < 20503125 ? 8 : 9;
            } else if (units < 25650000) {
                return 10;
            } else {
                if (units < 28181250) {
                    return 11;
                }
                return 12;
            }
        } else if (units >= 7593750) {
            if (units < 10125000) {
                return 4;
            }
            return units < 12740625 ? 5 : 6;
        } else if (units < 2615625) {
            return 1;
        } else {
            if (units < 4978125) {
                return 2;
            }
            return 3;
        }
    }

    @Override
    final int daysInMonth(int year, int month) {
        // month is 1-based, so a value outside 1..12 throws ArrayIndexOutOfBoundsException.
        return isLeapYear(year) ? DAYS_IN_MONTH_LEAP[month - 1] : DAYS_IN_MONTH[month - 1];
    }

    @Override
    final long monthStartMillis(int year, int month) {
        return isLeapYear(year) ? MONTH_START_MILLIS_LEAP[month - 1] : MONTH_START_MILLIS[month - 1];
    }

    @Override
    final long withYear(long instant, int year) {
        int oldYear = yearOf(instant);
        int day = dayOfYear(instant, oldYear);
        // Negative instants are shifted so the result is still in 0..86399999; for example,
        // instant -1 gives 86399999 + (0 % 86400000) = 86399999, the last millisecond of the
        // previous day.
        int millisOfDay = instant >= 0 ? (int) (instant % 86400000) : 86399999 + ((int) ((1 + instant) % 86400000));
        // Days 1 to 59 come before any leap day, so they map to the same day number in every year.
        if (day <= 59) {
            return millisOfDay + dateMillis(year, 1, day);
        }
        // Later day numbers move by one when only one of the two years is a leap year; for
        // example, leap day 61 becomes 60 in a non-leap year.
        if (isLeapYear(oldYear)) {
            if (!isLeapYear(year)) {
                day--;
            }
        } else if (isLeapYear(year)) {
            day++;
        }
        return millisOfDay + dateMillis(year, 1, day);
    }

    @Override
    final int maxDaysForSet(long instant, int value) {
        // Values 1 to 28 fit every month, so 28 is returned without a lookup; only other values
        // need the real length of the month.
        if (value > 28 || value <= 0) {
            int year = yearOf(instant);
            return daysInMonth(year, getMonthOfYear(instant, year));
        }
        return 28;
    }

    static {
        // Running sums of whole days in millis; for example, MONTH_START_MILLIS[1] is 31 *
        // 86400000 = 2678400000.
        long total = 0;
        long totalLeap = 0;
        for (int i = 0; i < 11; i++) {
            total += DAYS_IN_MONTH[i] * 86400000L;
            MONTH_START_MILLIS[i + 1] = total;
            totalLeap += DAYS_IN_MONTH_LEAP[i] * 86400000L;
            MONTH_START_MILLIS_LEAP[i + 1] = totalLeap;
        }
    }
}

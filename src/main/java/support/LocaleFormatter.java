/*
 * Defines an abstract set of time, date and locale operations for subclasses to implement. Only
 * convert has a body, and it passes both arguments unchanged to toMillis(long, int), so a
 * subclass's override of that method alone decides what convert returns.
 */
package support;

import java.util.Locale;

public abstract class LocaleFormatter {

  // Delegates to the abstract two-argument conversion.
  public long convert(long time, int value) {
    // Nothing is checked or scaled here, so any range or overflow rules come from the subclass's
    // toMillis.
    return toMillis(time, value);
  }

  /**
   * Of the two toMillis overloads, a call with an int second argument resolves to this one, not to
   * toMillis(long).
   */
  public abstract long toMillis(long time, int timeUnit);
  public abstract long toMillis(long duration);
  public abstract String getTimeZoneId();
  public abstract String formatDay(int jodaDayOfWeek, Locale locale);
  public abstract int getYear(long instant);
  public abstract String formatMonth(int month, Locale locale);
  public abstract String formatField(FormattableValue jodaField, Locale locale);
  public abstract CalendarUnit getCalendar();
  public abstract LocaleData getLocaleData();
  public abstract boolean isDirty();
  public abstract long addDays(long instant);
  public abstract boolean isEmpty();
  public abstract CalendarUnit getDateFormat();
  public abstract int getHour();
  public abstract long subtractDays(long instant);
  public abstract int getWeekday(Locale locale);
  public abstract long setField(long instant, int field);
  public abstract String formatLong(long instant, Locale locale);
  public abstract CalendarUnit getSettings();
  public abstract boolean hasValue(long instant);
  public abstract int getMonth();
  public abstract int getDayOfWeek(long instant);
  public abstract long between(long time, long defaultValue);
  public abstract long format(long instant, String pattern, Locale locale);
  public abstract String formatDate(long instant, Locale locale);
  public abstract String formatWith(FormattableValue jodaField, Locale locale);
}

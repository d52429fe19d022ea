/*
 * Parcelable contract for a date range: min and max Calendars, clamping a Calendar into range, and
 * a per-day enabled check. It also gives default year accessors derived from the bounds.
 */
package o;

import android.os.Parcelable;

import java.util.Calendar;

public interface CrashlyticsNativeComponent extends Parcelable {

	Calendar adjustToRange(Calendar calendar);

	Calendar getMaxDate();

	Calendar getMinDate();

	/**
	 * Reads the YEAR field of getMaxDate(); minYear does the same with getMinDate().
	 */
	default int maxYear() {
		return this.getMaxDate().get(Calendar.YEAR);
	}

	default int minYear() {
		return this.getMinDate().get(Calendar.YEAR);
	}

	boolean isDateEnabled(int year, int month, int day);
}

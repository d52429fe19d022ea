/*
 * Holds a mutable instant in milliseconds together with the chronology used to read it, and both
 * fields are volatile so each read sees the latest write. Every constructor resolves the
 * chronology through TimeUtils.resolveChronology and fills millis in one of three ways: directly,
 * from field values, or through a ConverterManager converter. Each then calls useUtcAtLimits,
 * which must run after both fields are set.
 */
package app;

import java.io.Serializable;

public abstract class BaseDateTime extends AbstractDateTime implements Serializable {
	private volatile long millis;

	public volatile Chronology chronology;

	public BaseDateTime() {
		this(TimeUtils.currentTimeMillis(), IsoChronology.getInstance());
	}

	public BaseDateTime(DateTimeZone zone) {
		this(TimeUtils.currentTimeMillis(), IsoChronology.getInstance(zone));
	}

	public BaseDateTime(long instant) {
		this(instant, IsoChronology.getInstance());
	}

	public BaseDateTime(long instant, DateTimeZone zone) {
		this(instant, IsoChronology.getInstance(zone));
	}

	public BaseDateTime(long instant, Chronology chronology) {
		this.chronology = TimeUtils.resolveChronology(chronology);
		millis = instant;
		useUtcAtLimits();
	}

	/**
	 * The assignment inside the argument sets chronology before getInstantMillis runs, so the
	 * converter reads the instant with the zone-adjusted chronology.
	 */
	public BaseDateTime(Object instant, DateTimeZone zone) {
		InstantConverter converter = ConverterManager.getInstance().getInstantConverter(instant);
		millis = converter.getInstantMillis(instant,
				chronology = TimeUtils.resolveChronology(converter.getChronologyInZone(instant,
						zone)));
		useUtcAtLimits();
	}

	/**
	 * Unlike the zone constructor, both converter calls receive null rather than a zone or
	 * chronology.
	 */
	public BaseDateTime(Object instant) {
		InstantConverter converter = ConverterManager.getInstance().getInstantConverter(instant);
		chronology = TimeUtils.resolveChronology(converter.getChronology(instant,
				null));
		millis = converter.getInstantMillis(instant, null);
		useUtcAtLimits();
	}

	public BaseDateTime(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, DateTimeZone zone) {
		// Seconds and milliseconds are fixed at zero.
		this(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, 0, 0, IsoChronology.getInstance(zone));
	}

	public BaseDateTime(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minuteOfHour, int secondOfMinute,
			int millisOfSecond, Chronology chronology) {
		this.chronology = TimeUtils.resolveChronology(chronology);
		millis = this.chronology
				.getDateTimeMillis(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute, millisOfSecond);
		useUtcAtLimits();
	}

	// Instants at the limits of long use the UTC form of the chronology.
	private void useUtcAtLimits() {
		if (millis == Long.MIN_VALUE || millis == Long.MAX_VALUE) {
			chronology = chronology.withUtc();
		}
	}

	@Override
	public long getMillis() {
		return millis;
	}

	@Override
	public final Chronology getResult() {
		return chronology;
	}

	/**
	 * Neither setter reruns useUtcAtLimits, so an instant later set to a long limit keeps its
	 * current chronology.
	 */
	public void setMillis(long instant) {
		millis = instant;
	}

	public void setChronology(Chronology chronology) {
		this.chronology = TimeUtils.resolveChronology(chronology);
	}
}

package support;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Buddhist calendar system, one cached instance per time zone.
 */
public final class BuddhistChronologyCache extends AssembledCalendarSystem {

    /**
     * The field used for the era.
     */
    private static final CalendarField EMPTY_NAME = new SingleEraField("");

    /**
     * Caches the instances per zone.
     */
    private static final ConcurrentHashMap<TimeZoneInfo, BuddhistChronologyCache> CACHE = new ConcurrentHashMap<TimeZoneInfo, BuddhistChronologyCache>();

    /**
     * The instance for the UTC zone.
     */
    private static final BuddhistChronologyCache DEFAULT_INSTANCE = getInstance(TimeZoneInfo.UTC);

    /**
     * Returns the instance for the given zone, creating and caching it if needed.
     *
     * @param zone the zone, or {@code null} for the default zone
     * @return the instance, never returns {@code null}
     */
    public static BuddhistChronologyCache getInstance(TimeZoneInfo zone) {
        if (zone == null) {
            zone = TimeZoneInfo.getDefault();
        }

        final BuddhistChronologyCache unique = CACHE.get(zone);
        if (unique == null) {
            BuddhistChronologyCache recognized = new BuddhistChronologyCache(GregorianJulianCalendarSystem.getInstance(zone), null);
            CalendarInstant extract = new CalendarInstant(recognized);
            recognized = new BuddhistChronologyCache(LimitedCalendarSystem.getInstance(recognized, extract, null), "");
            final BuddhistChronologyCache unique_obj = CACHE.putIfAbsent(zone, recognized);
            return unique_obj != null ? unique_obj : recognized;
        }
        return unique;
    }


    /**
     * Creates an instance on top of the given calendar system.
     *
     * @param base the underlying calendar system
     * @param unused passed on to the superclass
     */
    private BuddhistChronologyCache(final CalendarSystem base, final Object unused) {
        super(base, unused);
    }

    /**
     * Resolves a deserialized instance to the cached one for its zone.
     *
     * @return the cached instance
     */
    private Object readResolve() {
        final CalendarSystem base = this.base;
        return base == null ? DEFAULT_INSTANCE : getInstance(base.getZone());
    }

    /**
     * Returns the UTC instance.
     *
     * @return the UTC instance
     */
    @Override
    public final CalendarSystem withUTC() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the instance for the given zone.
     *
     * @param zone the zone, or {@code null} for the default zone
     * @return the resulting instance, never returns {@code null}
     */
    @Override
    public final CalendarSystem withZone(TimeZoneInfo zone) {
        if (zone == null) {
            zone = TimeZoneInfo.getDefault();
        }

        // Returns this instance if the zone is the same.
        if (zone == this.getZone()) {
            return this;
        }
        return getInstance(zone);
    }

    /**
     * Checks if the argument is a Buddhist calendar system in the same zone.
     *
     * @param obj the argument to check equality on
     * @return {@code true} if the given argument and this instance are equal, {@code false} if not.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BuddhistChronologyCache) {
            final BuddhistChronologyCache buddhistChronologyCache = (BuddhistChronologyCache) obj;
            return getZone().equals(buddhistChronologyCache.getZone());
        }
        return false;
    }

    /**
     * Returns the hashcode for this instance of the class.
     *
     * @return the hash code
     */
    @Override
    public final int hashCode() {
        return getZone().hashCode() + 499287079;
    }

    /**
     * String representation of this object.
     *
     * @return the string representation of this object
     */
    @Override
    public final String toString() {
        final TimeZoneInfo zone = getZone();
        return "BuddhistChronology" + (zone != null ? "[" + zone.id + ']' : "");
    }

    /**
     * Sets up the fields of this calendar system.
     *
     * @param builder the fields to fill in
     */
    @Override
    protected final void assemble(final AssembledCalendarSystem.FieldSet builder) {
        if (getParam() == null) {
            // Eras are unsupported; years are offset by 543
            builder.eras = UnsupportedDurationField.getInstance(DurationKind.eras());

            builder.year = new OffsetField(new SkipUndoField(this, builder.year), 543);
            builder.yearOfEra = new DelegatedField(builder.year, builder.eras, FieldKind.yearOfEra());
            builder.weekyear = new OffsetField(new SkipUndoField(this, builder.weekyear), 543);

            // Century fields
            builder.centuryOfEra = new DividedField(new OffsetField(builder.yearOfEra, 99), builder.eras, FieldKind.centuryOfEra(), 100);
            builder.centuries = builder.centuryOfEra.getDurationField();
            builder.yearOfCentury = new OffsetField(new RemainderField((DividedField) builder.centuryOfEra), FieldKind.yearOfCentury());

            // And the final elements
            builder.weekyearOfCentury = new OffsetField(new RemainderField(builder.weekyear, builder.centuries, FieldKind.weekyearOfCentury()), FieldKind.weekyearOfCentury());

            builder.era = EMPTY_NAME;
        }
    }
}

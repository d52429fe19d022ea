package o;

/**
 * Fixed zero-offset zone shared through INSTANCE. Every offset is 0, and both transition lookups
 * return the given instant, which signals that no transition exists.
 */
final class UtcZone extends TimeZoneBase {
    static final TimeZoneBase INSTANCE = new UtcZone();

    public UtcZone() {
        super("UTC");
    }

    @Override
    public final String getName(long instant) {
        return "UTC";
    }

    @Override
    public final int getOffset(long instant) {
        return 0;
    }

    @Override
    public final int getStandardOffset(long instant) {
        return 0;
    }

    @Override
    public final int getLocalOffset(long instant) {
        return 0;
    }

    @Override
    public final long nextTransition(long instant) {
        return instant;
    }

    @Override
    public final long previousTransition(long instant) {
        return instant;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the type, so any two UtcZone objects are equal.
        return obj instanceof UtcZone;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the id inherited from TimeZoneBase.
        return id.hashCode();
    }
}

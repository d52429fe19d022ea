package o;

/**
 * Gives a start and end as longs, with separate clear and reset.
 */
public interface Tracker {
    void clear();

    long getEnd();

    long getStart();

    boolean isEnabled();

    boolean isValid();

    void reset();

    /** Sends tracking data by a member picked by hidden numbers: the mapping is not in this build. */
    static Object dispatch(Object[] args, int i, int j, int k) {
        throw new IllegalStateException("The hidden tracker call " + i + "/" + j + " is not in this build");
    }
}

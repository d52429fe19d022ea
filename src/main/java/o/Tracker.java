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
}

package support;

/**
 * The clock and the retry jitter that RetryPolicy reads.
 */
final class TimeSource {
    /** The wall clock, in milliseconds. */
    interface SystemClock {
        long currentTimeMillis();
    }

    private static final TimeSource INSTANCE = new TimeSource();

    final SystemClock systemClock = System::currentTimeMillis;

    private TimeSource() {
    }

    static TimeSource getInstance() {
        return INSTANCE;
    }

    /** Up to one second, so that clients that failed together do not retry together. */
    static long randomJitter() {
        return (long) (Math.random() * 1000);
    }
}

package o;

final class TimeoutTracker {
    private long startTime;
    private final TimeSource clock;

    public TimeoutTracker(TimeSource timeSource) {
        // A null time source is rejected here rather than at the first start call.
        Checks.notNull(timeSource);
        clock = timeSource;
    }

    public final void start() {
        startTime = clock.currentTime();
    }

    // The limit is the given number of milliseconds.
    public final boolean hasElapsed(long millis) {
        // A zero start means start was never called or reset ran since, and it counts as elapsed.
        if (startTime == 0) {
            return true;
        }
        // With a start of 1000 and a limit of 3600000, this returns true from 3601000 on.
        if (clock.currentTime() - startTime >= millis) {
            return true;
        }
        return false;
    }

    public final void reset() {
        startTime = 0;
    }
}

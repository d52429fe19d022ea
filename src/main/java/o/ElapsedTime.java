package o;

import android.os.SystemClock;

public final class ElapsedTime {
    /**
     * This equals 1e-6, so a difference of 2,500,000 ns becomes 2.5 ms.
     */
    private static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10, 6);

    /**
     * @return time elapsed since some arbitrary point. The returned value cannot be compared to {@link System#currentTimeMillis()}.
     */
    public static long nowNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    /**
     * @param since start time from {@link #nowNanos()}
     */
    public static double elapsedMillis(long since) {
        // The since value must come from nowNanos, because both values have to share the same
        // clock.
        return (SystemClock.elapsedRealtimeNanos() - since) * NANOS_TO_MILLIS;
    }
}

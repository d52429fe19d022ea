/*
 * Appends a duration in milliseconds to a StringBuilder in compact form, such as 1d2h3m4s5ms,
 * leaving out zero units and writing 0s for zero. Negative values get a leading minus and are then
 * formatted by their magnitude.
 */
package app;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DurationFormatter {
    private static final StringBuilder formatBuffer;
    private static final SimpleDateFormat timestampFormatMillis;
    private static final SimpleDateFormat timestampFormat;

    static {
        timestampFormatMillis = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
        timestampFormat = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        formatBuffer = new StringBuilder(33);
    }

    public DurationFormatter() {
        super();
    }

    public static void formatDuration(long duration, StringBuilder builder) {
        if(duration == 0) {
            builder.append("0s");
            return;
        }

        // 27 covers the longest possible output, the one for Long.MIN_VALUE:
        // -106751991167d7h12m55s808ms, which is 27 characters.
        builder.ensureCapacity(builder.length() + 27);
        long millisPerDay = 86400000;
        boolean overflow = false;
        if(duration < 0) {
            builder.append("-");
            // Long.MIN_VALUE cannot be negated, so it is clamped to Long.MAX_VALUE, which has the
            // same day count, and the flag then restores the exact remainder.
            if(duration == (-9223372036854775808L)) {
                duration = 9223372036854775807L;
                overflow = true;
            }
            else {
                duration = -duration;
            }
        }

        // For example, 90061001 gives 1d, then the remainder 3661001 gives 1h, 61001 gives 1m and
        // 1001 gives 1s, leaving 1ms: 1d1h1m1s1ms.
        if(duration >= millisPerDay) {
            builder.append(duration / millisPerDay);
            builder.append("d");
            duration %= millisPerDay;
        }

        // Remainder of |Long.MIN_VALUE| after whole days.
        if(overflow) {
            duration = 25975808;
        }

        if(duration >= 3600000) {
            builder.append(duration / 3600000);
            builder.append("h");
            duration %= 3600000;
        }

        if(duration >= 60000) {
            builder.append(duration / 60000);
            builder.append("m");
            duration %= 60000;
        }

        if(duration >= 1000) {
            builder.append(duration / 1000);
            builder.append("s");
            duration %= 1000;
        }

        // A zero remainder writes nothing here, so 60000 yields just 1m.
        if(duration > 0) {
            builder.append(duration);
            builder.append("ms");
        }
    }
}

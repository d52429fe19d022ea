/*
 * Clock backed by system time; each now() call creates a new Date, and INSTANCE is a shared
 * instance.
 */
package o;

import java.util.Date;

public final class SystemDateClock implements Clock {
    @Override
    public final Date now() {
        return new Date();
    }

    public static final Clock INSTANCE = new SystemDateClock();
}

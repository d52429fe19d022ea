/*
 * Clock implementation that reports the system wall time in milliseconds since the epoch.
 */
package o;

public final class WallClock implements Clock {
    @Override // o.Clock
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

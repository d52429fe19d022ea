/*
 * Schedule listener that ignores every reported exception.
 */
package o;

public final class NoOpScheduleListener implements ScheduleListener {
    @Override
    public final void onSchedule(Exception exc) {
    }
}

package o;

public final class MutableConfigOverride implements ScheduleListener {
    /**
     * The exception is discarded; nothing is logged or rethrown.
     */
    @Override
    public final void onSchedule(Exception exc) {
    }
}

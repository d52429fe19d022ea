package o;

/** Told when scheduling ends, with the failure if there was one (o.NoOpScheduleListener ignores it). */
public interface ScheduleListener {
    void onSchedule(Exception exc);
}

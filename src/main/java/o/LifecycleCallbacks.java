package o;

/**
 * Forwards start and stop events to a {@link MonitorLifecycle}.
 */
public interface LifecycleCallbacks {

  /**
   * Takes the monitor as an argument, so one instance serves many monitors.
   */
  void onStart(MonitorLifecycle monitor);

  void onStop(MonitorLifecycle monitor);
}

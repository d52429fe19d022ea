/*
 * Start events register the given monitor; stop events are ignored.
 */
package o;

final class LifecycleDispatcher implements LifecycleCallbacks {

  @Override public final void onStart(MonitorLifecycle monitor) {
    monitor.register();
  }

  @Override public final void onStop(MonitorLifecycle monitor) {
  }
}

package o;

/**
 * Monitors where Connectivity BroadcastReceiver can be registered.
 * Each implementation should override methods to correctly react to life cycle events.
 */
public interface MonitorLifecycle {
  /**
   * Start monitoring.
   */
  void register();

  /**
   * Stop monitoring.
   */
  void unregister();

  /**
   * Clean up.
   */
  void destroy();
}

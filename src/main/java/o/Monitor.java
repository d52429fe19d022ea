package o;

/**
 * To monitor if any kind of connection success,
 * see either {@link ConnectivityMonitor} or {@link FallbackMonitor} for details.
 */
public interface Monitor extends MonitorLifecycle {

  /**
   * ConnectivityMonitor calls this only when the connected state flips.
   */
  interface Listener {
    void onConnectivityChanged(boolean isConnected);
  }
}

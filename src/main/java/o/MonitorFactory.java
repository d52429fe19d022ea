package o;

import android.content.Context;

/**
 * Builds the Monitor that callers register for connectivity change callbacks.
 */
public interface MonitorFactory {
  /**
   * Check permission and create suitable {@link Monitor}.
   *
   * @param context Context.
   * @param listener call onConnectivityChanged when connection state change.
   * @return Monitor instance.
   */
  Monitor create(Context context, Monitor.Listener listener);
}

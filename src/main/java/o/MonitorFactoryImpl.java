/*
 * Chooses a monitor by permission: with network-state access granted it returns a broadcast-driven
 * ConnectivityMonitor, otherwise a FallbackMonitor.
 */
package o;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class MonitorFactoryImpl implements MonitorFactory {

  @Override public final Monitor create(Context context, Monitor.Listener listener) {
    // Any result other than granted, including a denial, selects the fallback.
    boolean hasPermission = PermissionUtil.checkPermission(context,
        Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
    return hasPermission
        ? new ConnectivityMonitor(context, listener)
        : new FallbackMonitor();
  }
}

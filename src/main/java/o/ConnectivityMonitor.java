/*
 * Tracks whether the device has a connected active network and reports changes to a listener.
 * register() takes a fresh reading, then subscribes a receiver to connectivity broadcasts; each
 * broadcast re-reads the state and notifies the listener only when the value flips. The registered
 * flag makes register() and unregister() idempotent, so repeated calls neither subscribe twice nor
 * unsubscribe a receiver that was never added.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

final class ConnectivityMonitor implements Monitor {

  private final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override public final void onReceive(Context context, Intent intent) {
      boolean wasConnected = isConnected;
      // Comparing the old and new values keeps broadcasts that repeat the same state from reaching
      // the listener.
      isConnected = ConnectivityMonitor.isNetworkConnected(context);
      if (wasConnected != isConnected) {
        if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
          boolean m = isConnected;
        }
        listener.onConnectivityChanged(isConnected);
      }
    }
  };

  /**
   * 注册了接收网络广播的接收器的标识
   */
  private boolean registered;
  /**
   * 是否连接可用
   */
  boolean isConnected;

  private final Context appContext;
  final Listener listener;

  ConnectivityMonitor(Context context, Listener listener) {
    // Registration and unregistration both go through this application context, so they always act
    // on the same context.
    appContext = context.getApplicationContext();
    this.listener = listener;
  }

  @SuppressWarnings("ConstantConditions")
  static boolean isNetworkConnected(Context context) {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (connectivityManager == null) {
      throw new NullPointerException("Argument must not be null");
    }

    NetworkInfo activeNetwork;
    try {
      activeNetwork = connectivityManager.getActiveNetworkInfo();
    } catch (RuntimeException e) {
      // If the query itself throws, the network is reported as connected instead of the failure
      // propagating.
      return true;
    }
    return activeNetwork != null && activeNetwork.isConnected();
  }

  @Override public final void register() {
    if (!registered) {
      // Seeding the state before subscribing gives the first broadcast a baseline, so only a real
      // change triggers the listener.
      isConnected = isNetworkConnected(appContext);
      try {
        appContext.registerReceiver(
            receiver,
            new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registered = true;
      } catch (SecurityException e) {
        // Registration was refused; staying unregistered keeps unregister() matched with register().
      }
    }
  }

  @Override public final void unregister() {
    if (registered) {
      appContext.unregisterReceiver(receiver);
      registered = false;
    }
  }

  @Override public final void destroy() {
    // Do nothing.
  }
}

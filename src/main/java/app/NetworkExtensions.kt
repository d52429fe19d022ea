/*
 * Extension that returns the manager's current default network, or null when none is active.
 */
package app

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.activeNetwork(): Network? = this.activeNetwork

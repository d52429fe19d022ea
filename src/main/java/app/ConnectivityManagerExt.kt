/*
 * Adds a ConnectivityManager extension that forwards a callback to default-network registration.
 */
package app

import android.net.ConnectivityManager

fun ConnectivityManager.registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) = registerDefaultNetworkCallback(networkCallback)

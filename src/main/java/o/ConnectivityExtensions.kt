/*
 * Thin internal extensions that pass straight through to ConnectivityManager and
 * NetworkCapabilities, adding no checks or state.
 */
package o

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

internal fun ConnectivityManager.unregisterCallback(callback: ConnectivityManager.NetworkCallback) {
    this.unregisterNetworkCallback(callback)
}

/**
 * Kotlin resolves the unqualified call to the member method, because members win over extensions,
 * so this does not recurse.
 */
internal fun ConnectivityManager.getNetworkCapabilities(network: Network?): NetworkCapabilities? {
    return getNetworkCapabilities(network)
}

internal fun NetworkCapabilities.hasNetworkCapability(capability: Int): Boolean {
    return this.hasCapability(capability)
}

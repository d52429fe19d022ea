/*
 * Tracks the device's connection state. startTracking registers a default-network callback with
 * ConnectivityManager and stopTracking removes it. On each capability change or loss the callback
 * reads the whole state again through NetworkStates and passes it to updateState; it does not use
 * the callback's arguments. initialState reads the state the same way.
 */
package support

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class ConnectivityTracker(
    context: Context,
    executor: TrackerExecutor
) : StateTracker<ConnectionState>(context, executor) {

    /**
     * Taken once, from getAppContext(), when the tracker is constructed.
     */
    private val connectivityManager: ConnectivityManager =
        getAppContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The same callback instance is registered and unregistered, so stopTracking removes only what
     * startTracking added.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            LogProvider.get()
            NetworkStates.logTag()
            updateState(
                NetworkStates.getNetworkState(connectivityManager)
            )
        }

        // After a loss the state is read again, so it reflects whatever network remains, or none.
        override fun onLost(network: Network) {
            LogProvider.get()
            NetworkStates.logTag()
            updateState(
                NetworkStates.getNetworkState(connectivityManager)
            )
        }
    }

    fun readNetworkState(): ConnectionState =
        NetworkStates.getNetworkState(connectivityManager)

    override fun startTracking() {
        try {
            LogProvider.get()
            NetworkStates.logTag()
            DefaultNetworkCallbacks.registerDefaultNetworkCallback(
                connectivityManager,
                networkCallback
            )
        } catch (e: IllegalArgumentException) {
            LogProvider.get()
            NetworkStates.logTag()
        } catch (e: SecurityException) {
            LogProvider.get()
            NetworkStates.logTag()
        }
    }

    override fun stopTracking() {
        try {
            LogProvider.get()
            NetworkStates.logTag()
            NetworkCallbackCleanup.unregisterCallback(
                connectivityManager,
                networkCallback
            )
        } catch (e: IllegalArgumentException) {
            LogProvider.get()
            NetworkStates.logTag()
        } catch (e: SecurityException) {
            LogProvider.get()
            NetworkStates.logTag()
        }
    }

    override fun initialState() = readNetworkState()
}

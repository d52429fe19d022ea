/*
 * Builds a NetworkState snapshot from a ConnectivityManager and creates the connectivity tracker
 * that WorkManager-style constraints observe. Connection and roaming come from the active
 * NetworkInfo. Validation is read from the active network's capabilities, and metering from a
 * compat helper.
 */
package common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkStates {
    private val TAG: String = WorkLogger.tagWithPrefix("NetworkStateTracker")

    @JvmStatic
    fun getTag(): String {
        return TAG
    }

    @JvmStatic
    fun createNetworkTracker(
        context: Context,
        networkControllerFactory: TrackerExecutor
    ): StateTracker<NetworkState> {
        return ConnectivityStateTracker(context, networkControllerFactory)
    }

    /**
     * Returns true only when the active network has capabilities and those include capability id
     * 16. A SecurityException from the lookup is treated as not validated.
     */
    private fun hasValidatedInternet(connectivityManager: ConnectivityManager): Boolean {
        return try {
            val capabilities: NetworkCapabilities? =
                NetworkCapabilitiesCompat.getNetworkCapabilities(
                    connectivityManager,
                    NetworkCompat.activeNetwork(
                        connectivityManager
                    )
                )
            capabilities != null && NetworkCapabilitiesCompat.hasNetworkCapability(
                capabilities,
                16
            )
        } catch (t: SecurityException) {
            WorkLogger.get()
            false
        }
    }

    /**
     * Get the network connection state.
     *
     * @param connectivityManager connectivity manager to query the network state
     */
    @JvmStatic
    fun getNetworkState(connectivityManager: ConnectivityManager): NetworkState {
        // With no active network, info is null. The result is then NetworkState(false, validated,
        // metered, false), so isNotRoaming is also false.
        val info = connectivityManager.activeNetworkInfo

        val isConnected = info != null && info.isConnected
        val hasValidatedInternet: Boolean = hasValidatedInternet(
            connectivityManager
        )
        val isActiveNetworkMetered: Boolean = ConnectivityCompat.isActiveNetworkMetered(connectivityManager)
        val isNotRoaming = info != null && !info.isRoaming

        return NetworkState(
            isConnected,
            hasValidatedInternet,
            isActiveNetworkMetered,
            isNotRoaming
        )
    }
}

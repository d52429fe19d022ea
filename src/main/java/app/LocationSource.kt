package app

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.LiveData

/**
 * The device's location while someone observes it: updates come from the network and GPS
 * providers that are on, at most every 30 s or 10 m. The caller holds the location permission.
 */
class LocationSource(context: Context) : LiveData<Location>() {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listener = LocationListener { value = it }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        manager.getProviders(true).filter { it == LocationManager.GPS_PROVIDER || it == LocationManager.NETWORK_PROVIDER }
            .forEach { manager.requestLocationUpdates(it, 30_000L, 10f, listener, Looper.getMainLooper()) }
    }

    override fun onInactive() {
        manager.removeUpdates(listener)
    }
}

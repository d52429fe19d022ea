package support

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

/**
 * Publishes a fallback location on onActive(), then, if fine or coarse location permission is granted,
 * publishes the last known location and registers for updates.
 */
class LocationLiveData(private val context: Context) : LiveData<Location>() {

	private val locationClient = LocationClient(context)
	private val locationCallback = object : LocationUpdateCallback() {

		override fun onLocationResult(result: LocationResult) {
			super.onLocationResult(result)
			// Publishes the newest location of the batch, or null when the batch is empty
			this@LocationLiveData.setValue(result.locations.lastOrNull() as Location?)
		}
	}

	/**
	 * Only a non-null last location is published, so a null result leaves the fallback as the
	 * current value.
	 */
	private val locationObserver = SuccessListener<Location?> { location ->
		if (location != null) {
			setValue(location)
		}
	}

	public override fun onActive() {
		super.onActive()
		// A default location is published first so observers get a value before any fix arrives
		val latitude = LocationDefaults.defaultLatitude()
		val longitude = LocationDefaults.defaultLongitude()
		val fallbackLocation = Coordinates(latitude, longitude)
		setValue(Location("Default").apply {
			this.latitude = fallbackLocation.latitude
			this.longitude = fallbackLocation.longitude
		})
		// Either permission is enough; with neither, only the fallback is published and no
		// listener is registered.
		val hasFinePermission = PermissionCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
		val hasCoarsePermission = PermissionCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
		if (hasFinePermission == PackageManager.PERMISSION_GRANTED || hasCoarsePermission == PackageManager.PERMISSION_GRANTED) {
			locationClient.executeCall(ApiCall.builder().apply {
				remoteCall = LastLocationCall(locationClient)
				methodKey = 2414
			}.build()).addSuccessListener(locationObserver)
			val requestInfo = LocationRequestWrapper.wrap(null, locationRequest)
			// Updates are delivered on the calling thread's looper, so onActive() throws when that
			// thread has no looper.
			val looper = Looper.myLooper() ?: throw IllegalStateException()
			// The callback and type string here must match the key built when unregistering, or
			// the listener is never removed.
			val listenerHolder = CallbackHolders.create(locationCallback, looper, "LocationCallback")
			// The unregister call is built first because the register call takes it.
			val unregisterCall = UnregisterCall(locationClient, listenerHolder)
			val registerCall = RegisterCall(locationClient, unregisterCall, listenerHolder, requestInfo)
			val listenerRequest = Registration.Builder<Any, LocationUpdateCallback>(0.toByte()).apply {
				register = registerCall
				unregister = unregisterCall
				holder = listenerHolder
				methodKey = 2436
			}.build()
			locationClient.registerListener(listenerRequest)
		}
	}

	public override fun onInactive() {
		super.onInactive()
		if (locationCallback == null) {
			throw NullPointerException("Listener must not be null")
		}
		if (TextUtils.isEmpty("LocationCallback")) {
			throw IllegalArgumentException("Listener type must not be empty")
		}
		// Same callback and type string as at registration, so this key matches the registered
		// holder.
		val registrationKey = CallbackHolder.Key(locationCallback, "LocationCallback")
		// The continuation runs inline on whichever thread completes the unregister task.
		locationClient.unregisterListener(registrationKey, 2418).continueWith(
			Runnable::run, UnregisterContinuation.INSTANCE
		)
	}

	companion object {

		/**
		 * Held in the companion object, so every instance registers with the same request.
		 */
		private val locationRequest = LocationRequest.create().apply {
			setInterval(10000L)
			setFastestInterval(16L)
			setSmallestDisplacement(300.0f)
			setPriority(102)
		}
	}
}

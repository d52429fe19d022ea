package support

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/*
 * The location calls of support.LocationLiveData, on the served play-services-location's fused client.
 */

typealias LocationUpdateCallback = LocationCallback
typealias SuccessListener<T> = OnSuccessListener<T>
typealias Coordinates = com.google.android.gms.maps.model.LatLng

fun <T> Task<T>.addSuccessListener(listener: OnSuccessListener<in T>): Task<T> = addOnSuccessListener(listener)

object PermissionCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

/** The location published before any fix: the centre of Zagreb. */
object LocationDefaults {
    @JvmStatic
    fun defaultLatitude() = 45.8131

    @JvmStatic
    fun defaultLongitude() = 15.9775
}

/** The fused location client, and the listener registrations made through it, by key. */
class LocationClient(context: Context) {
    @JvmField
    val fused: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    private val registrations = HashMap<CallbackHolder.Key, Registration<*, *>>()

    fun executeCall(call: ApiCall): Task<Location?> = call.remoteCall.run()

    fun registerListener(registration: Registration<*, *>): Task<Void> {
        registrations[registration.holder.key] = registration
        return registration.register.run()
    }

    /** Removes the registration made under [key]; with none, nothing is removed. */
    fun unregisterListener(key: CallbackHolder.Key, methodKey: Int): Task<Void> =
        registrations.remove(key)?.unregister?.run() ?: Tasks.forResult(null)
}

/** A call to the client that gives a location. */
class ApiCall(@JvmField val remoteCall: LastLocationCall, @JvmField val methodKey: Int) {
    class Builder {
        var remoteCall: LastLocationCall? = null
        var methodKey = 0
        fun build() = ApiCall(remoteCall!!, methodKey)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class LastLocationCall(private val client: LocationClient) {
    fun run(): Task<Location?> = client.fused.lastLocation
}

/** A location request with its tag. */
class LocationRequestWrapper(@JvmField val tag: String?, @JvmField val request: LocationRequest) {
    companion object {
        @JvmStatic
        fun wrap(tag: String?, request: LocationRequest) = LocationRequestWrapper(tag, request)
    }
}

/** A location callback with the looper it is called on; its key is the callback and its type. */
class CallbackHolder(@JvmField val callback: LocationCallback, @JvmField val looper: Looper, @JvmField val type: String) {
    val key get() = Key(callback, type)

    data class Key(val callback: LocationCallback, val type: String)
}

object CallbackHolders {
    @JvmStatic
    fun create(callback: LocationCallback, looper: Looper, type: String) = CallbackHolder(callback, looper, type)
}

class UnregisterCall(private val client: LocationClient, private val holder: CallbackHolder) {
    fun run(): Task<Void> = client.fused.removeLocationUpdates(holder.callback)
}

class RegisterCall(
    private val client: LocationClient,
    @JvmField val unregisterCall: UnregisterCall,
    private val holder: CallbackHolder,
    private val requestInfo: LocationRequestWrapper
) {
    fun run(): Task<Void> = client.fused.requestLocationUpdates(requestInfo.request, holder.callback, holder.looper)
}

/** A listener's registration: how it is registered and removed, and its holder. */
class Registration<A, L>(
    @JvmField val register: RegisterCall,
    @JvmField val unregister: UnregisterCall,
    @JvmField val holder: CallbackHolder,
    @JvmField val methodKey: Int
) {
    class Builder<A, L>(private val flags: Byte) {
        var register: RegisterCall? = null
        var unregister: UnregisterCall? = null
        var holder: CallbackHolder? = null
        var methodKey = 0
        fun build() = Registration<A, L>(register!!, unregister!!, holder!!, methodKey)
    }
}

/** Ends an unregistration; its result is not used. */
class UnregisterContinuation : Continuation<Void, Void?> {
    override fun then(task: Task<Void>): Void? = null

    companion object {
        @JvmField
        val INSTANCE = UnregisterContinuation()
    }
}

package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location

/** The client side of o.LocationTracker: what it reports each fix to. */
class LocationClient {
    /** Told the best fix so far (or null) and the tracker's state: 0 running or done, 1 no provider, 3 timed out. */
    fun interface Callback {
        fun onLocationResult(location: Location?, state: Int)
    }
}

/** The flag that o.LocationTracker reads before its steps; nothing sets it. */
object RuntimeFlags {
    @JvmField
    var flag: Boolean = false
}

/** Whether the app may ask for the device's location: fine or coarse location granted. */
object LocationAccess {
    @JvmStatic
    fun isAllowed(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

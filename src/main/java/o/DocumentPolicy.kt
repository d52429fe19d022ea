/*
 * Reads two flags from a list of key/value items: whether the SECTION item is authorize3ds, and
 * whether push handling belongs to the app, falling back to stored app settings when the list does
 * not say.
 */
package o

import android.content.Context
import rpc.DataItem as KeyValueFactor

object DocumentPolicy {

    //section authorization
    @JvmStatic
    fun List<KeyValueFactor>.isAuthorize3ds() : Boolean {
        // Only the first SECTION item is checked, ignoring case; a missing item or a null value
        // gives false.
        find{it.key == "SECTION"}?.value?.let{ sec ->
            return sec.equals("authorize3ds", true)
        }
        return false
    }

    internal fun List<KeyValueFactor>.isPushHandled(context: Context) : Boolean {
        // Any value other than MobileApp or MToken maps to null, so the code falls through to the
        // stored settings.
        find{it.key == "PUSHHANDLETYPE"}?.value?.let{ value ->
            when(value) {
                "MobileApp" -> true
                "MToken" -> false
                else -> null
            }?.let{ return it}
        }
        AppSettings.getInstance(context).let {
            // When no handle type is stored, detectHandleType(true) decides.
            return if(it.getStoredHandleType() != null) it.isStoredHandleTypeApp() else it.detectHandleType(true)
        }
    }
}

package o

import android.content.Context

/**
 * Where this device's push handle belongs: the mobile banking app ("MobileApp") or the token
 * ("MToken"), as stored in the app's settings.
 */
class AppSettings private constructor(context: Context) {
    private val preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    fun getStoredHandleType(): String? = preferences.getString("PUSHHANDLETYPE", null)

    fun isStoredHandleTypeApp(): Boolean = getStoredHandleType() == "MobileApp"

    /** With no stored handle type, the handle belongs to the app when [app] says so. */
    fun detectHandleType(app: Boolean): Boolean = app

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = AppSettings(context.applicationContext)
    }
}

package o

import android.content.Context
import android.os.Build
import android.provider.Settings

/** What the app knows of the device it runs on. */
class DeviceInfoProvider private constructor(private val context: Context) {

    fun deviceInfo(): DeviceInfo = DeviceInfo(context)

    class DeviceInfo(private val context: Context) {
        /** The name the device shows its user (e.g. "OnePlus 6"), or its model when it has none. */
        fun deviceName(): String =
            Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): DeviceInfoProvider = DeviceInfoProvider(context.applicationContext)
    }
}

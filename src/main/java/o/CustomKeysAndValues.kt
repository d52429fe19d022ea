package o

import android.content.Context

/** The stored key/value record that app.DeviceDataCollector reads; its reader is hidden and not in this build. */
object CustomKeysAndValues {
    @JvmStatic
    fun akm_(context: Context): String =
        throw IllegalStateException("The hidden key/value reader is not in this build")
}

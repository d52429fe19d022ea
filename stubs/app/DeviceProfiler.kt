package app

import android.content.Context
import java.util.Properties
import java.util.UUID

/**
 * Stand-in for the device-profiling service that app.DeviceDataCollector drives (its library is not in
 * this build): each run starts a profiling session with a new id, configure keeps the options, and read
 * gives the id of the last session (null before the first run).
 */
class DeviceProfiler private constructor() {
    private val options = Properties()
    private var sessionId: String? = null

    @Synchronized
    fun runHandler() {
        sessionId = UUID.randomUUID().toString()
    }

    @Synchronized
    fun configure(properties: Properties) {
        options.putAll(properties)
    }

    @Synchronized
    fun read(): String? = sessionId

    companion object {
        private var instance: DeviceProfiler? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): DeviceProfiler =
            instance ?: DeviceProfiler().also { instance = it }
    }
}

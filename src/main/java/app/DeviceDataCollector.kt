/*
 * Collects a device profile label and an optional message once, behind a mutex, after configuring
 * a shared DeviceProfiler with fixed properties. Errors at each step are passed to ErrorReporter
 * and do not stop the others. loadResult separately resolves a target object and its suspending
 * write method by reflection and stores what it produces in result.
 */
package app

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import java.lang.reflect.Method
import java.util.Properties
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import o.CustomKeysAndValues
import org.json.JSONException
import org.json.JSONObject

open class DeviceDataCollector(
    val context: ContextWrapper,
    private val enabled: Boolean
) {

    /**
     * Serializes updateState callers so configuration and reads happen in one thread at a time.
     */
    private val mutex = Mutex()

    private val handler = DeviceProfiler.getInstance(context)
    /**
     * Passed unchanged to the profiler in configureHandler.
     */
    private val properties = Properties().apply {
        setProperty("Configuration-key", "2")
        setProperty("Add-timestamp-key", "1")
        setProperty("Enable-Sensor-Data", "0")
    }

    /**
     * Set after the first pass even if reads failed, so later calls do nothing.
     */
    private var done = false
    var message: String? = null
    var label: String? = null
    var result: Any? = null

    /**
     * A JSON parse failure yields an empty string instead of an exception.
     */
    private fun readMessage(): String {
        val jsonString = CustomKeysAndValues.akm_(context)
        return try {
            val jsonObject = JSONObject(jsonString)
            return jsonObject.getString("message")
        } catch (e: JSONException) {
            ErrorReporter.report(e)
            ""
        }
    }

    /**
     * A failing runHandler is reported but configure still runs.
     */
    private fun configureHandler(profiler: DeviceProfiler) {
        try {
            try {
                profiler.runHandler()
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
            profiler.configure(properties)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }

    // Loads the label and, if enabled, the message once; access is serialized by the mutex.
    fun updateState() {
        // Blocks the calling thread until the lock is acquired and the work finishes.
        runBlocking {
            mutex.withLock {
                if (!done) {
                    configureHandler(handler)
                    try {
                        label = handler.read()
                        // A null label gets exactly one more read.
                        if (label == null) {
                            label = handler.read()
                        }
                    } catch (e: Exception) {
                        ErrorReporter.report(e)
                    }

                    if (enabled) {
                        try {
                            message = readMessage()
                            if (message == null) {
                                updateState()
                            }
                        } catch (e: Exception) {
                            ErrorReporter.report(e)
                        }
                    }

                    done = true
                }
            }
        }
    }

    // Resolves the target instance and its suspending method reflectively; the method is cached.
    suspend fun loadResult(): Any? {
        val classId = 5285 - TextUtils.indexOf("", "", 0)
        val scale = TypedValue.complexToFloat(0)
        val instance = (ReflectionHelper.loadClass(
            classId,
            (if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1).toChar(),
            72 - TextUtils.getOffsetBefore("", 0)
        ) as Class<*>).getField("RemoteActionCompatParcelizer").get(null)
        // Passing the continuation lets the reflected method suspend; the block then returns the
        // suspension marker and the value arrives when the continuation resumes.
        val value = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                // The Method is stored in a shared cache under a fixed key, so the reflective
                // lookup happens once.
                var method: Any? = ReflectionHelper.methodCache.get(2115162216)
                if (method == null) {
                    method = (ReflectionHelper.loadClass(
                        Color.argb(0, 0, 0, 0) + 5357,
                        (53277 - View.resolveSize(0, 0)).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 102
                    ) as Class<*>).getMethod("write", Context::class.java, Continuation::class.java)
                    ReflectionHelper.methodCache.put(2115162216, method)
                }
                (method as Method).invoke(instance, context, continuation)
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the underlying exception.
                throw e.cause ?: e
            }
        }
        result = value
        return value
    }

    companion object
}

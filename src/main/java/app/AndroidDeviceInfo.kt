/*
 * Supplies device and app details for DeviceInfo. The app version comes lazily from the package
 * manager, the platform names are fixed strings, and read() joins Build fields into one
 * slash-separated line. The HostApplication is used as the Context and also gives the identifier
 * and the enabled flag. The event write is forwarded to a static method found by reflection and
 * cached in ReflectionRegistry.
 */
package app

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.ViewConfiguration

import java.lang.reflect.Method

open class AndroidDeviceInfo(@JvmField internal val exceptionData: HostApplication) : DeviceInfo {

    /**
     * Computed on the first appVersion() call and kept by lazy, so the package lookup runs at most
     * once per instance.
     */
    private val versionName = lazy {
        // The assignment compiles only because HostApplication is a Context, which gives access to
        // the package manager.
        val context: Context = exceptionData
        val packageName = context.applicationContext.packageName
        context.packageManager.getPackageInfo(packageName, 0).versionName
    }
    private val platformName = "android"
    private val platformId = "android"
    private val platformDisplayName = "Android"

    // Looks up the target method once, caches it and calls it statically;
    // the cause of a wrapped exception is rethrown.
    override fun write(data: EventData) {
        val deviceInfo: DeviceInfo = this
        try {
            val args = arrayOf<Any?>(deviceInfo, data)
            // The method is resolved on the first call and stored under a fixed key. Later calls
            // skip class resolution and getMethod.
            var method: Any? = ReflectionRegistry.methodCache.get(-1298272403)
            if (method == null) {
                method = (ReflectionRegistry.resolveClass(2411
                        - (ViewConfiguration.getTouchSlop() shr 8), (54167 - TextUtils.indexOf("", "", 0)).toChar(),
                        TextUtils.indexOf("", "", 0, 0) + 63) as Class<*>)
                        .getMethod("write", DeviceInfo::class.java, EventData::class.java)
                ReflectionRegistry.methodCache.put(-1298272403, method)
            }
            (method as Method).invoke(null, *args)
            return
        } catch (e: Throwable) {
            // If the throwable has no cause, such as a lookup failure, it propagates unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    override fun write(): String {
        return exceptionData.identifier()
    }

    override fun appVersion(): String {
        return versionName.value
    }

    override fun osName(): String {
        return platformName
    }

    override fun osId(): String {
        return platformId
    }

    /**
     * Open so that a subclass can change the first segment of the string built by read().
     */
    protected open fun getPlatformDisplayName(): String {
        return platformDisplayName
    }

    override fun read(): String {
        val builder = StringBuilder()
        // With SDK 34, release 14 and an enabled host, the string ends in "/Android 34/14/1".
        // false.compareTo(false) gives 0 and true.compareTo(false) gives 1, so the last segment is
        // 1 or 0.
        builder.append(getPlatformDisplayName())
            .append('/')
            .append(Build.MANUFACTURER)
            .append('/')
            .append(Build.MODEL)
            .append('/')
            .append(Build.DEVICE)
            .append('/')
            .append(Build.BRAND)
            .append("/Android ")
            .append(Build.VERSION.SDK_INT)
            .append('/')
            .append(Build.VERSION.RELEASE)
            .append('/')
            .append(exceptionData.isEnabled().compareTo(false))
        return builder.toString()
    }
}

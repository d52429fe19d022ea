/*
 * Builds a suspend block that turns the provider's query for the given flag into a string, gets a
 * Deferred from a static "read" method found by reflection, and then awaits it. Nothing runs until
 * a coroutine invokes the block, and the awaited value is discarded. Any exception from the query,
 * the lookup or await propagates to that coroutine.
 */
package o

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal fun launchInstallerPackageNameProviderCall(
    task: TaskRunner<*, *, *, *>,
    installerPackageNameProvider: InstallerPackageNameProvider,
    flag: Boolean
): suspend CoroutineScope.() -> Unit = {
    val query = installerPackageNameProvider.buildQuery(flag).toString()
    val deferred: Deferred<*> = try {
        // The arguments follow read's parameter order: task, the query string, a null
        // CoroutineScope, the Int 2, and a null last argument.
        val objArr = arrayOf<Any?>(task, query, null, 2, null)
        // The "read" method is resolved reflectively once and then served from the cache.
        var method = ReflectionCache.cache.get(-1630677028)
        if (method == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val complexToFloat = TypedValue.complexToFloat(0)
            method = (ReflectionCache.resolveClass(
                4376 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1).toChar(),
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 31
            ) as Class<*>).getMethod(
                "read",
                TaskRunner::class.java,
                String::class.java,
                CoroutineScope::class.java,
                Int::class.javaPrimitiveType,
                Any::class.java
            )
            ReflectionCache.cache.put(-1630677028, method)
        }
        (method as Method).invoke(null, *objArr) as Deferred<*>
    } catch (e: Throwable) {
        // Reflection wraps an exception thrown by read in InvocationTargetException, so rethrowing
        // the cause surfaces read's own exception. A lookup failure that has no cause is rethrown
        // as it is.
        throw e.cause ?: e
    }
    deferred.await()
}

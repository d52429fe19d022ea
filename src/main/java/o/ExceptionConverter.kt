/*
 * Maps any Exception to ErrorHandling.CodedException, returning instances that already have that
 * type unchanged. If the exception belongs to a class found at runtime through ClassLookup, its
 * integer code comes from calling that class's "read" method reflectively. Otherwise the result
 * carries only the cause.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

object ExceptionConverter {
    @JvmStatic
    fun convert(e: Exception): ErrorHandling.CodedException {
        if (e is ErrorHandling.CodedException) {
            return e
        }
        val uptimeMillis = SystemClock.uptimeMillis()
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The exception type carrying an error code is resolved at runtime and its code is read reflectively
        val errorClass = ClassLookup.lookup(
            uptimeMillis.compareTo(0L) + 9209,
            packedPositionForGroup.compareTo(0L).toChar(),
            TextUtils.indexOf("", "", 0) + 12
        ) as Class<*>
        // Exceptions not of the looked-up type are wrapped with no code or message set here.
        if (!errorClass.isInstance(e)) {
            return ErrorHandling.CodedException(cause = e)
        }
        val code: Int
        try {
            // The Method is cached in ClassLookup.methodCache under a fixed key, so the lookup
            // below runs only until a first success stores it.
            var readMethod = ClassLookup.methodCache[580036150]
            if (readMethod == null) {
                val first = 9210 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                readMethod = (ClassLookup.lookup(
                    first,
                    ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                    13 - zoomControlsTimeout.compareTo(0L)
                ) as Class<*>).getMethod("read")
                ClassLookup.methodCache[580036150] = readMethod
            }
            code = (readMethod as Method).invoke(e) as Int
        } catch (e1: Throwable) {
            // Rethrows the cause when there is one, so an exception thrown inside read surfaces
            // instead of its reflective wrapper.
            throw e1.cause ?: e1
        }
        return ErrorHandling.CodedException(code, e.message, e)
    }
}

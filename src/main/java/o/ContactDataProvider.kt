/*
 * Acts as a no-argument function that starts a contact-data request for the activity and returns
 * its Deferred result. It calls a static method found by reflection, passing the activity's
 * context, contact type, phone number and email, plus a static field from another resolved class.
 */
package o

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

private class ContactDataProvider(private val activity: ContactDataActivity) : () -> Deferred<ActionResult<Unit>> {
    override fun invoke() = provide()

    private fun provide(): Deferred<ActionResult<Unit>> {
        // The receiver class and the called method are resolved reflectively from encoded identifiers.
        val target = (ClassResolver.resolve(
            7080 - android.os.Process.getGidForName(""),
            Drawable.resolveOpacity(0, 0).toChar(),
            14 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        ) as Class<*>).getField("write").get(null)
        val uciContext = activity.applicationContext as UciContext
        // These fields must be set before invoke; a null one throws NullPointerException before
        // any reflective call.
        val contactType = activity.contactType!!
        val phoneNumber = activity.phoneNumber!!
        val email = activity.email!!
        try {
            // The Method is cached under a fixed key, so the signature lookup runs only when the
            // cache has no entry.
            var method: Any? = ClassResolver.methodCache[-899481136]
            if (method == null) {
                method = (ClassResolver.resolve(
                    View.combineMeasuredStates(0, 0) + 7081,
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    MotionEvent.axisFromString("") + 15
                ) as Class<*>).getMethod(
                    "read",
                    ClassResolver.resolve(
                        ExpandableListView.getPackedPositionType(0L) + 7081,
                        View.MeasureSpec.getSize(0).toChar(),
                        View.getDefaultSize(0, 0) + 14
                    ) as Class<*>,
                    UciContext::class.java,
                    ContactType::class.java,
                    String::class.java,
                    String::class.java,
                    CoroutineScope::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ClassResolver.methodCache[-899481136] = method
            }
            // The receiver is null because the method is static; the last three values fill the
            // scope, int and Any parameters.
            @Suppress("UNCHECKED_CAST")
            return (method as Method).invoke(
                null,
                target,
                uciContext,
                contactType,
                phoneNumber,
                email,
                null,
                16,
                null
            ) as Deferred<ActionResult<Unit>>
        } catch (e: Throwable) {
            // Method.invoke wraps what the callee throws in InvocationTargetException, so its
            // cause is rethrown to surface the original error.
            throw e.cause ?: e
        }
    }
}

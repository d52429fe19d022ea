/*
 * Starts a request for one TokenId and returns its Deferred result. The name becomes a TokenId,
 * the TokenApplication comes from the owner's context, and a dispatcher value is read from a
 * static field named write. All three are handed to a static method found by reflection, which is
 * cached in HiddenClasses.methodCache under a fixed key so the lookup runs only on the first call.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class TokenDeferredLoader(
    private val name: String,
    private val owner: TokenActivity
) : Function0<Deferred<RequestResult<Unit>>> {
    override fun invoke(): Deferred<RequestResult<Unit>> {
        val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The three resolve arguments are computed from platform calls on constant zero inputs,
        // and the resolved class's static write field becomes the method's first argument.
        val dispatcher = (HiddenClasses.resolve(
            7081 - (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1),
            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
            Color.green(0) + 14
        ) as Class<*>).getField("write").get(null)

        val dataStore = TokenId.valueOf(name)
        val resultParam = owner.applicationContext as TokenApplication

        // The static request method is resolved reflectively once and kept in the shared cache.
        try {
            var loader = HiddenClasses.methodCache.get(-1755041237)
            if (loader == null) {
                val loaderClass = HiddenClasses.resolve(
                    7081 - Color.blue(0),
                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 14
                ) as Class<*>
                loader = loaderClass.getMethod(
                    "RemoteActionCompatParcelizer",
                    HiddenClasses.resolve(
                        7081 - TextUtils.getCapsMode("", 0, 0),
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                        View.MeasureSpec.getSize(0) + 14
                    ) as Class<*>,
                    TokenId::class.java,
                    TokenApplication::class.java,
                    CoroutineScope::class.java,
                    Int::class.javaPrimitiveType ?: Integer.TYPE,
                    Any::class.java
                )
                HiddenClasses.methodCache.put(-1755041237, loader)
            }

            // Static call with a null receiver, passing a null scope, 4 for the int and null for
            // the trailing Any, matching the lookup above.
            return (loader as Method).invoke(
                null,
                dispatcher,
                dataStore,
                resultParam,
                null,
                4,
                null
            ) as Deferred<RequestResult<Unit>>
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target, so the underlying cause is
            // rethrown when present.
            throw e.cause ?: e
        }
    }
}

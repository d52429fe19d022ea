/*
 * Produces a Deferred session outcome by one of two paths, chosen by the flag. When the flag is
 * true it calls SessionLauncher.launch directly with the provider's identity and token and the
 * cipher. Otherwise it turns the optional text into a TextValue and calls a static method looked
 * up by reflection. The Method is kept in ReflectionHelper.methodCache, so the class loading and
 * getMethod steps only run on calls that find no cached entry.
 */
package o

import android.os.Process
import android.text.TextUtils
import android.view.View
import java.lang.reflect.Method
import javax.crypto.Cipher
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import o.ProviderSdkResponse as ConfigProvider
import o.SdkClient as Identity
import o.SessionEvent as Payload
import o.SessionId as TextValue
import support.AEAsyncResult as Outcome

class ReflectiveFetcher(
    private val flag: Boolean,
    private val provider: ConfigProvider,
    private val cipher: Cipher,
    private val text: String?
) : () -> Deferred<Outcome<Payload<*>>> {
    override fun invoke(): Deferred<Outcome<Payload<*>>> {
        return fetch()
    }

    @Suppress("UNCHECKED_CAST")
    fun fetch(): Deferred<Outcome<Payload<*>>> = when (flag) {
        true -> SessionLauncher.launch(provider.identity(), provider.token(), null, cipher, 2)
        else -> provider.identity().let { ident ->
            provider.token().let { token ->
                val value = when (text) {
                    // A null text becomes TextValue.EMPTY rather than a null argument.
                    null -> TextValue.EMPTY
                    else -> TextValue.valueOf(text)
                }
                try {
                    // The target class is resolved at run time and its method cached under a fixed key
                    var method = ReflectionHelper.methodCache[650482188]
                    // On a cache miss the class comes from ReflectionHelper.loadClass, and the
                    // six-parameter method is looked up by name. Its parameter types must match,
                    // in order, the arguments passed to invoke below.
                    if (method == null) {
                        val classKey = View.getDefaultSize(0, 0) + 4375
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionHelper.loadClass(
                            classKey,
                            (elapsedCpuTime.sign - 1).toChar(),
                            31 - TextUtils.getTrimmedLength("")
                        ) as Class<*>).getMethod(
                            "RemoteActionCompatParcelizer",
                            Identity::class.java, String::class.java, TextValue::class.java,
                            CoroutineScope::class.java, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionHelper.methodCache[650482188] = method
                    }
                    (method as Method).invoke(null, ident, token, value, null, 4, null) as Deferred<Outcome<Payload<*>>>
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target, so rethrowing the cause
                    // brings the target's own error to the caller. A throwable with no cause is
                    // rethrown as it is.
                    throw e.cause ?: e
                }
            }
        }
    }
}

/*
 * Calls a static method found by reflection with the provider's client and token and a session id,
 * and returns its deferred session result. The Method is cached under a fixed key.
 */
package o

import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import support.AEAsyncResult as AsyncResult

internal class SecurityProfileActivityLambda19(
    private val providerSdkResponse: ProviderSdkResponse,
    private val sessionId: String?
) : Lambda<Deferred<AsyncResult<SessionEvent<*>>>>(0), () -> Deferred<AsyncResult<SessionEvent<*>>> {

    override fun invoke(): Deferred<AsyncResult<SessionEvent<*>>> {
        return checkSession()
    }

    @Suppress("UNCHECKED_CAST")
    fun checkSession(): Deferred<AsyncResult<SessionEvent<*>>> {
        val client = providerSdkResponse.client()
        val token = providerSdkResponse.token()
        // A null session id becomes SessionId.EMPTY, so the call always gets a non-null session.
        val session = if (sessionId != null) SessionId.valueOf(sessionId) else SessionId.EMPTY
        try {
            // Arguments of the default-parameter call: the scope is left to its default (mask 4).
            val args = arrayOf<Any?>(client, token, session, null, 4, null)
            // The lookup and getMethod run only while the cache has no entry for this key. Later
            // calls reuse the stored Method.
            var method = ReflectionCache.methods.get(650482188)
            if (method == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (ReflectionCache.loadClass(
                    4375 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    31 - KeyEvent.keyCodeFromString("")
                ) as Class<*>).getMethod(
                    "RemoteActionCompatParcelizer",
                    SdkClient::class.java,
                    String::class.java,
                    SessionId::class.java,
                    CoroutineScope::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
                ReflectionCache.methods.put(650482188, method)
            }
            // A null receiver means the target is a static method. The result is cast without a
            // check to the deferred session type.
            return (method as Method).invoke(null, *args) as Deferred<AsyncResult<SessionEvent<*>>>
        } catch (e: Throwable) {
            // Reflective calls wrap the callee's exception in InvocationTargetException, so the
            // cause is rethrown to surface the real error. A Throwable with no cause is rethrown
            // as is.
            throw e.cause ?: e
        }
    }
}

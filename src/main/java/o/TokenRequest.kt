/*
 * Builds the request that fetches a token response. It takes the client config and auth token from
 * the application and maps the optional name to a TokenId, using TokenId.EMPTY when the name is
 * null. The call itself goes to a static method found by reflection and cached in
 * HiddenClasses.methodCache under its own key, so the lookup happens once.
 */
package o

import android.graphics.Color
import android.view.View
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class TokenRequest(
    private val provider: TokenApplication,
    private val name: String?
) : Function0<Deferred<RequestResult<TokenResponse<*>>>> {
    override fun invoke(): Deferred<RequestResult<TokenResponse<*>>> {
        val bearerToken = provider.clientConfig()
        val authToken = provider.authToken()
        val nameValue = if (name != null) TokenId.valueOf(name) else TokenId.EMPTY

        // The static request method is resolved reflectively once and kept in the shared cache.
        try {
            var requestMethod = HiddenClasses.methodCache.get(650482188)
            if (requestMethod == null) {
                val utilsClass = HiddenClasses.resolve(
                    View.resolveSizeAndState(0, 0, 0) + 4375,
                    View.resolveSize(0, 0).toChar(),
                    31 - Color.blue(0)
                ) as Class<*>
                requestMethod = utilsClass.getMethod(
                    "RemoteActionCompatParcelizer",
                    ClientConfig::class.java,
                    String::class.java,
                    TokenId::class.java,
                    CoroutineScope::class.java,
                    Int::class.javaPrimitiveType ?: Integer.TYPE,
                    Any::class.java
                )
                HiddenClasses.methodCache.put(650482188, requestMethod)
            }

            // Invoked statically with a null scope, 4 for the int parameter and null for the
            // trailing Any, in the order of the parameter types looked up above.
            return (requestMethod as Method).invoke(
                null,
                bearerToken,
                authToken,
                nameValue,
                null,
                4,
                null
            ) as Deferred<RequestResult<TokenResponse<*>>>
        } catch (e: Throwable) {
            // Exceptions thrown inside the target arrive wrapped, so their cause is rethrown
            // instead.
            throw e.cause ?: e
        }
    }
}

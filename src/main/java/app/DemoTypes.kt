package app

import android.content.Context
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import o.ApiRequests
import rpc.DataItem

typealias AccountStore = o.AccountStore
typealias ServerConfig = o.ServiceLocator
typealias ApiResult<T> = o.ApiResult<T>
typealias ClassResolver = o.ClassResolver

/**
 * A way of signing in (app.DemoSimulator, the demo account's): activation with the server, sign-in,
 * resumption and deactivation, each a deferred result; [fileSystem] keeps its keys and ciphers.
 */
interface AuthProvider<A, S, R, C> {
    val fileSystem: CredentialHandler<A, S, R, C>

    fun activate(serverUrl: String, logType: AuthFactor, format: AuthFactor, sessionId: String?, scope: CoroutineScope): Deferred<ApiResult<A>>

    fun authenticate(serverUrl: String, logType: AuthFactor, format: AuthFactor, sessionId: Cipher?, scope: CoroutineScope): Deferred<ApiResult<A>>

    fun deactivate(path: String, scope: CoroutineScope): Deferred<ApiResult<Unit>>

    fun storedValue(path: String): String?

    fun providerName(path: String): String

    fun resume(serverUrl: String, format: AuthFactor, scope: CoroutineScope): Deferred<ApiResult<A>>
}

/** The keys, ciphers and requests of an [AuthProvider]. */
interface CredentialHandler<A, S, R, C> {
    fun getTargetToken(): TargetToken?

    fun status(context: Context): SecurityStatus?

    fun verifyCipher(cipher: Cipher, isProtected: Boolean): Boolean

    fun submit(request: R, scope: CoroutineScope): Deferred<ApiResult<Unit>>

    fun restoreAccount(target: C, scope: CoroutineScope): Deferred<ApiResult<A>>

    fun checkKey(context: Context, path: String, isProtected: Boolean): Int

    fun isEnabled(context: Context, isProtected: Boolean): Boolean

    fun createCipher(context: Context, path: String, isProtected: Boolean, recreate: Boolean): Cipher?

    fun storeKey(context: Context, path: String)

    fun reset(context: Context, isProtected: Boolean, recreate: Boolean)

    fun applySettings(type: S)
}

/** Types of [AuthProvider]'s calls, used only as types. */
class TargetToken
class SecurityStatus
class AuthFactor
class DemoSettings
class DemoRequest

class DemoAccount(@JvmField val accountId: String)

class DemoCredentials(@JvmField val accountId: String)

object ApiError {
    /** A failed call with its code. */
    class Failure(@JvmField val code: Int, message: String) : o.Outcome.Failure(message)
}

object ApiCalls {
    /** The key-value data the server gives for [tag] (getKeyValueDataPublic), as an [ApiResult]. */
    fun request(config: ServerConfig, tag: String, items: List<DataItem>?, scope: CoroutineScope): () -> Deferred<ApiResult<List<DataItem>>> = {
        val call = ApiRequests.keyValueDataPublic(config, tag, items, scope)
        scope.async {
            val outcome = call().await()
            ApiResult(outcome.value, outcome.error)
        }
    }
}

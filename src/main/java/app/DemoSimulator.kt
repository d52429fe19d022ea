/*
 * Implements a demo-mode AuthProvider. Activation fetches server data through ApiCalls.request,
 * picks out one download id and saves it in the AccountStore under the server url. Deactivation
 * writes null for a path, and authenticate and resume build a DemoAccount from the url without any
 * network call. The fileSystem handler passes its cipher and key operations to static methods
 * found by reflection through ClassResolver and cached in ClassResolver.methodCache, while its
 * other members return fixed local answers. All async work runs in the CoroutineScope the caller
 * passes in.
 */
package app

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Uses timestamps as a store keyed by a url or path string: activate writes to it, deactivate
 * clears an entry and storedValue reads it. userData is passed only to ApiCalls.request.
 */
class DemoSimulator(
    private val timestamps: AccountStore,
    private val userData: ServerConfig
) : AuthProvider<DemoAccount, DemoSettings, DemoRequest, DemoCredentials> {
    
    /**
     * Created once per DemoSimulator, so every call on this handler shares the same object, and
     * the same object is passed as the first argument to each reflected method.
     */
    override val fileSystem: CredentialHandler<DemoAccount, DemoSettings, DemoRequest, DemoCredentials> = 
        object : CredentialHandler<DemoAccount, DemoSettings, DemoRequest, DemoCredentials> {
            
            private var targetToken: TargetToken? = null
            
            override fun getTargetToken(): TargetToken? = targetToken
            
            // The platform-dependent methods are resolved at runtime from a separately
            // loaded class and cached under a fixed key.
            override fun status(context: Context): SecurityStatus? {
                // Each reflected member follows one pattern: look up the cached Method, resolve
                // and cache it on a miss, invoke it statically with this handler first, then
                // unwrap any failure.
                try {
                    val args = arrayOf<Any?>(this, context)
                    // Each reflected member uses its own cache key, so a Method cached for one
                    // member is never handed to another, even when two share a method name.
                    var method: Any? = ClassResolver.methodCache.get(-1613937260)
                    if (method == null) {
                        val classId = 4142 - Gravity.getAbsoluteGravity(0, 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        // The resolved object is cast to Class<*>. getMethod then matches the
                        // public method "read" by exact parameter types, and a missing method
                        // throws NoSuchMethodException into the catch below.
                        method = (ClassResolver.resolve(
                            classId,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            50 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>)
                            .getMethod("read", CredentialHandler::class.java, Context::class.java)
                        // After the first successful lookup, later calls skip
                        // ClassResolver.resolve and reflection entirely.
                        ClassResolver.methodCache.put(-1613937260, method)
                    }
                    // The null receiver means the target is static. A result that is not a
                    // SecurityStatus fails the cast and is rethrown by the catch below.
                    return (method as Method).invoke(null, *args) as SecurityStatus?
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown inside the target in an
                    // InvocationTargetException, so rethrowing the cause lets callers see the
                    // original exception. Any other caught exception that has a cause is unwrapped
                    // the same way.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            
            override fun verifyCipher(cipher: Cipher, isProtected: Boolean): Boolean {
                try {
                    val args = arrayOf<Any?>(this, cipher, isProtected)
                    // Boolean::class.javaPrimitiveType is boolean.class, so only a target declared
                    // with a primitive boolean matches. isProtected is boxed into args, and invoke
                    // unboxes it.
                    var method: Any? = ClassResolver.methodCache.get(1585622720)
                    if (method == null) {
                        val classId = 4141 - TextUtils.indexOf("", '0', 0)
                        val marker = TextUtils.getOffsetBefore("", 0).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ClassResolver.resolve(
                            classId,
                            marker,
                            50 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>)
                            .getMethod(
                                "write",
                                CredentialHandler::class.java,
                                Cipher::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(1585622720, method)
                    }
                    // The cast to non-null Boolean throws if the target returns null, and that
                    // exception then goes through the same catch.
                    return (method as Method).invoke(null, *args) as Boolean
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            
            // Completes at once with a Unit result, whatever the request holds.
            override fun submit(request: DemoRequest, scope: CoroutineScope): Deferred<ApiResult<Unit>> {
                return scope.async {
                    ApiResult(Unit)
                }
            }
            
            // Builds the account only from target.accountId, without checking any stored value.
            override fun restoreAccount(target: DemoCredentials, scope: CoroutineScope): Deferred<ApiResult<DemoAccount>> {
                return scope.async {
                    ApiResult(DemoAccount(target.accountId))
                }
            }
            
            override fun checkKey(context: Context, path: String, isProtected: Boolean): Int {
                try {
                    val args = arrayOf<Any?>(this, context, path, isProtected)
                    // The method name matches the one reset looks up, but getMethod tells them
                    // apart by parameter list (String here, a second boolean there), and the two
                    // use separate cache keys.
                    var method: Any? = ClassResolver.methodCache.get(1108957746)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ClassResolver.resolve(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 4142,
                            TextUtils.getTrimmedLength("").toChar(),
                            50 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>)
                            .getMethod(
                                "IconCompatParcelizer",
                                CredentialHandler::class.java,
                                Context::class.java,
                                String::class.java,
                                Boolean::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(1108957746, method)
                    }
                    // The boxed Integer from invoke is cast to Int. A null result throws here and
                    // is rethrown by the catch.
                    return (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            
            // Returns false for every context and flag.
            override fun isEnabled(context: Context, isProtected: Boolean): Boolean = false
            
            override fun createCipher(context: Context, path: String, isProtected: Boolean, recreate: Boolean): Cipher? {
                try {
                    // Passes both flags through in the same order as the parameter types listed in
                    // getMethod, and invoke needs that order to match.
                    val args = arrayOf<Any?>(this, context, path, isProtected, recreate)
                    var method: Any? = ClassResolver.methodCache.get(-1606466267)
                    if (method == null) {
                        val classId = (Process.myTid() shr 22) + 4142
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ClassResolver.resolve(
                            classId,
                            (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 50
                        ) as Class<*>)
                            .getMethod(
                                "RemoteActionCompatParcelizer",
                                CredentialHandler::class.java,
                                Context::class.java,
                                String::class.java,
                                Boolean::class.javaPrimitiveType,
                                Boolean::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(-1606466267, method)
                    }
                    return (method as Method).invoke(null, *args) as Cipher?
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            
            override fun storeKey(context: Context, path: String) {
                try {
                    // Looks up "read" like status does, but with a third String parameter, so it
                    // binds to a different overload.
                    val args = arrayOf<Any?>(this, context, path)
                    var method: Any? = ClassResolver.methodCache.get(-1172572074)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ClassResolver.resolve(
                            4143 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            50 - TextUtils.getTrimmedLength("")
                        ) as Class<*>)
                            .getMethod("read", CredentialHandler::class.java, Context::class.java, String::class.java)
                        ClassResolver.methodCache.put(-1172572074, method)
                    }
                    (method as Method).invoke(null, *args)
                    // Any value the target returns is dropped.
                    return
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            
            override fun reset(context: Context, isProtected: Boolean, recreate: Boolean) {
                try {
                    // The two booleans are boxed here, and invoke unboxes them into the target's
                    // primitive parameters.
                    val args = arrayOf<Any?>(this, context, isProtected, recreate)
                    var method: Any? = ClassResolver.methodCache.get(1727246976)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 4142,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            50 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>)
                            .getMethod(
                                "IconCompatParcelizer",
                                CredentialHandler::class.java,
                                Context::class.java,
                                Boolean::class.javaPrimitiveType,
                                Boolean::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(1727246976, method)
                    }
                    (method as Method).invoke(null, *args)
                    return
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            
            // Accepts and ignores every settings value.
            override fun applySettings(type: DemoSettings) {}
        }
    
    override fun activate(
        serverUrl: String,
        logType: AuthFactor,
        format: AuthFactor,
        sessionId: String?,
        scope: CoroutineScope
    ): Deferred<ApiResult<DemoAccount>> {
        // Runs on Dispatchers.IO, yet the request below is started in the same outer scope and
        // then awaited.
        return scope.async(Dispatchers.IO) {
            try {
                // request(...) returns a function that is invoked to start the call, and its
                // Deferred is awaited. The third argument is passed as null.
                val response = ApiCalls.request(
                    userData,
                    "action/fetchDemoUserData",
                    null,
                    scope
                )().await()
                
                // A response error is rethrown so that the catch below turns it into an error
                // ApiResult like any other failure.
                val error = response.error
                if (error != null) {
                    throw error
                }
                
                // Takes the value of the first entry whose key matches. For example, entries [a=1,
                // login/demoUserDownloadId=xyz] yield "xyz". Null data or no matching key ends in
                // ApiError.Failure(33).
                val targetDownloadId = response.data
                    ?.firstOrNull { it.key == "login/demoUserDownloadId" }
                    ?.value
                    ?: throw ApiError.Failure(33, "Activation failed")
                
                // Saves under serverUrl, the same string that storedValue and deactivate take as
                // path.
                timestamps.save(serverUrl, targetDownloadId)
                ApiResult(DemoAccount(serverUrl))
            } catch (e: Exception) {
                // Turns any Exception into a result, so awaiting this Deferred does not throw for
                // those failures. Throwables that are not Exceptions still propagate.
                ApiResult<DemoAccount>(error = e)
            }
        }
    }
    
    /**
     * Returns an account for serverUrl at once, without reading the stored id or using the cipher.
     */
    override fun authenticate(
        serverUrl: String,
        logType: AuthFactor,
        format: AuthFactor,
        sessionId: Cipher?,
        scope: CoroutineScope
    ): Deferred<ApiResult<DemoAccount>> {
        return scope.async {
            ApiResult(DemoAccount(serverUrl))
        }
    }
    
    override fun deactivate(path: String, scope: CoroutineScope): Deferred<ApiResult<Unit>> {
        return scope.async {
            // Writes null for this path, and storedValue then reports whatever the store keeps for
            // a null write.
            timestamps.save(path, null)
            ApiResult(Unit)
        }
    }
    
    /**
     * Reads the entry that activate saved under the same string.
     */
    override fun storedValue(path: String): String? = timestamps.load(path)
    
    /**
     * Returns the same name for every path.
     */
    override fun providerName(path: String): String = "demo"
    
    override fun resume(
        serverUrl: String,
        format: AuthFactor,
        scope: CoroutineScope
    ): Deferred<ApiResult<DemoAccount>> {
        // Returns an account for serverUrl without any check or network call.
        return scope.async {
            ApiResult(DemoAccount(serverUrl))
        }
    }
}

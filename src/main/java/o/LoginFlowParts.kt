package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import javax.crypto.Cipher
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.KoinContext
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

// The parts o.LoginFlow names that the first commit does not hold, written from its calls.

/** What a login loads: the PIN it was given, or the default route of a login without one (a stored pin token). */
class Route(val pin: String?) {
    companion object {
        @JvmField
        val DEFAULT = Route(null)

        fun fromString(pin: String): Route? = Route(pin)
    }
}

/** How a login ends when it fails. */
class LoginResult {
    class LoginError(message: String?, cause: Throwable? = null) : Exception(message, cause) {
        companion object {
            /** A hidden call (the error's code): its table is not in this build. */
            fun dispatch(args: Array<Any>, i: Int, j: Int, k: Int): Any =
                throw IllegalStateException("The hidden call $i/$j is not in this build")
        }
    }
}

/** The login's stored state, as the application holds it. */
interface LoginPreferences {
    fun refresh(force: Boolean)
    fun isLoginEnabled(force: Boolean): Boolean
    fun getPinToken(): String?
    fun isBiometricEnabled(): Boolean
    fun isLocked(force: Boolean): Boolean
    fun isUserLoggedIn(): Boolean
    fun getAppComponent(): LoginComponent

    companion object {
        operator fun get(context: Context): LoginPreferences = context.applicationContext as LoginPreferences

        /** A hidden call (whether a login was made before): its table is not in this build. */
        fun dispatch(args: Array<Any>, i: Int, j: Int, k: Int): Any =
            throw IllegalStateException("The hidden call $i/$j is not in this build")
    }
}

/** The app's keys as the login sees them: the file of the biometric login's key. */
class LoginComponent {
    fun getSessionFile() = this

    /** The cipher of the biometric key; no code in this build creates that key (fingerprint setup is out), so none. */
    fun authenticate(context: Context, token: String?, isCreated: Boolean, options: Int): Cipher? = null
}

/** Koin's component and container under the names the login uses. */
interface StoreOwner {
    fun getStore(): DependencyStore
}

interface ScopedStoreOwner : StoreOwner {
    fun getScope(): Scope
}

typealias DependencyStore = Koin

/** The container's scopes: its root scope. */
class StoreRegistry(val rootScope: Scope)

@OptIn(KoinInternalApi::class)
val DependencyStore.registry get() = StoreRegistry(scopeRegistry.rootScope)

object AppScope {
    fun lazyMode() = KoinPlatformTools.defaultLazyMode()

    fun current(): KoinContext = KoinPlatformTools.defaultContext()
}

fun KoinContext.viewModelStore(): DependencyStore = get()

/** The device's part of a login: the checks around the PIN prompt and the dialog's options. */
object DeviceChecks {
    fun cipherOptions(): Int = Cipher.DECRYPT_MODE

    fun isMultiWindowSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    fun isRedirectEnabled(): Boolean = false

    /** No other unlock (biometrics aside) is offered on this device, so the PIN prompt follows. */
    fun check(activity: Activity, lowMemory: Boolean, onFailure: () -> Unit) = onFailure()

    /** The logged-in result passes once the login's screen is still there to take it. */
    fun verify(activity: Activity, destroy: Boolean, viewModel: LoginViewModel, pin: String?, onPassed: () -> Unit) {
        if (!activity.isFinishing) onPassed()
    }
}

object MultiWindowChecker {
    fun checkMultiWindow(activity: Activity, onChecked: () -> Unit) = onChecked()
}

/** The screen a cancelled login redirects to: the app's start. */
object RedirectScreen {
    fun createIntent(context: Context): Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
}

object BiometricsHandler {
    /** The entered PIN (or the biometric unlock) goes on to the login. */
    fun prompt(activity: Activity, pin: String, fromBiometrics: Boolean, cipher: Cipher?, onSucceeded: () -> Unit) = onSucceeded()

    fun isRetryable(code: Int): Boolean = ErrorReporter.isRetryable(code)
}

object SafeLogger {
    fun log(e: Exception) {
        Log.w("Login", e)
    }
}

object Reporter {
    fun log(context: Context, message: String) {
        Log.i("Login", message)
    }
}

/** Where the login's fallback leads: the activation again (reactivating the token), or the contact options for help. */
object AppNavigator {
    fun onReactivate(activity: Activity) = activity.startActivity(ActivationActivity.createIntent(activity))

    fun helpFragment(): Any = ContactOptionsFragment()
}

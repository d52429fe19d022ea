package o

import android.content.Context
import javax.crypto.Cipher
import kotlinx.coroutines.Deferred
import support.AppData
import support.AppServices

/**
 * The application as the token screen (o.TokenActivity) sees it: its token part (the home screen, the
 * features), its security part (the biometric keys), the session, and the PIN's checks.
 */
interface App : AppData {
    interface TokenComponent {
        fun createTokenFragment(): androidx.fragment.app.Fragment
        fun getAvailableFeatures(): List<Int>
    }

    interface SecurityComponent {
        fun getCipherProvider(): AppServices.CryptoStore
    }

    fun setLocked(locked: Boolean)

    /** Whether the SMS code screen reads the code's SMS itself (o.AcSmsFragment). */
    fun isSmsReaderEnabled(): Boolean = true

    /** Unlocks (or locks) the token; persist keeps the state beyond this run. */
    fun setUnlocked(unlocked: Boolean, persist: Boolean)

    /** The settings' modes a confirmed switch turns on: primary the push, secondary the push alerts. */
    fun setPrimaryMode(enabled: Boolean)
    fun setSecondaryMode(enabled: Boolean)
    fun getTokenComponent(): TokenComponent
    fun getSecurityComponent(): SecurityComponent
    fun isSessionActive(): Boolean
    fun isActivityTransition(): Boolean
    fun getSessionInfo(): Any?
    fun getSessionState(refresh: Boolean): Any
    fun setPendingAuthorization(authorization: Any?)
    fun verifyPin(pin: String): Deferred<Outcome<Unit>>
    fun loginWithPin(pin: String): Deferred<Outcome<Unit>>
    fun savePin(cipher: Cipher, pin: String)

    companion object {
        fun from(context: Context): App = context.applicationContext as App

        /** A hidden call (the token's store, TokenActivity's deactivation): not in this build. */
        fun dispatch(args: Array<Any>, i: Int, j: Int, k: Int): Any =
            throw IllegalStateException("The hidden call $i/$j is not in this build")
    }
}

/** The application as the token screen's pieces name it (o.SettingsFragmentOpener, o.ResultHandler). */
typealias TokenApplication = App

/** The token screen's settings as its pieces name them: o.PushSettingsFragment. */
typealias TokenSettingsFragment = PushSettingsFragment

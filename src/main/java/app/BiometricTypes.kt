package app

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * The application as app.BiometricPrompts uses it: its biometric flags and its cipher factory. Its biometric
 * preferences come through [dispatch], a hidden call: it throws, decoding nothing.
 */
interface BiometricHost {
    fun setPrimaryEnabled(enabled: Boolean)
    fun setSecondaryEnabled(enabled: Boolean)
    fun setFallbackEnabled(enabled: Boolean)
    fun setCancelEnabled(enabled: Boolean)
    fun cipherFactory(): CipherFactory

    companion object {
        fun dispatch(args: Array<Any?>, i: Int, j: Int, k: Int): Any? =
            throw IllegalStateException("The hidden call $i/$j is not in this build")
    }
}

/** Whether biometric login of a kind (fingerprint or not) is on, and whether to offer it. */
interface BiometricPrefs {
    fun isEnabled(isFingerprint: Boolean): Boolean
    fun set(isFingerprint: Boolean, enabled: Boolean)
    fun shouldPrompt(isFingerprint: Boolean): Boolean
}

/** Makes the ciphers the biometric prompt unlocks. */
interface CipherFactory {
    fun keyFactory(): KeyCipherFactory
}

/** Makes the cipher of a named key. */
interface KeyCipherFactory {
    fun createCipher(context: Context, keyName: String, encrypt: Boolean, userAuthenticated: Boolean): Cipher
}

/** The screen that asks for biometrics is an activity. */
typealias BiometricOwner = FragmentActivity

/** A screen that holds a token (app.BiometricPrompts hands it to the prompt's configuration; a type only). */
interface TokenOwner

/** What the biometric prompt shows (its title). */
typealias BiometricPromptInfo = o.BiometricPromptConfig

/** Where the biometric callbacks run: the activity's main thread. */
object BiometricExecutors {
    fun executorFor(activity: FragmentActivity): Executor = ContextCompat.getMainExecutor(activity)
}

/** The biometric log. */
object BiometricAuthenticator {
    fun logDebug(context: Context, message: String) {
        Log.d("Biometrics", message)
    }
}

/** Shows the biometric prompt (o.UiHelper's). */
object BiometricPromptHelper {
    fun showPrompt(context: Context, info: BiometricPromptInfo, fragmentManager: androidx.fragment.app.FragmentManager, isFingerprint: Boolean, cipher: Cipher, onConfirmed: () -> Unit) =
        o.UiHelper.showBiometricPrompt(context, info, fragmentManager, isFingerprint, cipher, onConfirmed)
}

/**
 * The biometric prompt's resources (the key of each kind); [create] shows the system's prompt for a cipher over its
 * owner (an activity), through app.BiometricHelper.
 */
class BiometricPromptConfig(private val fingerprintKey: String, private val otherKey: String) {
    fun getKeyName(isFingerprint: Boolean): String = if (isFingerprint) fingerprintKey else otherKey

    companion object {
        /** Shows the prompt; [onError] gets a failure or cancel ([errorTitle], [errorMessage] name it), [onSuccess] the unlocked cipher. */
        fun create(
            resources: BiometricPromptConfig, owner: TokenOwner, executor: Executor, cipher: Cipher,
            newKey: Boolean, onError: (Int, CharSequence) -> Unit, onSuccess: (Cipher) -> Unit,
            errorTitle: String, errorMessage: String
        ) {
            val activity = owner as FragmentActivity
            with(BiometricHelper.Companion) {
                BiometricHelper().authenticate(activity, executor, cipher, newKey, onError, onSuccess, activity.getString(android.R.string.cancel))
            }
        }
    }
}

package app

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor
import javax.crypto.Cipher

/** The system's biometric prompt for a key's cipher: the alias of a user's key, and the prompt that unlocks it. */
class BiometricHelper {

    fun keyAlias(userId: String): String = "biometric_$userId"

    companion object {
        /** Shows the prompt titled [title] over [host]; its success hands on the unlocked cipher, a cancel or failure its error. */
        fun authenticate(
            helper: BiometricHelper,
            host: Fragment,
            executor: Executor,
            cipher: Cipher,
            newKey: Boolean,
            onError: (Int, CharSequence) -> Unit,
            onSuccess: (Cipher) -> Unit,
            title: String
        ) = prompt(host.requireContext(), executor, cipher, onError, onSuccess, title, host.getString(android.R.string.cancel))

        /** The same prompt over an activity ([host]), its negative button titled [negativeButtonText]. */
        fun BiometricHelper.authenticate(
            host: FragmentActivity,
            executor: Executor,
            cipher: Cipher,
            newKey: Boolean,
            onError: (Int, CharSequence) -> Unit,
            onSuccess: (Cipher) -> Unit,
            negativeButtonText: String
        ) = prompt(host, executor, cipher, onError, onSuccess, host.title.toString(), negativeButtonText)

        internal fun prompt(context: Context, executor: Executor, cipher: Cipher, onError: (Int, CharSequence) -> Unit,
                           onSuccess: (Cipher) -> Unit, title: String, cancel: String) {
            BiometricPrompt.Builder(context)
                .setTitle(title)
                .setNegativeButton(cancel, executor) { _, _ -> onError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, cancel) }
                .build()
                .authenticate(BiometricPrompt.CryptoObject(cipher), CancellationSignal(), executor,
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errorCode, errString)

                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            onSuccess(result.cryptoObject.cipher)
                        }
                    })
        }
    }
}

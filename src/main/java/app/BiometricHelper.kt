package app

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import androidx.fragment.app.Fragment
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
        ) {
            val cancel = host.getString(android.R.string.cancel)
            BiometricPrompt.Builder(host.requireContext())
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

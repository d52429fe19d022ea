/*
 * Handles a successful biometric prompt. It passes the authenticated Cipher to
 * AuthUtils.onCipherAuthenticated with a SignFingerprintStep, which records the fingerprint method
 * and runs the engine steps. The activity must implement EncryptionExceptionHandler.
 */
package o

import androidx.fragment.app.FragmentActivity
import javax.crypto.Cipher

internal class CipherCallback(
    private val activity: FragmentActivity,
    private val signingPathSteps: MutableList<SignStep>,
    private val signConfig: SignConfig,
    private val operationType: BiometricPromptLauncher.BiometricAction<*, *>
) : Function1<Cipher, Unit> {
    override fun invoke(cipher: Cipher) {
        AuthUtils.onCipherAuthenticated(
            activity as EncryptionExceptionHandler,
            cipher,
            SignFingerprintStep(
                signingPathSteps,
                signConfig,
                activity,
                operationType
            )
        )
    }
}

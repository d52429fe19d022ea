/*
 * Runs after the Cipher is authenticated. It appends the fingerprint sign method to the shared
 * steps and runs the engine call with no onResult, so the result codes are not reported anywhere.
 */
package o

import androidx.fragment.app.FragmentActivity

internal class SignFingerprintStep(
    private val signingPathSteps: MutableList<SignStep>,
    private val signConfig: SignConfig,
    private val activity: FragmentActivity,
    private val operationType: BiometricPromptLauncher.BiometricAction<*, *>
) : Function0<Unit> {
    override fun invoke() {
        signingPathSteps.add(
            SignStep(
                signConfig.signMethodKey,
                "sign/fingerprint"
            )
        )
        BiometricPromptLauncher.runSteps(activity, signConfig, operationType, signingPathSteps, null)
    }
}

/*
 * Handles a biometric prompt error by logging its message and opening the PIN pad. A PIN entry on
 * that pad goes through PinPromptStep into runSteps.
 */
package o

import android.content.Context
import androidx.fragment.app.FragmentActivity

internal class ErrorMessageCallback(
    private val activity: FragmentActivity,
    private val signConfig: SignConfig,
    private val signingPathSteps: MutableList<SignStep>,
    private val operationType: BiometricPromptLauncher.BiometricAction<*, *>
) : Function2<Int, CharSequence, Unit> {
    /**
     * Every error code leads to the same PIN fallback; only the message is used.
     */
    override fun invoke(errorCode: Int, errorMessage: CharSequence) {
        val errorMessageStr = errorMessage.toString()
        AppLogger.log(
            activity as Context,
            "Biometrics error: $errorMessageStr"
        )
        BiometricPromptLauncher.showPinPad(
            activity,
            signConfig,
            PinPromptStep(
                signingPathSteps,
                signConfig,
                activity,
                operationType
            )
        )
    }
}

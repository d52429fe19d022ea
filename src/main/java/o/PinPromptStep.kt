/*
 * Handles a PIN entry on the pad opened after a biometric error. It records the PIN sign method
 * and runs the engine steps with PromptResultDispatcher, which updates this pad.
 */
package o

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

internal class PinPromptStep(
    private val signingPathSteps: MutableList<SignStep>,
    private val signConfig: SignConfig,
    private val activity: FragmentActivity,
    private val operationType: BiometricPromptLauncher.BiometricAction<*, *>
) : Function1<PinPadFragment<ViewDataBinding>, Unit> {
    override fun invoke(pinPadFragment: PinPadFragment<ViewDataBinding>) {
        // Each entry appends to the shared list, so a retry after a wrong PIN adds another pin
        // step.
        signingPathSteps.add(SignStep(signConfig.signMethodKey, "sign/pin"))
        BiometricPromptLauncher.runSteps(activity, signConfig, operationType, signingPathSteps, PromptResultDispatcher(pinPadFragment))
    }
}

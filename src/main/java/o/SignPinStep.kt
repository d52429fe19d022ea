/*
 * Handles a PIN entry on the pad opened by fallbackFlow. It appends the PIN sign method to the
 * shared steps and runs the engine with ResultDispatcher bound to this pad.
 */
package o

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

internal class SignPinStep(
    private val signingPathSteps: MutableList<SignStep>,
    private val signConfig: SignConfig,
    private val activity: FragmentActivity,
    private val operationType: BiometricPromptLauncher.BiometricAction<*, *>
) : Function1<PinPadFragment<ViewDataBinding>, Unit> {
    override fun invoke(find: PinPadFragment<ViewDataBinding>) {
        signingPathSteps.add(SignStep(signConfig.signMethodKey, "sign/pin"))
        // As in PinPromptStep, every retry appends another pin step before runSteps copies the
        // list.
        BiometricPromptLauncher.runSteps(activity, signConfig, operationType, signingPathSteps, ResultDispatcher(find))
    }
}

package o

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * The PIN pad that o.BiometricPromptLauncher shows on the signing path: o.ResultDispatcher dismisses it (o.PromptResultDispatcher
 * closes it) on a finished or failed result, both mark a wrong PIN on it; o.ViewCallbackWrapper hands it to the step that reads the key.
 */
abstract class PinPadFragment<B : ViewDataBinding> : DialogFragment() {
    abstract fun dismissPad()

    abstract fun closePad()

    abstract fun showPinError(show: Boolean)
}

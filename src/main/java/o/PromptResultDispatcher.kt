/*
 * Maps runSteps result codes onto the pad opened after a biometric error. Codes 0 and 2 close the
 * pad, 1 keeps it open with the PIN error shown, and any other code does nothing.
 */
package o

import androidx.databinding.ViewDataBinding

internal class PromptResultDispatcher(private val pinPadFragment: PinPadFragment<ViewDataBinding>) : Function1<Int, Unit> {
    // 0: finished, 1: wrong PIN, 2: failed
    override fun invoke(resultCode: Int) {
        when (resultCode) {
            0 -> {
                pinPadFragment.closePad()
            }
            1 -> {
                pinPadFragment.showPinError(true)
            }
            2 -> {
                pinPadFragment.closePad()
            }
            else -> {
            }
        }
    }
}

/*
 * Maps runSteps result codes onto the pad opened by fallbackFlow. Codes 0 and 2 dismiss the pad, 1
 * shows the PIN error, and any other code is ignored.
 */
package o

import androidx.databinding.ViewDataBinding

internal class ResultDispatcher(private val pinPadFragment: PinPadFragment<ViewDataBinding>) : Function1<Int, Unit> {
    // 0: finished, 1: wrong PIN, 2: failed
    override fun invoke(resultCode: Int) {
        when (resultCode) {
            0 -> {
                pinPadFragment.dismissPad()
            }
            1 -> {
                pinPadFragment.showPinError(true)
            }
            2 -> {
                pinPadFragment.dismissPad()
            }
            else -> {
            }
        }
    }
}

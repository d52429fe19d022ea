/*
 * Called with an int and a text, which it ignores. It switches the dialog to manual PIN entry: it
 * records a "sign/pin" field, shows and focuses the PIN input, and asks for the soft keyboard.
 */
package o

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.functions.Function2

/**
 * Switches the dialog to PIN entry and shows the keyboard.
 */
class PinShowKeyboardCallback(
    private val pinDialogFragment: PinDialogFragment,
) : Function2<Int, CharSequence, Unit> {

    override fun invoke(p1: Int, p2: CharSequence) = with (pinDialogFragment) {
        @Suppress("DEPRECATION")
        signatureFields.add(PinField(formState.signature!!.id, "sign/pin"))
        with(binding) {
            pinInputLayout.visibility = View.VISIBLE
            pinEditText.visibility = View.VISIBLE
            pinEditText.requestFocus()
            // Submit stays disabled until the text watcher sees at least minLength characters.
            submitButton.isEnabled = false
            (pinDialogFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
        // Clearing isPinSet marks the dialog as being in PIN entry mode.
        PinDialogFragment.resetFlag(pinDialogFragment)
    }
}

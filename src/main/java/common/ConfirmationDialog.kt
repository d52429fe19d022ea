/*
 * Runs onConfirm immediately when ConfirmationPolicy requires no confirmation; otherwise it shows
 * a message dialog and calls onConfirm only when the positive OK button is tapped.
 */
package common

import android.content.Context
import android.content.DialogInterface
import hr.telleza.android.jimba.mUCI.sk.R

fun showConfirmation(context: Context, onConfirm: () -> Unit) {
    if (ConfirmationPolicy.isConfirmationRequired()) {
        val builder = MessageDialog.Builder(context)
        builder.params.message = builder.params.context.getText(2131886242)
        // The dialog and button arguments are ignored, and only the positive button is wired to
        // onConfirm here.
        val onConfirmClick = DialogInterface.OnClickListener { _, _ -> onConfirm() }
        builder.params.positiveButtonText = builder.params.context.getText(R.string.dialog_ok)
        builder.params.positiveButtonListener = onConfirmClick
        builder.create().show()
    } else {
        onConfirm()
    }
}

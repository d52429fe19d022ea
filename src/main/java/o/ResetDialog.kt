/*
 * Builds and shows a reset confirmation dialog from string resources. The confirm button hands the
 * activity and onDone to ResetConfirmListener.
 */
package o

import android.app.Activity

object ResetDialog {
    fun showResetDialog(activity: Activity, onDone: (() -> Unit)?) {
        val dialogBuilder = app.AppDialog.Builder(activity)
        val params = dialogBuilder.params
        params.title = params.context.getText(R.string.reset_dialog_title)
        params.message = params.context.getText(R.string.reset_dialog_message)
        params.negativeText = params.context.getText(R.string.push_settings_cancel)
        // No callback is attached to cancel, so onDone runs only after confirming.
        params.negativeListener = null
        val listener = ResetConfirmListener(activity, onDone)
        params.positiveText = params.context.getText(R.string.reset_dialog_confirm)
        params.positiveListener = listener
        dialogBuilder.create().show()
    }
}

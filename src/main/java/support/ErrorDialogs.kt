package support

import android.content.Context
import app.AppDialog

/** The error dialogs of the support screens. */
object ErrorDialogs {
    fun show(context: Context, errorMessage: String?) = showErrorDialog(context, null, errorMessage)

    fun showErrorDialog(context: Context, title: String?, errorMessage: String?) {
        AppDialog.Builder(context).apply {
            params.title = title
            params.message = errorMessage
            params.positiveText = context.getText(android.R.string.ok)
        }.create().show()
    }
}

package support

import android.content.Context
import app.AppDialog
import o.UseCaseResult

/** The error dialogs of the support screens. */
object ErrorDialogs {
    /** The plain error dialog's kind (the security profile's calls name it). */
    const val DEFAULT = 0

    fun showError(kind: Int, context: Context, failure: UseCaseResult.Failure) = showGenericError(context, failure)

    fun showGenericError(context: Context, failure: UseCaseResult.Failure) = show(context, failure.error.message)

    fun show(context: Context, errorMessage: String?) = showErrorDialog(context, null, errorMessage)

    fun showErrorDialog(context: Context, title: String?, errorMessage: String?) {
        AppDialog.Builder(context).apply {
            params.title = title
            params.message = errorMessage
            params.positiveText = context.getText(android.R.string.ok)
        }.create().show()
    }
}

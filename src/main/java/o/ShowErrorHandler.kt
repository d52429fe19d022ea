/*
 * Turns a failed use-case result into UI: it first dismisses the progress indicator, then shows
 * the generic error dialog.
 */
package o

import support.ErrorDialogs

internal class ShowErrorHandler(private val activity: ContactDataActivity) : (UseCaseResult.Failure) -> Unit {
    override fun invoke(error: UseCaseResult.Failure) = handle(error)

    private fun handle(error: UseCaseResult.Failure) {
        activity.dismissProgress()
        ErrorDialogs.showGenericError(activity, error)
    }
}

/*
 * Handles a failed use case by hiding the activity's progress and then showing the default error
 * dialog for that failure.
 */
package o

import kotlin.jvm.internal.Lambda
import support.ErrorDialogs as ErrorHandler

internal class SecurityProfileActivityLambda12(
    private val activity: SecurityProfileActivity
) : Lambda<Unit>(1), (UseCaseResult.Failure) -> Unit {

    fun handle(failure: UseCaseResult.Failure) {
        activity.hideProgress()
        ErrorHandler.showError(ErrorHandler.DEFAULT, activity, failure)
    }

    override fun invoke(failure: UseCaseResult.Failure) {
        handle(failure)
    }
}

/*
 * Handles a verification failure. One specific error code defers verification until the toggle is
 * enabled. Every other failure shows the default error dialog.
 */
package o

import kotlin.jvm.internal.Lambda
import support.ErrorDialogs as ErrorHandler

internal class SecurityProfileActivityLambda4(
    private val activity: SecurityProfileActivity,
    private val methodType: String
) : Lambda<Unit>(1), (UseCaseResult.Failure) -> Unit {

    fun handle(failure: UseCaseResult.Failure) {
        // Error code 92884: the toggle has to be enabled before the verification can go on.
        if (UseCaseResult.Failure.dispatch(
                arrayOf<Any?>(failure), 127032341,
                -127032341, System.identityHashCode(failure)
            ) as Int == 92884
        ) {
            // The pending action keeps the method type. Once the toggle reports enabled, the
            // code-check handler in this package sees VerificationPending and calls
            // startVerification with it.
            activity.pendingAction = SecurityProfileActivity.VerificationPending(methodType)
            activity.requestToggleEnable()
            return
        }
        ErrorHandler.showError(ErrorHandler.DEFAULT, activity, failure)
    }

    override fun invoke(failure: UseCaseResult.Failure) {
        handle(failure)
    }
}

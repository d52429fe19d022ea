/*
 * Passes a confirmation result on to the activity and drops null results.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivityLambda14(
    private val activity: SecurityProfileActivity
) : Lambda<Unit>(1), (ConfirmationResult?) -> Unit {

    fun handle(result: ConfirmationResult?) {
        if (result != null) {
            activity.onConfirmationResult(result)
        }
    }

    override fun invoke(result: ConfirmationResult?) {
        handle(result)
    }
}

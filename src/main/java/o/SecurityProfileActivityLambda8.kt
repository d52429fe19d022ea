/*
 * Forwards non-null confirmation results to the activity and ignores null ones.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivityLambda8(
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

/*
 * Ignores the confirmation result, including null, and sets the activity's toggle to the enabled
 * value captured at construction.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivityLambda6(
    private val activity: SecurityProfileActivity,
    private val enabled: Boolean
) : Lambda<Unit>(1), (ConfirmationResult?) -> Unit {

    fun handle(result: ConfirmationResult?) {
        activity.updateToggle(enabled)
    }

    override fun invoke(result: ConfirmationResult?) {
        handle(result)
    }
}

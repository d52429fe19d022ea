package o

import kotlin.jvm.internal.Lambda

/**
 * Reacts to a code-check state. If it is enabled, it tracks the value and resumes whichever action
 * is pending. Otherwise it shows a dialog saying the code was wrong or that no attempts remain.
 */
internal class SecurityProfileActivityLambda9(
    private val activity: SecurityProfileActivity
) : Lambda<Unit>(1), (CodeCheckState) -> Unit {

    fun handle(state: CodeCheckState) {
        if (state.enabled) {
            activity.tracker.trackToggleValue(state.value)
            val pending = activity.pendingAction
            // A pending verification is checked before a pending option. If neither is set, only
            // the tracking above happens.
            if (pending is SecurityProfileActivity.VerificationPending) {
                activity.startVerification(pending.methodType)
                return
            }
            if (pending is SecurityProfileActivity.OptionPending) {
                activity.applyPendingOption(pending.option)
                return
            }
        } else {
            val code = state.code
            // Only a code equal to 0 means no attempts are left. A null code or any other number
            // takes the wrong-code dialog below.
            if (code != null && code.toInt() == 0) {
                val string = activity.getString(R.string.contact_data_code_no_attempts)
                activity.showDialog(string, true)
                return
            }
            val string = activity.getString(R.string.contact_data_code_wrong)
            activity.showDialog(string, false)
        }
    }

    override fun invoke(state: CodeCheckState) {
        handle(state)
    }
}

/*
 * Stores the session id from a step's fields on the tracker, then shows the step in the container
 * fragment if that fragment is a StepScreen.
 */
package o

import hr.telleza.android.jimba.mUCI.sk.R
import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivityLambda7(
    private val activity: SecurityProfileActivity
) : Lambda<Unit>(1), (ProfileStep) -> Unit {

    fun handle(state: ProfileStep) {
        val tracker = activity.tracker
        // The first field whose key is the session-id key wins. With null fields or no match, null
        // is tracked.
        val sessionId = state.fields
            ?.firstOrNull { it.key == "securityPinReset/sessionId" }
            ?.value
        tracker.trackSessionId(sessionId)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)
        val stepScreen = fragment as? StepScreen
        stepScreen?.showStep(state.stepIndex, state.title, state.message)
    }

    override fun invoke(state: ProfileStep) {
        handle(state)
    }
}

/*
 * Records a profile step's index, title and message on the activity's tracker, then shows the same
 * step in the container fragment. If that fragment is not a StepScreen, only the tracker changes.
 */
package o

import hr.telleza.android.jimba.mUCI.sk.R
import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivityLambda10(
    private val activity: SecurityProfileActivity
) : Lambda<Unit>(1), (ProfileStep) -> Unit {

    fun handle(state: ProfileStep) {
        activity.tracker.trackStep(state.stepIndex)
        activity.tracker.trackTitle(state.title)
        activity.tracker.trackMessage(state.message)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)
        // A safe cast, so a missing fragment or one of another type gives null and the next call
        // is skipped.
        val stepScreen = fragment as? StepScreen
        stepScreen?.showStep(state.stepIndex, state.title, state.message)
    }

    override fun invoke(state: ProfileStep) {
        handle(state)
    }
}

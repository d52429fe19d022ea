/*
 * Records the screen on the tracker using user and session ids from the intent extras plus the
 * step's fields. It then pops the top fragment and reopens the security profile from the tracker's
 * current values. Last, it re-selects the option stored in the extras.
 */
package o

import android.content.Intent
import kotlin.jvm.internal.Lambda

internal class SecurityProfileActivityLambda5(
    private val activity: SecurityProfileActivity,
    private val intent: Intent?
) : Lambda<Unit>(1), (ProfileStep) -> Unit {

    fun handle(state: ProfileStep) {
        val tracker = activity.tracker
        // Each id is null when the intent, its extras or the key is missing.
        val userId = intent?.extras?.getString("userId")
        val sessionId = intent?.extras?.getString("securityPinReset/sessionId")
        tracker.trackScreen(userId, sessionId, state.title, state.message, state.stepIndex)
        activity.supportFragmentManager.popBackStackImmediate()
        activity.openSecurityProfile(
            activity.tracker.currentUserId(),
            activity.tracker.currentSessionId(),
            activity.tracker.currentStep()
        )
        val extras = intent?.extras
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is absent, so extras without this key select
            // option 0.
            val option = extras.getInt("securityProfileSelectedOption")
            activity.selectSecurityOption(option)
        }
    }

    override fun invoke(state: ProfileStep) {
        handle(state)
    }
}

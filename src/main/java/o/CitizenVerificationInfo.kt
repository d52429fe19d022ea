/*
 * Supports the non-citizen verification info screen of the PIN reset flow with fixed screen
 * settings and static click handlers that log analytics and, for calls, publish navigation.
 */
package o

class CitizenVerificationInfo(override val analytics: AnalyticsTracker) : BaseViewModel(), app.NonCitizenVerificationInfoViewModel {
    override val navigation get() = navigationEvent
    val showToolbar = true
    val titleResId = R.string.non_citizen_verification_info_title
    val screenName = "prelogin:reset+pin:non+citizen:verification+info"

    companion object {
        @JvmStatic
        fun onCancelClicked(info: CitizenVerificationInfo) {
            info.analytics.trackAction("prelogin:reset+pin:non+citizen:verification+info:cta+popup+cancel", "activation")
        }

        @JvmStatic
        fun onCallClicked(info: CitizenVerificationInfo) {
            info.analytics.trackAction("prelogin:reset+pin:non+citizen:verification+info:cta+popup+call", "activation")
            // Cancel only logs analytics; the call handler also emits a navigation event carrying
            // the resource of the number to dial.
            info.navigationEvent.update(StartContactActivity(R.string.contact_call_number))
        }

        object Cancel : NavigationAction()

        data class StartContactActivity(val contactResId: Int) : NavigationAction()
    }
}

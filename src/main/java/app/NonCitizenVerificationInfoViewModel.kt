package app

/**
 * The view model of the non-citizen verification info screen (NonCitizenVerificationInfoBinding): its clicks are
 * tracked by [analytics] and lead on through [navigation] (Destination.Continue, or the request-code dialog).
 */
interface NonCitizenVerificationInfoViewModel {
    val analytics: o.AnalyticsTracker

    val navigation: o.BaseViewModel.NavigationEvents

    /** Where the screen leads. */
    sealed class Destination {
        object Continue : Destination()
    }
}

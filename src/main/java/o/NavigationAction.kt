package o

import androidx.fragment.app.FragmentActivity

/**
 * The close action of the notice screen (fragment_activation_success, o.NoticeBinding): the button
 * pops [activity]'s back stack to [backStackName], or finishes [activity] where there is no name.
 */
open class NavigationAction(val activity: FragmentActivity?, val backStackName: String?) {
    /** A destination of a view model (o.CitizenVerificationInfo's Cancel, StartContactActivity). */
    constructor() : this(null, null)
}

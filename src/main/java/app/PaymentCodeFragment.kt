package app

import androidx.fragment.app.Fragment
import model.Action

/**
 * The instant payment code screen (fragment_adaptive_screen_instant_payment, app.PaymentCodeBindingImpl):
 * its pending payment request ([pendingAction]) opens through the screen that hosts it ([fragment]).
 */
abstract class PaymentCodeFragment : Fragment() {
    var pendingAction: Action? = null
    var fragment: Host? = null

    interface Host {
        fun openPendingAction(action: Action)
    }
}

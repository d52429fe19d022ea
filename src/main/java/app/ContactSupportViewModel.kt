package app

import androidx.annotation.StringRes
import hr.telleza.android.jimba.mUCI.sk.R

/** The support screen's view model (ContactSupportFragment): a call to the support number, or the screen's dismissal. */
class ContactSupportViewModel : VariantHeaderView() {
    val enabled = true
    val sessionToken = "prelogin:contacts"
    @StringRes val extraTextId = R.string.contact_support_text

    fun onCall() = events.send(Event.Dial(R.string.contact_call_number))

    fun onDismiss() = events.send(Event.Dismiss)

    sealed class Event : ScanMessage {
        override fun execute() {}

        object Dismiss : Event()
        class Dial(@StringRes val numberRes: Int) : Event()
    }
}

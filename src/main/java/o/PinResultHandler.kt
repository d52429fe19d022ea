/*
 * Handles a contact-state result for PIN reset: success saves the phone and contact type and then
 * branches, failure shows a message chosen by the result code.
 */
package o

import androidx.fragment.app.FragmentActivity as HostActivity
import hr.telleza.android.jimba.mUCI.sk.R

private class PinResultHandler(private val activity: ContactDataActivity) : (ContactState) -> Unit {
    override fun invoke(state: ContactState) = handle(state)

    private fun handle(state: ContactState) {
        if (state.isSuccess) {
            activity.phoneNumber = state.phone
            activity.contactType = state.contactType
            // When isVerificationNeeded is true the flow finishes; otherwise the new security PIN
            // fragment replaces the container.
            if (activity.isVerificationNeeded) {
                activity.finishFlow()
            } else {
                FragmentSwitcher.replaceFragment(
                    activity as HostActivity,
                    R.id.container,
                    PinResetFragment.newInstance(),
                    true,
                    "CreateNewSecurityPinFragment"
                )
            }
        } else {
            // Code 0 gives the no-attempts message, any other code the wrong-code one.
            if (state.resultCode == 0) {
                activity.showMessage(activity.getString(R.string.contact_data_code_no_attempts), true)
            } else {
                activity.showMessage(activity.getString(R.string.contact_data_code_wrong), false)
            }
        }
    }
}

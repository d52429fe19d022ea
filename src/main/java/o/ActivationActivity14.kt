/*
 * Reacts to a phone verification result. On success it hands the verified contact to the activity
 * and opens the contact-data entry fragment for the phone-number method. On failure it shows a
 * message chosen by the error code.
 */
package o

import app.FragmentNavigation

internal class ActivationActivity14(
    private val activity: ActivationActivity
) : Function1<ContactViewState, Unit> {
    override fun invoke(p1: ContactViewState): Unit = handle(p1)
fun handle(it: ContactViewState) {
        if (it.isPhoneVerified) {
            ActivationActivity.onPhoneVerified(activity, it.verifiedContact)
            FragmentNavigation.showFragment(activity, ActivationActivity.getBinding(activity).container.id, EnterContactDataFragment.newInstance("verificationMethodType/phoneNumber"), true, "EnterNewContactDataFragment")
        } else {
            // Only an errorCode of exactly 0 gives the no-attempts text with flag true; null or
            // any other code shows the wrong-code text with flag false.
            if (it.errorCode?.toInt() == 0) {
                ActivationActivity.showMessage(activity, activity.getString(R.string.contact_data_code_no_attempts), true)
            } else {
                ActivationActivity.showMessage(activity, activity.getString(R.string.contact_data_code_wrong), false)
            }
        }
    }
}

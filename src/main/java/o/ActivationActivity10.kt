/*
 * Reacts to an email verification result. A verified state shows the email info fragment in the
 * activity's container. Otherwise it shows a message whose text and flag depend on the error code.
 */
package o

import app.FragmentNavigation

internal class ActivationActivity10(
    private val activity: ActivationActivity
) : Function1<ViewState, Unit> {
    override fun invoke(p1: ViewState): Unit = handle(p1)
fun handle(it: ViewState) {
        if (it.isEmailVerified) {
            FragmentNavigation.showFragment(activity, ActivationActivity.getBinding(activity).container.id, EmailVerificationInfoFragment(), true, "EmailVerificationInfoFragment")
        } else {
            // A null errorCode makes this comparison false. Only an explicit code of 0 picks the
            // no-attempts text with flag true; any other code, or none, shows the
            // verification-failed text with flag false.
            if (it.errorCode?.toInt() == 0) {
                ActivationActivity.showMessage(activity, activity.getString(R.string.contact_data_code_no_attempts), true)
            } else {
                ActivationActivity.showMessage(activity, activity.getString(R.string.contact_verification_email_failed), false)
            }
        }
    }
}

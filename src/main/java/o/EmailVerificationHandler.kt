/*
 * Chooses which fragment replaces the activity's container once an email value arrives, going by
 * the verification method type given at construction.
 */
package o

import androidx.fragment.app.FragmentActivity as HostActivity
import hr.telleza.android.jimba.mUCI.sk.R

private class EmailVerificationHandler(
    private val methodType: String?,
    private val activity: ContactDataActivity
) : (String) -> Unit {
    override fun invoke(email: String) = handle(email)

    private fun handle(email: String) {
        // Only the email method type opens the email info screen; any other value, including null,
        // shows the method selection fragment instead.
        if (methodType == "verificationMethodType/email") {
            FragmentSwitcher.replaceFragment(
                activity as HostActivity,
                R.id.container,
                EmailVerificationInfoFragment(),
                true,
                "EmailVerificationInfoFragment"
            )
        } else {
            FragmentSwitcher.replaceFragment(
                activity as HostActivity,
                R.id.container,
                VerificationMethodFragment.newInstance(showKeyboard = false, checkAppExists = true),
                true,
                null
            )
        }
    }
}

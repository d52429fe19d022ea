/*
 * The received string is ignored; navigation depends only on the verification method captured at
 * construction. The email method opens the email info fragment, and any other value, including
 * null, opens an activation step fragment.
 */
package o

import app.FragmentNavigation

internal class ActivationActivity15(
    private val verificationMethod: String?,
    private val activity: ActivationActivity
) : Function1<String, Unit> {
    override fun invoke(p1: String): Unit = handle(p1)
fun handle(it: String) {
        if (verificationMethod == "verificationMethodType/email") {
            FragmentNavigation.showFragment(activity, hr.telleza.android.jimba.mUCI.sk.R.id.container, EmailVerificationInfoFragment(), true, "EmailVerificationInfoFragment")
        } else {
            FragmentNavigation.showFragment(activity, hr.telleza.android.jimba.mUCI.sk.R.id.container, ActivationStepFragment.newInstance(false, false, true), true, null)
        }
    }
}

/*
 * Picks the next screen by the verification method type given at construction, and ignores the
 * string it receives. The email type opens the code-entry fragment under the tag
 * "OTPCodeFragment". Any other type opens PIN entry in PIN-reset mode with no tag.
 */
package o

import app.FragmentNavigation
import hr.telleza.android.jimba.mUCI.sk.R
import kotlin.jvm.internal.Lambda
import support.EmailActivationCodeFragment as OtpCodeFragment

internal class SecurityProfileActivityLambda13(
    private val methodType: String,
    private val activity: SecurityProfileActivity
) : Lambda<Unit>(1), (String) -> Unit {

    fun handle(value: String) {
        // Only an exact match on the email type string takes this branch. Every other value,
        // including an unknown type, falls through to PIN entry.
        if (methodType == "verificationMethodType/email") {
            FragmentNavigation.showFragment(
                activity,
                R.id.container,
                OtpCodeFragment.newInstance(false, "verificationMethodType/email"),
                true,
                "OTPCodeFragment"
            )
            return
        }
        FragmentNavigation.showFragment(
            activity,
            R.id.container,
            PinEntryFragment.newInstance(false, isPinReset = true),
            true,
            null
        )
    }

    override fun invoke(value: String) {
        handle(value)
    }
}

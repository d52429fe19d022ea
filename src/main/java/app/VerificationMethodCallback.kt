/*
 * On password entry, opens the next screen in the host's container: the email method goes to an
 * OTP code screen tagged with tag, and every other method goes to Destinations.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R

class VerificationMethodCallback (
   private val method: String,
   private val report: VerificationFragment,
   private val tag: String
) : (String) -> Unit {
   override fun invoke(password: String) {
      if (method == "verificationMethodType/email") {
         val host = report as HostFragment
         FragmentNavigator.showFragment(
            host,
            R.id.container,
            OTPCodeFragment.newInstance(false, tag),
            true,
            "OTPCodeFragment"
         )
      }
      else {
         // Runs only on the non-email path, before Destinations is shown.
         VerificationFragment.prepareNavigation(report)
         val host = report as HostFragment
         FragmentNavigator.showFragment(
            host,
            R.id.container,
            Destinations.newInstance(false, false, true, true),
            true,
            null
         )
      }
   }
}

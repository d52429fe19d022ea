/*
 * Answers a CardPrefix by pushing a dialog into the host's container, with its title and button
 * text chosen by the fragment's verification method.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R

class VerificationErrorCallback (private val report: VerificationFragment) : (CardPrefix) -> Unit {
   override fun invoke(prefix: CardPrefix) {
      val host = report as HostFragment
      FragmentNavigator.showFragment(
         host,
         R.id.container,
         DialogFactory.createDialog(
            if (VerificationFragment.verificationMethod(report) == "verificationMethodType/phoneNumber") report.getString(R.string.contact_data_verify_phone_title) else report.getString(R.string.contact_data_verify_email_title),
            if (VerificationFragment.verificationMethod(report) == "verificationMethodType/phoneNumber") report.getString(R.string.contact_data_verify_phone_button) else report.getString(R.string.contact_data_verify_email_button),
            "OK",
            null
         ),
         true,
         null
      )
   }
}

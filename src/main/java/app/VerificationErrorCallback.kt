package app

import hr.telleza.android.jimba.mUCI.sk.R

class VerificationErrorCallback (private val report: VerificationFragment) : (CardPrefix) -> Unit {
   override fun invoke(prefix: CardPrefix) {
      val host = report as HostFragment
      // Phone-number verification gets one title and message pair, and every other method gets the
      // other pair. The method is read again for each string.
      FragmentNavigator.showFragment(
         host,
         R.id.container,
         DialogFactory.createDialog(
            if (VerificationFragment.verificationMethod(report) == "verificationMethodType/phoneNumber") report.getString(2131887344) else report.getString(2131887338),
            if (VerificationFragment.verificationMethod(report) == "verificationMethodType/phoneNumber") report.getString(2131887332) else report.getString(2131887320),
            "OK",
            null
         ),
         true,
         null
      )
   }
}

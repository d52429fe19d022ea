package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.FragmentNavigation
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The security profile before login: the PIN reset starts with the choice of ID (ChooseIdFragment), whose
 * first option opens the identity scan (SimNumberRecognizer) for a result.
 */
class SecurityProfileActivity : LayoutBindingActivity<ActivitySecurityProfileBinding>(), ChooseIdFragment.OptionCallbacks {

    override fun layoutId(): Int = R.layout.activity_security_profile

    override fun initialize(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            FragmentNavigation.showFragment(this, R.id.container, ChooseIdFragment(), false, null)
        }
    }

    override fun onFirstOption() {
        startActivityForResult(SimNumberRecognizer.createIntent(this, true), REQUEST_IDENTITY_SCAN)
    }

    /** The non-citizen verification (o.CitizenVerificationInfo and its screen) is not in this build. */
    override fun onSecondOption() {
    }

    companion object {
        const val REQUEST_IDENTITY_SCAN = 1

        fun createIntent(context: Context): Intent = Intent(context, SecurityProfileActivity::class.java)
    }
}

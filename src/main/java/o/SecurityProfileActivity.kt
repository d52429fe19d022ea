package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.FragmentNavigation
import app.SecuritySettingsFragment
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The security profile before login: the security settings (SecuritySettingsFragment, no status, phone or email
 * known yet); their PIN reset starts with the choice of ID (ChooseIdFragment), whose first option opens the
 * identity scan (SimNumberRecognizer) for a result.
 */
class SecurityProfileActivity : LayoutBindingActivity<ActivitySecurityProfileBinding>(),
    SecuritySettingsFragment.ActionHandler, ChooseIdFragment.OptionCallbacks {

    override fun layoutId(): Int = R.layout.activity_security_profile

    override fun initialize(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            FragmentNavigation.showFragment(this, R.id.container, SecuritySettingsFragment.create(0, null, null, true), false, null)
        }
    }

    override fun onResetPin() {
        FragmentNavigation.showFragment(this, R.id.container, ChooseIdFragment(), true, null)
    }

    // The screens of the other rows (user id status, password, phone, email, user id) are not in this build.
    override fun onDefaultMode() {
    }

    override fun onMode100() {
    }

    override fun onMode101() {
    }

    override fun onResetPassword() {
    }

    override fun onChangePhone() {
    }

    override fun onChangeEmail() {
    }

    override fun onChangeUserId() {
    }

    override fun onScreenResumed() {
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

/*
 * Runs a fingerprint setup flow in one of two modes, signing or login, picked by the "isSigning"
 * intent extra. On first creation it shows a setup fragment built from the stored setting for that
 * mode. Callbacks from that fragment and from dialogs then write the new value back, push more
 * screens or dialogs, or start a background task that opens a biometric prompt. Every settings
 * read and write goes through the same mode flag. When the activity is destroyed with both
 * settings off, FingerprintCleaner.clear is called.
 */
package o

import app.BaseBindingActivity
import app.DummyBase
import app.FragmentNavigation
import o.App as SettingsProvider

import android.content.Intent
import android.os.Bundle

class FingerprintSetupActivity : BaseBindingActivity<FingerprintSetupBinding>(), FingerprintSetupFragment.Listener, DialogFactory.Receiver, ScreenContract.Provider, BarcodeIdProvider {

    //region - Properties
    public companion object

    /**
     * Read once from the launching intent; a missing extra gives false, which selects login mode.
     */
    private val isSigning: Boolean by lazy { getIntent().getBooleanExtra("isSigning", false) }
    //endregion

    //region - BaseBindingActivity
    public override fun layoutId(): Int {
        return R.layout.fingerprint_setup
    }

    public override fun initViews(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores its fragments, so this check keeps a
        // second setup fragment from being stacked on top of the restored one.
        if (getSupportFragmentManager().findFragmentById(contentBinding.fragmentContainer.getId()) == null) {
            // Only add the setup fragment if it is not shown yet
            val obj = SettingsProvider.get(this)
            val z = if (isSigning) obj.isFingerprintSigningEnabled() else obj.isFingerprintLoginEnabled()
            // The tag set here is the one that authenticate and onFingerprintStateReset later look
            // up.
            FragmentNavigation.showFragment(this, contentBinding.fragmentContainer.getId(), FingerprintSetupFragment.newInstance(z), true, "FingerprintSetupFragment")
        }
    }
    //endregion

    //region - Callbacks
    public override fun onFingerprintEnabledChanged(enabled: Boolean) {
        val obj = SettingsProvider.get(this)
        if (isSigning) {
            obj.setFingerprintSigningEnabled(enabled)
        } else {
            obj.setFingerprintLoginEnabled(enabled)
        }
        // The tracker gets both flags after the write: the value just stored and the other mode's
        // unchanged value.
        AnalyticsTracker.track(this, true, obj.isFingerprintLoginEnabled(), obj.isFingerprintSigningEnabled())
        finish()
    }

    public override fun onSetupStepChanged() {
        // Mode 1 is login and mode 2 is signing, for example isSigning true passes 2.
        val mode = if (isSigning) 2 else 1
        FragmentNavigation.showFragment(this, contentBinding.fragmentContainer.getId(), ScreenContract.create(this, mode, false), true, null)
    }

    public override fun authenticate(message: String) {
        // Show the biometric prompt once the background work has finished
        val task = SetupExecutors.submit({ SetupTaskFactory.create(message, this) }) {
            // The cipher comes from the key alias of the current account. On success it goes to
            // completeSetup together with the session entry for the same message; the error
            // callback only calls ErrorHandler.dismiss.
            stateHolder.show(
                this,
                ExecutorFactory.create(this),
                (getApplicationContext() as SettingsProvider).appComponent().cryptoManager().getCipher(this, stateHolder.keyAlias((getApplicationContext() as SettingsProvider).accountId()), true, Keys.defaultKeyId()),
                true,
                { _, _ ->
                    ErrorHandler.dismiss(this) {}
                },
                { cipher ->
                    FingerprintCleaner.completeSetup(this, SessionEntry.get(message), getSupportFragmentManager(), cipher = cipher)
                },
                title = getString(R.string.set_as_default_dialog_confirm)
            )

            // Flag 0 pops everything above the tagged setup fragment but keeps the fragment
            // itself, so screens pushed by onSetupStepChanged or showErrorDialog are removed.
            getSupportFragmentManager().popBackStack("FingerprintSetupFragment", 0)
        }
        // Errors from the background task go to FingerprintCleaner.report rather than to the
        // prompt.
        task.onResult = { error ->
            FingerprintCleaner.report(this, error)
        }
        task.attach(getSupportFragmentManager())
    }

    public override fun showCancelDialog() {
        startActivity(Intent(this, DummyBase::class.java))
    }

    public override fun onBackPressed() {
        ActivityHelper.hideKeyboard(this)
        val count = getSupportFragmentManager().getBackStackEntryCount()
        // With one back stack entry or none, there is no screen above the first one, so Back
        // closes the activity instead of popping.
        if (count <= 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    public override fun showErrorDialog() {
        val id = contentBinding.fragmentContainer.getId()
        val title = getString(R.string.fingerprint_setup_error_title)
        val message = getString(R.string.fingerprint_setup_error_reset)

        // Show error dialog
        FragmentNavigation.showFragment(this, id, DialogFactory.create(title, message, cancelable = false), true, null)
    }

    public override fun onFingerprintStateReset(value: Int) {
        val fragmentManager = getSupportFragmentManager()
        // The pop is immediate so that the tag lookup below sees the fragment stack after the top
        // screen is gone.
        fragmentManager.popBackStackImmediate()

        // Switch the toggle of the setup fragment back off
        val findFragmentByTag = fragmentManager.findFragmentByTag("FingerprintSetupFragment")
        // If no fragment has that tag, or it has another type, the toggle is left alone.
        if (findFragmentByTag as? FingerprintSetupFragment != null) {
            (findFragmentByTag as FingerprintSetupFragment).fragmentBinding.fingerprintToggle.setChecked(false)
        }
    }
    //endregion

    //region - Lifecycle
    protected override fun onDestroy() {
        super.onDestroy()

        // Clean up when neither fingerprint login nor signing is enabled
        val obj = SettingsProvider.get(this)
        // This check also runs when onFingerprintEnabledChanged calls finish, so turning off the
        // last enabled mode leads to the clear.
        if (!obj.isFingerprintLoginEnabled() && !obj.isFingerprintSigningEnabled()) {
            FingerprintCleaner.clear(this)
        }
    }
    //endregion

    //region - Layout config
    public override fun snapshot(): LayoutConfig {
        return LayoutConfigs.get().layoutConfig()
    }
    //endregion
}

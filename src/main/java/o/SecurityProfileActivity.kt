package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.FragmentNavigation
import app.SecuritySettingsFragment
import hr.telleza.android.jimba.mUCI.sk.R
import kotlinx.coroutines.launch
import rpc.DataItem
import support.BlockStatusFragment
import support.EmailActivationCodeFragment

/**
 * The security profile before login: the security settings (SecuritySettingsFragment, no status, phone or email
 * known yet). Each row needs the user, whom the identity scan names: until then the row waits (OptionPending)
 * while the ID choice (ChooseIdFragment) opens the scan (SimNumberRecognizer) for a result. With the result the
 * rows show the user's contact data and the waiting row goes on: the PIN reset (resetSecurityPin, then the new
 * PIN), the phone number or e-mail change (ContactDataActivity), the user ID's status (BlockStatusFragment).
 * The first commit's pieces are the handlers: SecurityProfileActivityLambda2, 4-10, 12-14, 19, 20.
 */
class SecurityProfileActivity : LayoutBindingActivity<ActivitySecurityProfileBinding>(),
    SecuritySettingsFragment.ActionHandler, ChooseIdFragment.OptionCallbacks, PinEntryFragment.Listener,
    EmailActivationCodeFragment.Callback, BlockStatusFragment.BlockCallbacks, NonCitizenVerificationFragment.ResultWriter {

    val tracker: ProfileTracker by lazy(ProfileTrackerProvider(this))

    /** What goes on once the user is known (OptionPending) or once a one-time password is checked (VerificationPending). */
    var pendingAction: Any? = null

    private var scanResult: Intent? = null
    private var mode = 0
    private var progress: Dialog? = null

    class VerificationPending(val methodType: String)

    class OptionPending(val option: Int)

    override fun layoutId(): Int = R.layout.activity_security_profile

    override fun initialize(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            FragmentNavigation.showFragment(this, R.id.container, SecuritySettingsFragment.create(0, null, null, true), false, null)
        }
    }

    override fun onChangeUserId() = selectSecurityOption(OPTION_USER_ID)

    override fun onResetPassword() = selectSecurityOption(OPTION_PASSWORD)

    override fun onDefaultMode() = selectSecurityOption(OPTION_STATUS)

    override fun onMode100() = selectSecurityOption(OPTION_STATUS)

    override fun onMode101() = selectSecurityOption(OPTION_STATUS)

    override fun onChangePhone() = selectSecurityOption(OPTION_PHONE)

    override fun onChangeEmail() = selectSecurityOption(OPTION_EMAIL)

    override fun onResetPin() = selectSecurityOption(OPTION_PIN)

    /** The settings shown again: their rows take the contact data the scan gave. */
    override fun onScreenResumed() {
        val result = scanResult ?: return
        (supportFragmentManager.findFragmentById(R.id.container) as? SecuritySettingsFragment)?.updateValues(mode,
            result.getStringExtra("contactDataPhoneNumber").orEmpty(), result.getStringExtra("contactDataEmail").orEmpty())
    }

    override fun onFirstOption() {
        startActivityForResult(SimNumberRecognizer.createIntent(this, true), REQUEST_IDENTITY_SCAN)
    }

    /** The non-citizen verification: its info screen (CitizenVerificationInfo) first. */
    override fun onSecondOption() {
        FragmentNavigation.showFragment(this, R.id.container, NonCitizenVerificationInfoFragment(), true, null)
    }

    /**
     * The non-citizen verification's form names the user (its user ID) as a scan's result does: the waiting row goes
     * on for that user. The one-time code the bank gave by phone is taken by no request of the first commit.
     */
    override fun write(first: String, second: String) {
        // The form and the info screen close; the ID choice closes as after a scan (SecurityProfileActivityLambda5).
        supportFragmentManager.popBackStackImmediate()
        supportFragmentManager.popBackStackImmediate()
        scanResult = Intent().putExtra("userId", first)
        SecurityProfileActivityLambda5(this, scanResult).invoke(tracker.state())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_IDENTITY_SCAN) {
            scanResult = data
            SecurityProfileActivityLambda5(this, data).invoke(tracker.state())
        } else {
            // Back from a contact data change: the provider's session is checked before the profile goes on.
            val provider = tracker.provider()
            lifecycleScope.launch {
                try {
                    val answer = SecurityProfileActivityLambda19(provider, tracker.currentSessionId()).invoke().await()
                    answer.value?.let { SecurityProfileActivityLambda20(provider, this@SecurityProfileActivity, requestCode).invoke(it) }
                        ?: SecurityProfileActivityLambda12(this@SecurityProfileActivity).invoke(UseCaseResult.Failure(answer.error!!))
                } catch (e: Exception) {
                    SecurityProfileActivityLambda12(this@SecurityProfileActivity).invoke(UseCaseResult.Failure(e))
                }
            }
        }
    }

    /** The profile of the user the scan named: the rows' status (mode) is kept for the settings. */
    fun openSecurityProfile(userId: String?, sessionId: String?, mode: Int) {
        this.mode = mode
        onScreenResumed()
    }

    /** A row chosen (option 0: the one waiting); without a user the ID choice comes first. */
    fun selectSecurityOption(option: Int) {
        val chosen = if (option != 0) option else (pendingAction as? OptionPending)?.option ?: return
        if (tracker.currentUserId() == null) {
            pendingAction = OptionPending(chosen)
            FragmentNavigation.showFragment(this, R.id.container, ChooseIdFragment(), true, null)
            return
        }
        pendingAction = null
        applyPendingOption(chosen)
    }

    /** The row's screen or action, once the user is known. The user ID and password rows have no screen in the first commit. */
    fun applyPendingOption(option: Int) {
        val phone = scanResult?.getStringExtra("contactDataPhoneNumber")
        val email = scanResult?.getStringExtra("contactDataEmail")
        when (option) {
            OPTION_PIN -> startVerification(if (phone.isNullOrEmpty() && !email.isNullOrEmpty()) METHOD_EMAIL else METHOD_PHONE)
            OPTION_PHONE, OPTION_EMAIL -> startActivityForResult(ContactDataActivity.createIntent(this,
                if (option == OPTION_PHONE) METHOD_PHONE else METHOD_EMAIL, tracker.currentUserId(), phone, email), REQUEST_CONTACT_DATA)
            OPTION_STATUS -> FragmentNavigation.showFragment(this, R.id.container, BlockStatusFragment.newInstance(mode == 101), true, null)
            OPTION_NEW_PIN -> {
                pendingAction = null
                FragmentNavigation.showFragment(this, R.id.container, PinEntryFragment.newInstance(false, true), true, null)
            }
        }
    }

    /** The PIN reset with the scan's session; the email method first asks for the code sent. */
    fun startVerification(methodType: String) {
        showProgress()
        tracker.resetPin(lifecycleScope, { session ->
            hideProgress()
            SecurityProfileActivityLambda7(this).invoke(ProfileStep(tracker.currentStep(), null, null,
                listOf(DataItem("securityPinReset/sessionId", session))))
            if (methodType == METHOD_EMAIL) {
                // The email method's code comes first (sent now, then checked: SecurityProfileActivityLambda9), then the new PIN.
                pendingAction = OptionPending(OPTION_NEW_PIN)
                tracker.sendCode(lifecycleScope, SecurityProfileActivityLambda13(methodType, this), SecurityProfileActivityLambda12(this))
            } else {
                SecurityProfileActivityLambda13(methodType, this).invoke(session)
            }
        }, SecurityProfileActivityLambda4(this, methodType))
    }

    /** A call that needs a fresh one-time password: it is sent and its code asked for. */
    fun requestToggleEnable() {
        tracker.sendCode(lifecycleScope, {
            FragmentNavigation.showFragment(this, R.id.container,
                EmailActivationCodeFragment.newInstance(false, METHOD_PHONE), true, "OTPCodeFragment")
        }, SecurityProfileActivityLambda12(this))
    }

    override fun onCodeEntered(code: String, isResetFlow: Boolean) {
        supportFragmentManager.popBackStack()
        tracker.checkCode(lifecycleScope, code, SecurityProfileActivityLambda9(this), SecurityProfileActivityLambda12(this))
    }

    override fun onPinEntryShown(isPinReset: Boolean) {
        SecurityProfileActivityLambda10(this).invoke(ProfileStep(STEP_NEW_PIN, getString(R.string.security_pin_new_title),
            getString(R.string.security_pin_new_message), null))
    }

    override fun onNewPin(pin: String) {
        showProgress()
        tracker.confirmNewPin(lifecycleScope, {
            hideProgress()
            SecurityProfileActivityLambda2(this).invoke(getString(R.string.security_pin_changed))
        }, SecurityProfileActivityLambda12(this))
    }

    override fun onBlock() = confirmStatusChange(true)

    override fun onUnblock() = confirmStatusChange(false)

    /** A status change is confirmed by the user first (SecurityProfileActivityLambda8, 14); cancelled, the toggle stays (6). */
    private fun confirmStatusChange(block: Boolean) {
        AlertDialog.Builder(this)
            .setMessage(if (block) R.string.security_status_block_confirm else R.string.security_status_unblock_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val handler: (ConfirmationResult?) -> Unit =
                    if (block) SecurityProfileActivityLambda8(this) else SecurityProfileActivityLambda14(this)
                handler(ConfirmationResult(block))
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> SecurityProfileActivityLambda6(this, mode == 101).invoke(null) }
            .show()
    }

    /**
     * The confirmed change of the user ID's status. Its request (userStatus/change, signed with the token's PIN) is
     * o.TokenActivity's, which this screen cannot reach, and the status stays: the status screen closes unchanged.
     */
    fun onConfirmationResult(result: ConfirmationResult) = updateToggle(mode == 101)

    /** The status row and screen show the user ID blocked ([enabled]) or not. */
    fun updateToggle(enabled: Boolean) {
        mode = if (enabled) 101 else 100
        supportFragmentManager.popBackStack()
    }

    /** After a session check: the request's flow goes on (back from the contact data: the rows' values again). */
    fun continueFlow(requestCode: Int) {
        if (requestCode == REQUEST_CONTACT_DATA) {
            onScreenResumed()
        }
    }

    /** A message with one button; with [close] the profile closes after it (no attempts left). */
    fun showDialog(message: String, close: Boolean) {
        hideProgress()
        AlertDialog.Builder(this).setMessage(message).setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> if (close) finish() }.show()
    }

    private fun showProgress() {
        progress = AlertDialog.Builder(this).setView(ProgressBar(this)).setCancelable(false).show()
    }

    fun hideProgress() {
        progress?.dismiss()
        progress = null
    }

    companion object {
        const val REQUEST_IDENTITY_SCAN = 1
        const val REQUEST_CONTACT_DATA = 2
        const val OPTION_USER_ID = 1
        const val OPTION_PASSWORD = 2
        const val OPTION_STATUS = 3
        const val OPTION_PHONE = 4
        const val OPTION_EMAIL = 5
        const val OPTION_PIN = 6
        const val OPTION_NEW_PIN = 7
        const val STEP_NEW_PIN = 1
        const val METHOD_PHONE = "verificationMethodType/phoneNumber"
        const val METHOD_EMAIL = "verificationMethodType/email"

        fun createIntent(context: Context): Intent = Intent(context, SecurityProfileActivity::class.java)
    }
}

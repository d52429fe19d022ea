package o

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import app.BaseActivity
import app.FragmentNavigation
import app.ToolbarContainerBinding
import app.ToolbarContainerBindingImpl
import hr.telleza.android.jimba.mUCI.sk.R
import org.koin.core.parameter.parametersOf
import store.SecureStore
import support.ActivationFragment
import support.ActivationScreen
import support.ContactVerificationFragment
import support.EmailActivationCodeFragment
import support.showErrorDialog

/**
 * The activation screen, whose steps are shown in the container of its layout: the security hint, the
 * activation code (registered with the bank's server through o.ActivationViewModel), the page that tells of the
 * code sent to the phone, the phone's code (o.VerifyContactDataFragment, which activates the token), then the
 * end of activation. Each value of the view model is handled by its piece (o.ActivationActivity4 … 30_4).
 */
class ActivationActivity : BaseActivity(), ActivationScreen.OnActivationEndListener, ActivationFragment.Listener,
    EmailActivationCodeFragment.Callback, ContactVerificationFragment.Listener, VerifyContactDataFragment.Listener {
    private lateinit var binding: ToolbarContainerBinding
    private var progress: Dialog? = null
    private val viewModel: ActivationViewModel by ViewModelLazy(ActivationViewModel::class, ActivationActivity29(this),
        ActivationActivity22(this, { parametersOf() }, this))

    /** The contact the phone's code verified. */
    private var verifiedContact: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_change_contact_data, null)
        setContentView(root)
        binding = ToolbarContainerBindingImpl(null, root)
        with(viewModel) {
            progress.observe(this@ActivationActivity, ActivationActivity11(this@ActivationActivity)::invoke)
            refresh.observe(this@ActivationActivity, ActivationActivity4(this@ActivationActivity)::invoke)
            notices.observe(this@ActivationActivity, ActivationActivity6::invoke)
            events.observe(this@ActivationActivity, ActivationActivity19(this@ActivationActivity)::invoke)
            verification.observe(this@ActivationActivity, ActivationActivity7(this@ActivationActivity)::invoke)
            contactChange.observe(this@ActivationActivity, ActivationActivity14(this@ActivationActivity)::invoke)
            emailVerification.observe(this@ActivationActivity, ActivationActivity10(this@ActivationActivity)::invoke)
            attributes.observe(this@ActivationActivity, ActivationActivity9_1(this@ActivationActivity)::invoke)
            verificationMethod.observe(this@ActivationActivity, ActivationActivity15(verificationMethod.value, this@ActivationActivity)::invoke)
            updates.observe(this@ActivationActivity, ActivationActivity25(this@ActivationActivity, getStoredPreference())::invoke)
            errors.observe(this@ActivationActivity, ActivationActivity24(this@ActivationActivity)::invoke)
            resendErrors.observe(this@ActivationActivity, ActivationActivity13(this@ActivationActivity)::invoke)
            contactErrors.observe(this@ActivationActivity, ActivationActivity20(this@ActivationActivity)::invoke)
            updateErrors.observe(this@ActivationActivity, ActivationActivity12(this@ActivationActivity)::invoke)
        }
        if (savedInstanceState == null) {
            FragmentNavigation.showFragment(this, binding.container.id, ActivationFragment.newPreLoginInstance(0), false, null)
        }
    }

    private fun getStoredPreference() = (applicationContext as MainApplication).getStoredPreference()

    /** The security hint's continue shows the activation code step; the phone's page's shows its code's field. */
    override fun onContinue() {
        if (supportFragmentManager.findFragmentById(binding.container.id) is ContactVerificationFragment) {
            onContinueWithAvailableContext()
        } else {
            FragmentNavigation.showFragment(this, binding.container.id,
                EmailActivationCodeFragment.newInstance(false, "verificationMethodType/email"), true, null)
        }
    }

    override fun onContinueWithAvailableContext() {
        FragmentNavigation.showFragment(this, binding.container.id,
            VerifyContactDataFragment.newInstance(getString(R.string.contact_data_verify_phone_title), getString(R.string.contact_data_verify_phone_button), null, "VerifyContactDataFragment"),
            true, "VerifyContactDataFragment")
    }

    /** The activation code entered on the code step (support.EmailActivationCodeFragment) is registered. */
    override fun onCodeEntered(code: String, isResetFlow: Boolean) = viewModel.register(code)

    /** The phone's one-time password activates the token. */
    override fun onVerificationCodeEntered(code: String) = viewModel.activate(code)

    fun onActivationEvent(event: ActivationEvent) {
        hideProgress(this)
        if (event is ActivationEvent.Registered) {
            FragmentNavigation.showFragment(this, binding.container.id,
                ContactVerificationFragment.newInstance("verificationMethodType/phoneNumber", null, "activation", null), true, null)
        }
    }

    fun currentDialog(): Dialog? = progress

    fun updateUi() = invalidateOptionsMenu()

    fun getPromptTitle(): String = getString(R.string.app_name)

    /**
     * The activation is done: with the token's option enabled the key is kept behind the biometric prompt
     * (o.ActivationActivity30_4), else saved at once.
     */
    fun proceed() {
        hideProgress(this)
        if (getStoredPreference()) ActivationActivity30_4(this, viewModel.key!!.copyOf(), ::saveToken).invoke() else saveToken()
    }

    /**
     * The token's id goes to the app's settings (the login reads it there), its id and key to the app's secure
     * store (store.SecureStore), then the end is shown.
     */
    private fun saveToken() {
        val tokenId = viewModel.tokenId!!
        (applicationContext as MainApplication).dependencies().get<StringsRepository>().putString("tokenId", tokenId)
        SecureStore(this).run {
            putDownloadId(tokenId, tokenId)
            putToken(tokenId, viewModel.key!!)
        }
        FragmentNavigation.showFragment(this, binding.container.id, ActivationScreen(), false, null)
    }

    fun closeFlow() = finish()

    override fun onActivationEnd() = closeFlow()

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ActivationActivity::class.java)

        /** Shows the progress of a call to the server; the screen waits under it. */
        fun showDialog(activity: ActivationActivity) {
            activity.progress = AlertDialog.Builder(activity).setView(ProgressBar(activity)).setCancelable(false).show()
        }

        fun hideProgress(activity: ActivationActivity) {
            activity.progress?.dismiss()
            activity.progress = null
        }

        fun refresh(activity: ActivationActivity) = activity.updateUi()

        fun getBinding(activity: ActivationActivity) = activity.binding

        fun getViewModel(activity: ActivationActivity) = activity.viewModel

        /** A token that is the first on this device: the app was not activated before. */
        fun isFreshSetup(activity: ActivationActivity) = !(activity.applicationContext as MainApplication).isActivationAvailable()

        /** The phone's code was checked: a verified phone ends the activation (o.ActivationActivity30_3). */
        fun onVerificationResult(activity: ActivationActivity) {
            if (activity.viewModel.verification.value?.isPhoneVerified == true) {
                ActivationActivity30_3(activity).invoke()
            }
        }

        fun onPhoneVerified(activity: ActivationActivity, contact: String?) {
            activity.verifiedContact = contact
        }

        /** A message over the step: an error's closes the step it stands on, an information's only itself. */
        fun showMessage(activity: ActivationActivity, message: String, isInformation: Boolean) {
            hideProgress(activity)
            showErrorDialog(activity, message, android.R.string.ok,
                if (isInformation) ActivationActivityNested1 else { { activity.supportFragmentManager.popBackStack() } })
        }

        /** An error the flow knows: the activation starts again from its first step. */
        fun handleKnownError(activity: ActivationActivity) {
            activity.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        /** A call that the code makes by hidden numbers: the mapping is not in this build. */
        fun dispatch(args: Array<out Any?>, i: Int, j: Int, k: Int): Any? =
            throw IllegalStateException("The hidden call $i/$j of the activation is not in this build")
    }
}

package support

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ActionOTP as ActionOtp
import app.BaseActivity
import app.FragmentNavigation
import app.ListenerLookup
import hr.telleza.android.jimba.mUCI.sk.R
import o.ActivationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment for entering the activation code in the contact data activation and reset flows.
 */
class EmailActivationCodeFragment :
    BaseContactDataFragment<EmailActivationCodeFragment, FragmentActivationCodeBinding, EmailActivationCodeViewModel.Event, EmailActivationCodeViewModel>() {

    companion object {
        /**
         * Creates the fragment for the reset flow with phone number verification.
         */
        fun newInstance(): EmailActivationCodeFragment =
            newInstance(isResetFlow = true, verificationMethod = "verificationMethodType/phoneNumber")

        /**
         * Creates the fragment with the reset flow flag and the verification method.
         */
        fun newInstance(
            isResetFlow: Boolean,
            verificationMethod: String,
        ): EmailActivationCodeFragment = EmailActivationCodeFragment().apply {
            // These keys must match the ones read in the view model parameters and in handleEvent.
            arguments = Bundle().apply {
                putBoolean("isContactDataResetFlow", isResetFlow)
                putString("contactDataVerificationMethod", verificationMethod)
            }
        }

        /**
         * Creates the fragment for the given OTP action.
         */
        fun newInstance(actionOtp: ActionOtp): EmailActivationCodeFragment = EmailActivationCodeFragment().apply {
            arguments = Bundle().apply {
                putParcelable("actionOtp", actionOtp)
            }
        }
    }

    override val analyticsEvent: String? = "prelogin:reset+pin:email:activation+code"
    override val flowName = "activation"

    // The view model gets the reset flow flag, the verification method and the OTP action from the arguments.
    override val sessionViewModel: EmailActivationCodeViewModel by viewModel {
        // Values are passed in this order. A missing reset flag reads as false, and all three are
        // null only when there are no arguments.
        parametersOf(
            arguments?.getBoolean("isContactDataResetFlow"),
            arguments?.getString("contactDataVerificationMethod"),
            actionOtp,
        )
    }

    /**
     * Null when the fragment was built by an overload other than the ActionOtp one, which stores
     * only the reset flag and the verification method.
     */
    private val actionOtp by lazy { arguments?.getParcelable<ActionOtp>("actionOtp") }

    override val headerText: String get() = getString(R.string.contact_data_code_header)

    // No fragment name inside the activation activity or when an OTP action is given.
    override val fragmentName by lazy {
        when {
            // Read once, on first use, so the host activity must already be attached then.
            activity !is ActivationActivity && actionOtp == null -> when (activity) {
                is ChangeContactDataActivity -> "EnterNewContactDataFragment"
                else -> "EmailVerificationInfoFragment"
            }
            else -> null
        }
    }

    /**
     * Shared by the input's max length, the completion check and the input field count, so
     * changing it changes all three.
     */
    private val otpLength = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sessionViewModel.isCodeComplete.observe(this) { isOtpValidForSubmission ->
            binding.submitButton.isEnabled = isOtpValidForSubmission!!
        }
    }

    override val otpInputFieldsCount: Int get() = otpLength

    override fun initTexts() {
        with(binding) {
            title.text = getString(R.string.contact_data_code_title)
            description.text = getString(R.string.contact_data_code_description)
            codeInput.hint = getString(R.string.contact_data_code_hint)
            codeInput.setBottomHint(getString(R.string.contact_data_code_bottom_hint))
        }
        // Button text depends on the verification method
        binding.submitButtonText.text = getString(
            if (sessionViewModel.verificationMethod == "verificationMethodType/phoneNumber") R.string.contact_data_code_confirm_phone else R.string.contact_data_code_confirm
        )
    }

    override fun initCodeInput() {
        binding.codeInput.apply {

            // Set maximum length of the input.
            maxLength = otpLength

            // The code counts as complete only at exactly otpLength characters, which drives the
            // submit button's enabled state.
            setOnTextChanged { _, _ ->
                // Validate user input
                sessionViewModel.isCodeComplete.value = text?.length == otpLength
            }

            // Set listener for the editor action. It is the same as clicking the submit button.
            setOnEditorAction { _, _, _ ->
                binding.submitButton.performClick()
            }

            // Add a validator that provides the error message for the input
            val validator = CodeInputView.Validator.Custom(7) { input -> errorMessageFor(input) }
            validators.add(validator)
        }
    }

    override fun onSubmitClicked() {
        with(sessionViewModel) {
            val code = binding.codeInput.text
            if (isCodeComplete.value == true && code != null) {
                // With an OTP action the view model verifies the code itself; otherwise the code
                // is handed to the Callback through the CodeEntered event.
                if (otpAction != null) {
                    verifyCode(code)
                } else {
                    events.send(EmailActivationCodeViewModel.Event.CodeEntered)
                }
            }
        }
    }

    override fun handleEvent(event: FragmentEvent) {
        when (event) {
            // Nothing is sent when the input text is null; the reset flag falls back to false
            // without arguments.
            EmailActivationCodeViewModel.Event.CodeEntered -> binding.codeInput.text?.let { input ->
                ListenerLookup.find(this, null, Callback::class.java)?.onCodeEntered(
                    input,
                    arguments?.getBoolean("isContactDataResetFlow") ?: false
                )
            }
            is ShowErrorScreenEvent -> (activity as? BaseActivity)?.run {
                event.popUpTo?.let {
                    // Inclusive, so the named entry is removed too before the error screen is
                    // pushed.
                    supportFragmentManager.popBackStack(it, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                ErrorFragment.newInstance(
                    this,
                    this@EmailActivationCodeFragment.getString(event.titleRes),
                    null,
                    event.buttonTextRes?.let { this@EmailActivationCodeFragment.getString(it) },
                    event.iconRes,
                    null,
                    null
                ).let { errorFragment ->
                    FragmentNavigation.showFragment(this, com.microblink.library.R.id.content, errorFragment as Fragment, true, null)
                }
            }
            is FragmentEvent.ShowErrorDialog -> activity?.let {
                ErrorDialogs.showErrorDialog(
                    context = it,
                    title = event.title,
                    errorMessage = event.errorMessage,
                )
            }
            else -> super.handleEvent(event)
        }
    }

    /**
     * Callbacks to listen for "Continue" click event.
     */
    fun interface Callback {

        fun onCodeEntered(code: String, isResetFlow: Boolean)
    }
}

/*
 * Collects either an email address or a phone number with a country code, depending on the contact
 * type passed as an argument, and passes the result to a Listener found through find. newInstance
 * packs the arguments, and onViewCreated shows the matching inputs and attaches validators that
 * write the shared emailValid flag. Text, focus, editor and consent changes call
 * updateSubmitState, which enables submit only when that flag, the consent box and non-empty
 * fields all agree. onSubmit formats the value, logs an analytics event and reports the value to
 * the Listener.
 */
package o

import android.os.Bundle
import android.util.Patterns
import androidx.core.view.isVisible
import app.InputField as ValidatedField
import support.BindingFragment
import support.find

internal class ContactDataFragment : BaseFragment<ContactDataBinding>(), ContactDataActions {

    /**
     * Looked up through find in onConsentChanged and onSubmit; if no Listener is found, those
     * calls are skipped.
     */
    interface Listener {
        fun onResult(contactDataType: String, value: String)
        fun onSaved()
    }

    companion object {
        /**
         * All four values go into the arguments bundle. Only contactDataType picks the layout; the
         * other three may be null.
         */
        fun newInstance(
            contactDataType: String,
            analyticsPageName: String? = null,
            nextButtonName: String? = null,
            typologyPage: String? = null
        ): BindingFragment<*> =
            ContactDataFragment().withArgs {
                putString("contactDataType", contactDataType)
                putString("analyticsPageName", analyticsPageName)
                putString("nextButtonName", nextButtonName)
                putString("typologyPage", typologyPage)
            }
    }

    /**
     * Each lazy property reads the arguments on first access and yields null when the key or the
     * bundle is missing.
     */
    override val analyticsPageName by lazy { arguments?.getString("analyticsPageName") }

    override val typologyPage by lazy { arguments?.getString("typologyPage") }

    private val nextButtonName by lazy { arguments?.getString("nextButtonName") }

    private val contactDataType by lazy { arguments?.getString("contactDataType") }

    // Set by the field validators; the submit button stays disabled until the last validation passed.
    private var emailValid = false

    override val layoutResId = R.layout.pl_id_scan_contact_data_fragment

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.setActions(this)
        // Checking or unchecking consent re-evaluates whether submit is enabled.
        binding.consentCheckBox.setOnCheckedChangeListener { _, _ -> updateSubmitState() }

        // Any other type changes no visibility and adds no validators, and updateSubmitState then
        // keeps submit disabled through its else branch.
        when (contactDataType) {
            "verificationMethodType/email" -> {
                binding.phoneContainer.isVisible = false
                binding.emailInput.isVisible = true
                binding.descriptionText.text = getString(R.string.pl_id_scan_contact_data_description_email)
                with (binding.emailInput) {
                    setMaxLength(254)
                    setOnTextChanged { _, _ ->
                        this@ContactDataFragment.updateSubmitState()
                    }
                    setOnEditorAction { _, _, _ ->
                        this@ContactDataFragment.updateSubmitState()
                    }
                    validators.add(ValidatedField.Validator.Custom(3) {
                        when {
                            it.isEmpty() -> {
                                emailValid = false
                                getString(R.string.pl_id_scan_error_required_field)
                            }
                            !Patterns.EMAIL_ADDRESS.matcher(it).matches() -> {
                                emailValid = false
                                getString(R.string.pl_id_scan_contact_data_email_invalid)
                            }
                            else -> {
                                emailValid = true
                                null
                            }
                        }
                    })
                }
            }
            "verificationMethodType/phoneNumber" -> {
                binding.phoneContainer.isVisible = true
                binding.emailInput.isVisible = false
                binding.descriptionText.text = getString(R.string.pl_id_scan_contact_data_description_phone)
                with (binding.phoneCodeInput) {
                    setMaxLength(3)
                    setOnTextChanged { _, _ ->
                        this@ContactDataFragment.updateSubmitState()
                    }
                    setOnFocusChanged { _, _ ->
                        this@ContactDataFragment.updateSubmitState()
                    }
                    // Non-empty is the only check here, so any entered text passes.
                    validators.add(ValidatedField.Validator.Custom(3) {
                        if (it.isEmpty()) {
                            emailValid = false
                            getString(R.string.pl_id_scan_error_required_field)
                        }
                        else {
                            emailValid = true
                            null
                        }
                    })
                }
                with (binding.phoneNumberInput) {
                    setMaxLength(12)
                    setOnTextChanged { _, _ ->
                        this@ContactDataFragment.updateSubmitState()
                    }
                    setOnFocusChanged { _, _ ->
                        this@ContactDataFragment.updateSubmitState()
                    }
                    validators.add(ValidatedField.Validator.Custom(3) {
                        if (it.isEmpty()) {
                            emailValid = false
                            getString(R.string.pl_id_scan_error_required_field)
                        }
                        else {
                            emailValid = true
                            null
                        }
                    })
                }
            }
        }
    }

    /**
     * Checking the box calls onSaved before recomputing the button state. Unchecking only
     * recomputes it.
     */
    override fun onConsentChanged(checked: Boolean) {
        if (checked) {
            find<Listener>()?.onSaved()
        }
        updateSubmitState()
    }

    override fun onSubmit() {
        // For a phone number with code "48" and number "123456789", the value is "+48 123456789".
        // For any other type, the email text is non-null asserted.
        val contactValue =
            if (contactDataType == "verificationMethodType/phoneNumber") {
                "+${binding.phoneCodeInput.text} ${binding.phoneNumberInput.text}"
            }
            else {
                binding.emailInput.text!!
            }
        // The analytics event is sent only when nextButtonName was supplied.
        nextButtonName?.let { Analytics.track(context, it, typologyPage) }
        find<Listener>()?.onResult(
            contactDataType!!,
            contactValue
        )
    }

    /**
     * All three conditions must hold. For example, with consent checked and "user@" typed,
     * emailValid is false, so the button stays disabled.
     */
    private fun updateSubmitState() = with (binding) {
        submitButton.isEnabled =
            emailValid &&
            consentCheckBox.isChecked &&
            when (contactDataType) {
                "verificationMethodType/phoneNumber" -> {
                    !phoneCodeInput.text.isNullOrEmpty() &&
                    !phoneNumberInput.text.isNullOrEmpty()
                }
                "verificationMethodType/email" -> !emailInput.text.isNullOrEmpty()
                else -> false
            }
    }
}

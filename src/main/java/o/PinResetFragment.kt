/*
 * Shows a screen where the user types a new PIN twice and passes it to a ResetListener.
 * onViewCreated binds the view and wires both fields through attachInput, which adds a validation
 * rule to each and reruns updateSubmitState on every text change. onSubmit checks the pair again
 * with PinRules before notifying the listener.
 */
package o

import android.os.Bundle

class PinResetFragment : BindingFragment<PinResetBinding>(), FlowScreen {

    override val activationEvent: String = "activation"
    override val flowKey: String = "prelogin:reset+pin:create+new+pin"
    override var hasBackButton: Boolean by FlagDelegate()
    var showDescription: Boolean by FlagDelegate()
    private val screenFlagValue: Boolean = true

    override val layoutId: Int
        get() = R.layout.fragment_reset_pin
    override val screenFlag: Boolean
        get() = screenFlagValue
    override fun getTitle(): String = getString(R.string.screen_pin_change_title)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.attach(this)
        attachInput(binding.pinField, isConfirm = false)
        attachInput(binding.confirmField, isConfirm = true)
    }

    override fun onSubmit() {
        // Submit does nothing while the button is disabled, whether by updateSubmitState or by an
        // earlier failed check below.
        if (!binding.submitButton.isEnabled) {
            return
        }

        val newPin = PinText.of(binding.pinField.text.orEmpty())
        val confirmPin = PinText.of(binding.confirmField.text)
        // A null result means the pair is acceptable; otherwise it is a string resource id for the
        // error message.
        val rule = PinRules.check(newPin, confirmPin)
        if (rule == null) {
            val listener = ListenerLookup.of(this, null, ResetListener::class.java)
            // The listener gets the raw pin field text, not the PinText value; if no ResetListener
            // is found, nothing happens.
            listener?.onPinConfirmed(binding.pinField.text!!)
        } else {
            binding.confirmField.error = getString(rule)
            // The button stays disabled until the next text change recomputes its state.
            binding.submitButton.isEnabled = false
        }
    }

    private fun attachInput(field: InputField, isConfirm: Boolean) {
        val minLength = PinConfig.minLength
        val maxLength = PinConfig.maxLength
        field.maxLength = maxLength

        if (isConfirm) {
            // The rule reads the pin field when it validates, so it always compares against the
            // current first entry.
            field.rules.add(InputField.Validator.Rule(3, { text ->
                val pin = PinText.of(binding.pinField.text)
                val confirm = PinText.of(text)
                val rule = PinRules.check(pin, confirm)
                rule?.let { getString(it) }
            }))
        } else {
            field.rules.add(InputField.Validator.Rule(1, { text ->
                val txt = PinText.of(text)
                val rule = PinRules.check(txt, 6)
                rule?.let { getString(it) }
            }))
        }

        field.onTextChanged = { _, _ -> updateSubmitState() }
    }

    private fun updateSubmitState() {
        var enable = false
        val pinText = binding.pinField.text?.length
        val confirmText = binding.confirmField.text?.length
        if (pinText != null && confirmText != null) {
            // With minLength 4, "1234" twice enables the button, but "1234" with "1243" does not,
            // and neither does "123" twice.
            enable = confirmText >= PinConfig.minLength && pinText >= PinConfig.minLength && binding.pinField.text.equals(
                binding.confirmField.text
            )
        }
        binding.submitButton.isEnabled = enable
    }

    interface ResetListener {
        fun onPinConfirmed(pin: String)
    }

    companion object {
        fun create(): PinResetFragment {
            return PinResetFragment().apply {
                hasBackButton = true
                showDescription = false
            }
        }

        // The arguments are not used: the screen always opens without a back button and with the description.
        fun newInstance(withBackButton: Boolean = false, withDescription: Boolean = true): PinResetFragment {
            return PinResetFragment().apply {
                hasBackButton = false
                showDescription = true
            }
        }
    }
}

/*
 * Drives one step of an activation flow where the user sets and confirms a code and may opt into
 * fingerprint use for login and payment. newInstance gets the fragment from the activity component
 * and stores three flags in its arguments, which lazy properties later read. onViewCreated hides
 * checkboxes and inputs according to fingerprint support and feature flags, and wires text
 * listeners to updateSubmitState, which gates the submit button. onSubmitClicked checks the codes,
 * hands them to a Callback found through ListenerLookup and records tracking. maybeShowDialog and
 * the companion's onPositive and onNegative share the isDialogShowing flag.
 */
package support

import hr.telleza.android.jimba.mUCI.sk.R
import o.FeatureFlags
import o.AppProvider
import app.PinCode
import o.TrackingParam
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.ListenerLookup
import common.KeyboardUtils

open class ActivationCodeStepFragment : StepFragment<ActivationBinding>(), ActivationContract {

    companion object {

        /**
         * Gets the instance from the activity component instead of a constructor, and the cast on
         * return assumes it is a BindingFragment. The three booleans go under the keys that
         * targetFragmentName and backEnabled read back.
         */
        fun newInstance(
            context: Context,
            enteredCodeManually: Boolean,
            isOnboarding: Boolean,
            isBackEnabled: Boolean
        ): BindingFragment<*> {
            val fragment = AppProvider
                .find(context)
                .activityComponent()
                .newActivationFragment()

            val arguments = Bundle().apply {
                putBoolean("enteredCodeManually", enteredCodeManually)
                putBoolean("isOnboarding", isOnboarding)
                putBoolean("isBackEnabled", isBackEnabled)
            }
            fragment.arguments = arguments
            return fragment as BindingFragment<*>
        }

        /**
         * Runs from the dialog's positive button: notifies the Callback of the confirmation if one
         * is found, then clears isDialogShowing so maybeShowDialog can show the dialog again.
         */
        fun onPositive(fragment: ActivationCodeStepFragment) {
            val callback = ListenerLookup.find(fragment, null, Callback::class.java)
            callback?.onConfirm()

            fragment.isDialogShowing = false
        }

        /**
         * The negative button only clears the flag, and no callback is notified.
         */
        fun onNegative(fragment: ActivationCodeStepFragment) {
            fragment.isDialogShowing = false
        }
    }

    /**
     * Every call site uses a null-safe call on the looked-up implementation, so when none is found
     * the event is dropped.
     */
    interface Callback {
        fun onStep(step: Int)
        fun onConfirm()
        /**
         * onSubmitClicked passes the primary checkbox state as primary. As secondary it passes
         * either the primary or the secondary checkbox state, depending on isPrimaryCheckboxUsed.
         */
        fun onSubmit(code: String, primary: Boolean, secondary: Boolean)
    }

    /**
     * Set by maybeShowDialog after showing and cleared by either button handler; while it is true,
     * no second dialog is created.
     */
    private var isDialogShowing = false

    /**
     * Computed once on first access. It is null if the fragment has no context at that moment, and
     * lazy keeps that null for every later getTitle call.
     */
    private val storedActivationValue: String? by lazy {
        val currentContext = context ?: return@lazy null
        val appProvider = currentContext.applicationContext as AppProvider
        appProvider.screenNames?.title(isLazyEnabled())
    }

    final override fun getFlowName() = "activation"

    /**
     * Evaluated once, and the first matching branch wins. With the manual-code flag on and
     * enteredCodeManually true, the result is ActivationCodeFragment whatever the later branches
     * say. The ActivateWithId branch needs isOnboarding to be explicitly false, so a null
     * arguments bundle skips it.
     */
    @get:JvmName("targetFragmentNameValue")
    private val targetFragmentName: String by lazy {
        val argumentsBundle = arguments
        when {
            FeatureFlags.isEnteredCodeManuallyEnabled() && argumentsBundle?.getBoolean("enteredCodeManually") == true -> "ActivationCodeFragment"
            FeatureFlags.isActivateWithIdEnabled() && argumentsBundle?.getBoolean("isOnboarding") == false && isLazyEnabled() -> "ActivateWithIdFragment"
            // Flag resolved through the generated dispatcher; false selects the onboarding screen
            !(FeatureFlags.dispatch(arrayOf<Any>(), 884358157, -884358153, System.currentTimeMillis().toInt()) as Boolean) -> "ActivateOnboardingFragment"
            else -> "ActivateAccountFragment"
        }
    }

    final override fun getTargetFragmentName(): String {
        return targetFragmentName
    }

    final override fun getTitle(): String? {
        return storedActivationValue
    }

    final override fun getSubtitle(): String {
        return getString(R.string.label_activation_accept_account_choosing_fingerprint_subtitle)
    }

    /**
     * False when there is no context, or when biometrics or isEnabled is null. False hides both
     * checkboxes and makes lazy-mode tracking report n.
     */
    private val hasFingerprintSupport by lazy {
        val currentContext = context ?: return@lazy false
        (currentContext.applicationContext as AppProvider)
            .biometrics
            ?.isEnabled
            ?: false
    }

    /**
     * Read once when the fragment is constructed; it decides both whether the inputs are shown and
     * whether submit runs the match check.
     */
    private val hasConfirmField = FeatureFlags.isConfirmFieldEnabled()

    final override fun onViewCreated(savedInstanceState: Bundle?) {
        binding.bindListener(this)

        binding.primaryCheckBox.setup()
        binding.secondaryCheckBox.setup()

        // Without fingerprint support both checkboxes are hidden. In the lazy or flow-flag case
        // only the secondary is hidden, and only when isPrimaryCheckboxUsed is on. In the
        // remaining case only the secondary is hidden.
        if (!hasFingerprintSupport) {
            binding.primaryCheckBox.visibility = View.GONE
            binding.secondaryCheckBox.visibility = View.GONE
        } else if (isLazyEnabled() || FeatureFlags.isAccountFlowEnabled() || FeatureFlags.isOnboardingFlowEnabled()) {
            if (FeatureFlags.isPrimaryCheckboxUsed())
                binding.secondaryCheckBox.visibility = View.GONE
        } else {
            binding.secondaryCheckBox.visibility = View.GONE
        }

        // In this branch no text listeners are attached, so submit is enabled here directly.
        // onSubmitClicked then sends whatever codeInput holds.
        if (!hasConfirmField) {
            binding.codeInput.visibility = View.GONE
            binding.confirmInput.visibility = View.GONE
            updateSubmitState()
            binding.messageText.setText(R.string.label_activation_accept_code_confirm_required)
        } else {
            binding.codeInput
                .apply {
                    setMaxLength(CodeLimits.MAX)
                    setOnTextChanged { _, _ ->
                        updateSubmitState()
                    }
                    // Delegates to Validator.check with 6. A non-null result is a string resource
                    // shown as the error message, and null means the text passes.
                    inputRules.add(CodeEditText.InputRule.TextCheck(3) { text ->
                        Validator.check(
                            PinCode.of(text),
                            6
                        )
                            ?.let { res ->
                                getString(res)
                            }
                    })
                }

            binding.confirmInput
                .apply {
                    setMaxLength(CodeLimits.MAX)
                    // Reads codeInput's text each time the rule runs, so the comparison always
                    // uses the current first entry.
                    inputRules.add(CodeEditText.InputRule.TextCheck(3) { text ->
                        Validator.checkMatch(
                            PinCode.of(binding.codeInput.text),
                            PinCode.of(text)
                        )?.let { res ->
                            getString(res)
                        }
                    })
                    setOnEditorAction { _, _, _ ->
                        KeyboardUtils.hideActivityKeyboard(activity)
                    }
                    // Both inputs call updateSubmitState, so the button reacts to edits in either
                    // field.
                    setOnTextChanged { _, _ ->
                        updateSubmitState()
                    }
                }

        }
    }

    final override fun isBackAllowed() = true

    /**
     * A missing arguments bundle yields false.
     */
    private val backEnabled by lazy {
        arguments?.getBoolean("isBackEnabled") ?: false
    }

    /**
     * Eligibility comes from the isBackEnabled argument, not from hasFingerprintSupport, and
     * maybeShowDialog depends on it.
     */
    final override fun isFingerprintEligible() = backEnabled

    final override fun getLayoutId() = R.layout.fragment_activation


    final override fun onSubmitClicked() {
        val callback = ListenerLookup.find(this, null, Callback::class.java)

        // Repeats updateSubmitState's gate, so a tap while the button is disabled does nothing.
        if (binding.submitButton.isEnabled) {
            val code = binding.codeInput.text?.toString().orEmpty()
            val action = binding.primaryCheckBox.isChecked
            // When isPrimaryCheckboxUsed is on, login also reads the primary checkbox; that is the
            // case where onViewCreated may hide the secondary one.
            val login = if (FeatureFlags.isPrimaryCheckboxUsed())
                binding.primaryCheckBox.isChecked
            else
                binding.secondaryCheckBox.isChecked

            // Checks the match again at submit time. A mismatch puts the error on confirmInput and
            // skips onSubmit.
            val errorRes = if (!hasConfirmField) {
                null
            } else {
                Validator.checkMatch(
                    PinCode.of(code),
                    PinCode.of(binding.confirmInput.text)
                )
            }

            if (errorRes == null) {
                callback?.onSubmit(code, action, login)
            } else {
                binding.confirmInput.error = getString(errorRes)
            }

            // Page tracking and the events below run whether or not the check above passed.
            context?.let {
                (it.applicationContext as AppProvider).screenNames?.submitName()?.let { saved ->
                    Tracker.instance.trackPage(context, saved, "activation")
                }
            }

            // In lazy mode, with fingerprint support, each boolean becomes 1 or 0, joined as
            // action:login. For example, action true and login false gives 1:0. Without support
            // both become n.
            if (isLazyEnabled()) {
                val action = if (hasFingerprintSupport) {
                    action.takeIf { it }?.let { "1" } ?: action.takeIf { !it }?.let { "0" } ?: "n"
                } else "n"
                val login = if (hasFingerprintSupport) {
                    login.takeIf { it }?.let { "1" } ?: login.takeIf { !it }?.let { "0" } ?: "n"
                } else "n"
                Tracker.instance.trackEvent(
                    context,
                    "crmb.fingerprint.enable",
                    listOf(
                        TrackingParam("crmb.fingerprint.eligible", if (hasFingerprintSupport) "eligible" else "ineligible"),
                        TrackingParam("crmb.fingerprint.enable", "$action:$login"),
                        TrackingParam("crmb.fingerprint.action", "1")
                    )
                )
            } else {
                Tracker.instance.trackFingerprint(context, hasFingerprintSupport, action, login)
            }
        }
    }

    /**
     * Enables submit when both fields have at least CodeLimits.MIN characters and the two texts
     * compare equal; without the confirm field it is always enabled.
     */
    private fun updateSubmitState() {
        if (!hasConfirmField) {
            binding.submitButton.isEnabled = true
        } else {
            binding.submitButton.isEnabled =
                binding.codeInput.text?.length ?: 0 >= CodeLimits.MIN &&
                binding.confirmInput.text?.length ?: 0 >= CodeLimits.MIN &&
                binding.codeInput.text == binding.confirmInput.text
        }
    }

    /**
     * Checking asks the Callback to move to step 1, and unchecking sends no step. Page tracking
     * runs only outside lazy mode.
     */
    final override fun onLoginToggled(isChecked: Boolean) {
        if (isChecked) {
            val callback = ListenerLookup.find(this, null, Callback::class.java)
            callback?.onStep(1)
        }

        if (!isLazyEnabled()) {
            Tracker.instance.trackPage(
                context,
                if (isChecked) {
                    "prelogin:activation:token:create+pin+code:sdr+enable+fingerprint+login+on"
                } else {
                    "prelogin:activation:token:create+pin+code:sdr+enable+fingerprint+login+off"
                },
                "activation"
            )
        }
    }

    /**
     * Same pattern as onLoginToggled, with step 2 and the payment page names.
     */
    final override fun onPaymentToggled(isChecked: Boolean) {
        if (isChecked) {
            val callback = ListenerLookup.find(this, null, Callback::class.java)
            callback?.onStep(2)
        }

        if (!isLazyEnabled()) {
            Tracker.instance.trackPage(
                context,
                if (isChecked) {
                    "prelogin:activation:token:create+pin+code:sdr+enable+fingerprint+payment+on"
                } else {
                    "prelogin:activation:token:create+pin+code:sdr+enable+fingerprint+payment+off"
                },
                "activation"
            )
        }
    }

    /**
     * Returns true only when it shows a dialog on this call. The dialog is not cancelable, so back
     * or outside taps do not dismiss it, and one of the two buttons resets the flag.
     */
    final override fun maybeShowDialog(): Boolean {
        if (FeatureFlags.isFingerprintPromptEnabled() &&
            !isDialogShowing &&
            isFingerprintEligible()
        ) {
            AlertDialog.Builder(requireContext())
                .apply {
                    setTitle(R.string.dialog_fingerprint_title)
                    setMessage(R.string.dialog_fingerprint_message)
                    setPositiveButton(R.string.dialog_fingerprint_positive) { _, _ ->
                        onPositive(this@ActivationCodeStepFragment)
                    }
                    setNegativeButton(R.string.dialog_fingerprint_negative) { _, _ ->
                        onNegative(this@ActivationCodeStepFragment)
                    }
                    setCancelable(false)
                }.create()
                .show()
            // Set after show, so further calls return false while the dialog is open.
            isDialogShowing = true
            return true
        }
        return false
    }
}

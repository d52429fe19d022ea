/*
 * A PIN entry screen. newInstance stores the title, button text, tracking fields and flags in the
 * arguments Bundle, and setupViews copies them into the binding and properties. The input field
 * revalidates on every change, and the next button is enabled only when the text has at least
 * minLength characters. A next press sends the PIN, and a cancel sends a notice, to the first
 * parent implementing Listener. showError clears the field after a rejected PIN. pageName and
 * typologyPage stay null until setupViews has run.
 */
package o

import android.os.Bundle
import android.view.View
import app.AnalyticsTracker
import o.PinScreenFragment as BaseBindingFragment
import o.PinScreenListener as UpdateListener

class CrashlyticsReportSessionEventLogBuilder : BaseBindingFragment<PinBinding>(), UpdateListener {

    // Minimum PIN length, resolved at runtime
    private val minLength: Int = NativeSessionFileGzipper.lookup(
        arrayOf(), -97290331, 97290344, System.currentTimeMillis().toInt()
    ) as Int

    /**
     * Found through findParent. It gets the raw field text on next and a plain notice on cancel,
     * and if no parent implements it both events are dropped.
     */
    interface Listener {
        fun onPinEntered(pin: String)
        fun onCancel()
    }

    /**
     * Read lazily on first access. It is null when no name was passed or arguments are absent, and
     * then onNextClicked skips tracking.
     */
    private val nextButtonName by lazy { arguments?.getString(KEY_NEXT_BUTTON_NAME) }
    /**
     * Falls back to false only when arguments are missing, because newInstance always writes this
     * key with a default of true.
     */
    private val showInfoButton by lazy { arguments?.getBoolean(KEY_SHOW_INFO_BUTTON) ?: false }
    private var wrongPin = false
    /**
     * Set only in setupViews from arguments, and stays null if newInstance got no value.
     */
    override var pageName: String? = null
        private set
    override var typologyPage: String? = null
        private set

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_PAGE_NAME = "pageName"
        private const val KEY_TYPOLOGY_PAGE = "typologyPage"
        private const val KEY_NEXT_TEXT = "nextButtonText"
        private const val KEY_NEXT_BUTTON_NAME = "nextButtonName"
        private const val KEY_FIRST_TIME_AFTER_REBOOT = "firstTimeAfterReboot"
        private const val KEY_SHOW_INFO_BUTTON = "keyShowInfoButton"
        private const val KEY_WRONG_PIN = "wrongPin"

        fun newInstance(
            title: String,
            nextButtonText: String,
            pageName: String? = null,
            typologyPage: String? = null,
            firstTimeAfterReboot: Boolean = false,
            showInfoButton: Boolean = true,
            nextButtonName: String? = null
        ): CrashlyticsReportSessionEventLogBuilder =
            CrashlyticsReportSessionEventLogBuilder().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_NEXT_TEXT, nextButtonText)
                    putString(KEY_PAGE_NAME, pageName)
                    putString(KEY_TYPOLOGY_PAGE, typologyPage)
                    putBoolean(KEY_FIRST_TIME_AFTER_REBOOT, firstTimeAfterReboot)
                    putBoolean(KEY_SHOW_INFO_BUTTON, showInfoButton)
                    putString(KEY_NEXT_BUTTON_NAME, nextButtonName)
                }
            }
    }

    override fun isShowInfoButton(): Boolean = showInfoButton

    override fun getHintText(): String = getString(R.string.login_pin_info)

    /**
     * Starts true and becomes false only in showError with cleanInput set, and nothing here sets
     * it back.
     */
    override var agreedTerms: Boolean = true
        private set

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.executeWriteDatabaseIfNotRead(this)

        // With null arguments, no title, button text, tracking fields or info view changes are
        // applied.
        arguments?.let {
            binding.titleView.text = it.getString(KEY_TITLE)
            binding.nextButton.text = it.getString(KEY_NEXT_TEXT)
            pageName = it.getString(KEY_PAGE_NAME)
            typologyPage = it.getString(KEY_TYPOLOGY_PAGE)
            // The info view is only ever made visible here, and this class never hides it again.
            if (it.getBoolean(KEY_FIRST_TIME_AFTER_REBOOT, false)) {
                binding.infoView.visibility = View.VISIBLE
            }
        }

        binding.inputField.apply {
            maxLength = PinConfig.MAX_LENGTH
            // Revalidates on each change, so the next button's enabled state always follows the
            // current length.
            onTextChanged = { _, _ -> validateInput() }
            // The keyboard action is routed through the button's own click, so it behaves the same
            // as a tap.
            onEditorAction = { _, _, _ ->
                binding.nextButton.performClick()
            }
            addRule(PinInputField.Rule.LengthRule(2) {
                // Returns the too-short message below minLength, and null, meaning no error,
                // otherwise.
                if (it.length < minLength) getString(R.string.login_pin_too_short) else null
            })
        }
    }

    /**
     * Always shows the error view and empties the field with the wrong-PIN message. With
     * cleanInput it also calls read(false) on the host's support action bar when the host is an
     * onConfigurationChanged, and clears agreedTerms.
     */
    fun showError(cleanInput: Boolean) {
        binding.errorView.visibility = View.VISIBLE
        with(binding.inputField) {
            setText("")
            setError(getString(R.string.login_pin_wrong))
        }
        if (cleanInput) {
            val parentActivity = activity
            if (parentActivity is onConfigurationChanged) {
                parentActivity.supportActionBar?.read(false)
            }
            agreedTerms = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_WRONG_PIN, wrongPin)
    }

    override fun onNextClicked() {
        // A disabled button means the text is shorter than minLength, and then neither tracking
        // nor the callback happens.
        if (binding.nextButton.isEnabled) {
            nextButtonName?.let { buttonName ->
                AnalyticsTracker.trackClick(context, buttonName, "trans")
            }
            findParent(null, Listener::class.java)
                ?.onPinEntered(binding.inputField.text!!)
        }
    }

    override fun onCancelClicked() {
        // Unlike next, cancel has no enabled check and no tracking.
        findParent(null, Listener::class.java)?.onCancel()
    }

    private fun validateInput() {
        val inputLength = binding.inputField.text?.length
        // Null text counts as too short. Example: with minLength 4, "123" disables the button and
        // "1234" enables it.
        binding.nextButton.isEnabled = inputLength != null && inputLength >= minLength
    }
}

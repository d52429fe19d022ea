/*
 * Shows a contact value with '*' placeholders and asks the user to type one character per
 * placeholder, for a phone number or an email. setupViews sizes the code input to the star count,
 * fills texts for the chosen method and shows the keyboard after a 300 ms delay. Each typed
 * character calls onCharChanged, which enables Confirm only when the code is complete and recolors
 * the stars through buildMaskedValueText. Confirm and "different contact" clicks go to a Listener
 * looked up with findNearby on each use. The companion factories put all arguments into the Bundle
 * that the lazy properties read.
 */
package app

import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import hr.telleza.android.jimba.mUCI.sk.R
import o.CodeInputView

class ContactDataVerificationFragment : BindingFragment<FragmentContactDataVerificationBinding>(), CodeInputView.OnCharChangedListener, ContactDataVerificationHandler {

    /**
     * Falls back to the phone method when the argument is missing; any value other than the phone
     * string takes the email branches in getExtraText and setupViews.
     */
    private val verificationMethod by lazy { arguments?.getString("contactDataVerificationMethod") ?: "verificationMethodType/phoneNumber" }
    private val pageName by lazy { arguments?.getString("analyticsPageName") }
    private val typologyPage by lazy { arguments?.getString("analyticsTypologyPage") }
    private val newContactButtonName by lazy { arguments?.getString("newContactButtonName") }

    private lateinit var maskedValue: SpannableString
    // Index of every '*' in the masked value, one per character to enter
    private lateinit var digitPositions: List<Int>
    private lateinit var emptySpan: ForegroundColorSpan
    private lateinit var filledSpan: ForegroundColorSpan
    private var restoreOnStart = true

    override fun getLayoutResId(): Int = R.layout.fragment_verify_contact_data
    override val isExpectedSignOutAfterSuccessfulDownloadTransaction = true
    override fun getAnalyticsPageName() = pageName
    override fun getAnalyticsTypologyPage() = typologyPage

    override fun getExtraText(): String  = if (verificationMethod == "verificationMethodType/phoneNumber") getString(R.string.verification_phone_extra_text) else getString(R.string.verification_email_extra_text)

    override fun setupViews(savedInstanceState: Bundle?) {
        // If no Listener is found or it returns null, the text is empty, which gives zero stars
        // and a code input of length zero.
        val maskedText = findNearby(null, Listener::class.java)?.getMaskedContactValue(arguments?.getString("contactDataVerificationMethod")!!).orEmpty()
        filledSpan = ForegroundColorSpan(ColorResources.getColor(requireContext(), R.color.verification_code_filled))
        emptySpan = ForegroundColorSpan(ColorResources.getColor(requireContext(), R.color.verification_code_empty))

        // For example, "ab**c*" gives positions [2, 3, 5], so three characters are expected.
        digitPositions = maskedText.mapIndexedNotNull { i, c -> if (c == '*') i else null }
        maskedValue = SpannableString(maskedText)
        requireBinding().setHandler(this)

        requireBinding().codeInput.apply {
            // The char count equals the star count, which onCharChanged and buildMaskedValueText
            // both rely on for indexing digitPositions.
            setNumberOfChars(digitPositions.size)
            setCharChangedListener(this@ContactDataVerificationFragment)
        }
        requireBinding().maskedValueText.text = buildMaskedValueText()

        val codeInput = requireBinding().codeInput
        // The view is captured before posting, so the delayed call does not go through
        // requireBinding after the delay.
        Handler().postDelayed({ CodeInputView.showInputMethod(codeInput) }, 300)

        when (verificationMethod) {
            "verificationMethodType/phoneNumber" -> {
                requireBinding().titleText.text = getString(R.string.verification_phone_title)
                requireBinding().descriptionText.text = getString(R.string.verification_phone_description)
                requireBinding().hintText.text = getString(R.string.verification_phone_hint)
                requireBinding().differentContactButton.text = getString(R.string.verification_phone_different_contact)
                // Phone codes accept only digits; the email branch accepts any character and also
                // hides phoneOnlyView.
                requireBinding().codeInput.setAcceptOnlyDigits(true)
            }
            else -> {
                requireBinding().titleText.text = getString(R.string.verification_email_title)
                requireBinding().descriptionText.text = getString(R.string.verification_email_description)
                requireBinding().hintText.text = getString(R.string.verification_email_hint)
                requireBinding().differentContactButton.text = getString(R.string.verification_email_different_contact)
                requireBinding().phoneOnlyView.isVisible = false
                requireBinding().codeInput.setAcceptOnlyDigits(false)
            }
        }

        // Only an explicit true hides the button; a missing argument leaves it visible.
        if (arguments?.getBoolean("hideDifferentContactValueButton") == true) {
            requireBinding().differentContactButton.isVisible = false
        }
    }

    override fun onCharChanged(count: Int) {
        // With zero stars a count of 0 already enables Confirm.
        requireBinding().confirmButton.isEnabled = count == digitPositions.size
        requireBinding().maskedValueText.text = buildMaskedValueText()
    }

    override fun onConfirmClick() {
        // Guards against forwarding a partial code, since the button state reflects completeness.
        if (requireBinding().confirmButton.isEnabled) {
            findNearby(null, Listener::class.java)?.onCodeEntered(requireBinding().codeInput.getEnteredCode()!!, arguments?.getBoolean("hideDifferentContactValueButton")!!, verificationMethod)
        }
    }

    override fun onNewContactClick() {
        newContactButtonName?.let { AnalyticsTracker.Clicks.trackButtonClick(context, it, typologyPage) }
        // The keyboard is hidden before the Listener switches flow.
        KeyboardHelper.hideKeyboard(activity)
        findNearby(null, Listener::class.java)?.onNewContactRequested()
    }

    override fun onStart() {
        super.onStart()
        // While restoreOnStart is true the keyboard is re-shown on the code input; otherwise it is
        // shown only if the currently focused view is a CodeInputView.
        if (restoreOnStart) {
            val codeInput = requireBinding().codeInput
            Handler().postDelayed({ CodeInputView.showInputMethod(codeInput) }, 300)
        } else {
            activity?.currentFocus?.let { focusedView ->
                if (focusedView is CodeInputView){
                    Handler().postDelayed({ CodeInputView.showInputMethod(focusedView) }, 300)
                }
            }
        }
    }

    // Colors the masked characters already entered and the ones still missing
    private fun buildMaskedValueText(): CharSequence {
        // The same two span objects are reused each time, so both are removed first to avoid stale
        // coloring when the code gets shorter.
        maskedValue.removeSpan(filledSpan)
        maskedValue.removeSpan(emptySpan)
        val textLength = requireBinding().codeInput.getEnteredCode()?.length ?: 0
        val finalDigitPositionsSize = digitPositions.size
        if (textLength > 0) {
            // With positions [2, 3, 5] and two characters entered, the filled span covers indexes
            // 2 to 3, ending exclusive at 4; any non-star characters between the first and last
            // star in range are colored too.
            maskedValue.setSpan(filledSpan, digitPositions[0], digitPositions[textLength - 1] + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // When the code is complete, textLength equals the size and no empty span is set;
        // otherwise, in the same example, the empty span covers index 5 up to 6.
        if (textLength < finalDigitPositionsSize) {
            maskedValue.setSpan(emptySpan, digitPositions[textLength], digitPositions[finalDigitPositionsSize - 1] + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return maskedValue
    }

    companion object {
        /**
         * Passes a null button name, so onNewContactClick skips analytics tracking.
         */
        fun newInstance(
            hideDifferentContactValueButton: Boolean,
            contactDataVerificationMethod: String,
            analyticsPageName: String?,
            analyticsTypologyPage: String?,
        ) = newInstanceWithNewContactButton(
            hideDifferentContactValueButton = hideDifferentContactValueButton,
            contactDataVerificationMethod = contactDataVerificationMethod,
            analyticsPageName = analyticsPageName,
            analyticsTypologyPage = analyticsTypologyPage,
            newContactButtonName = null,
        )

        fun newInstanceWithNewContactButton(
            hideDifferentContactValueButton: Boolean,
            contactDataVerificationMethod: String,
            analyticsPageName: String?,
            analyticsTypologyPage: String?,
            newContactButtonName: String?,
        ) = ContactDataVerificationFragment().apply {
            // The keys must match the ones the lazy properties and setupViews read.
            arguments = Bundle().apply {
                putBoolean("hideDifferentContactValueButton", hideDifferentContactValueButton)
                putString("contactDataVerificationMethod", contactDataVerificationMethod)
                putString("analyticsPageName", analyticsPageName)
                putString("analyticsTypologyPage", analyticsTypologyPage)
                putString("newContactButtonName", newContactButtonName)
            }
        }
    }

    /**
     * Implemented by whatever findNearby resolves; if none is found, each call site simply does
     * nothing.
     */
    interface Listener {
        fun getMaskedContactValue(verificationMethod: String): String?
        fun onCodeEntered(value: String, hideDifferentContactValueButton: Boolean, contactDataVerificationMethod: String)
        fun onNewContactRequested()
    }
}

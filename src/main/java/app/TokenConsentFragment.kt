/*
 * Consent step of token activation. Continue is enabled only while the consent checkbox is
 * checked. Pressing it logs a fixed event and hands the input field's text to the nearest
 * TextListener.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R
import o.findParent
import android.os.Bundle

class TokenConsentFragment : BindingFragment<ActivationBinding>(), ConsentListener {

    override fun getSessionToken(): String? = "prelogin:activation:app:token+consent"

    override fun getPlaybackState(): String? = "activation"

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setListener(this)
        // Syncing at setup covers a checkbox that is already checked before any onConsentChanged
        // call arrives.
        binding.continueButton.isEnabled = binding.checkBoxConsent.isChecked
    }

    override fun getLayoutResId() = R.layout.fragment_smart_key_consent

    override fun onConsentChanged() {
        binding.continueButton.isEnabled =
            binding.checkBoxConsent.isChecked
    }

    override fun onContinueClicked() {
        AnalyticsTracker.tracker.logEvent(context, "prelogin:activation:app:token+consent:cta+next", "activation")
        findParent(null, TextListener::class.java)
            ?.onTextEntered(binding.inputField.text.toString())
    }

    interface TextListener {

        fun onTextEntered(text: String)
    }
}

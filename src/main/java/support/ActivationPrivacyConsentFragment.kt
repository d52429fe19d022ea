/*
 * Privacy consent bottom sheet in the activation flow that shows a summary page in a WebView. It
 * keeps continue enabled only while the consent box is checked, and hands continue to a parent
 * ActivationListener.
 */
package support

import hr.telleza.android.jimba.mUCI.sk.R
import android.os.Bundle
import app.AnalyticsTracker
import app.BindingFragment as BaseBindingFragment
import o.findParent

class ActivationPrivacyConsentFragment : BaseBindingFragment<FragmentPrivacyConsentBinding>(), PrivacyConsentCallback {

    override val sessionToken: String = "prelogin:activation:app:privacy+consent"

    override val playbackState: String = "activation"

    override fun getLayoutResId() = R.layout.menu_container_bottom_sheet

    override fun setupViews(savedInstanceState: Bundle?) {
        toolbarBinding?.titleView?.setText(getString(R.string.OPTIONS_MENU_SECTION_PRIVACY_CONSENT))


        requireBinding().setCallback(this)

        ViewStyles.styleCheckBox(requireBinding().consentCheckBox)
        // The initial state comes from the checkbox itself, and after that onConsentCheckedChanged
        // keeps the button in step.
        requireBinding().continueButton.isEnabled = requireBinding().consentCheckBox.isChecked


        requireBinding().webView.loadUrl(getString(R.string.SDR_SUMMARY_LINK_NO_CLASS_STYLING))
    }

    override fun onConsentCheckedChanged(isChecked: Boolean) {
        requireBinding().continueButton.isEnabled = isChecked
        // Only checking the box sends an analytics action, while unchecking just disables the
        // button.
        if (isChecked) {
            AnalyticsTracker.trackAction(
                context = context,
                screenName = "prelogin:activation:app:privacy+consent:sdr+agree",
                flowName = "activation"
            )
        }
    }

    override fun onContinueClicked() {
        findParent(null, ActivationListener::class.java)?.onActivate()
    }

    interface ActivationListener {
        fun onActivate()
    }
}

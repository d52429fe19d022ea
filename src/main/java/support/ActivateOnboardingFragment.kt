/*
 * Onboarding screen that enables its continue button only while a consent checkbox is checked, and
 * passes secondary, continue and consent-blocked events to whichever parent implements Listener.
 * The binding sends clicks and checkbox changes back through the OnboardingCallback methods. Each
 * change derives the button's enabled state again from the checkbox, and the initial value is set
 * after layout.
 */
package support

import hr.telleza.android.jimba.mUCI.sk.R
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.BindingFragment as BaseBindingFragment
import o.findParent

open class ActivateOnboardingFragment : BaseBindingFragment<FragmentActivateOnboardingBinding>(), OnboardingCallback {

    companion object {
        /**
         * Stores the manual-entry flag in the arguments Bundle rather than a field, so the
         * fragment framework keeps it when it recreates the fragment.
         */
        fun newInstance(isAcEnteredManually: Boolean): BaseBindingFragment<*> =
            ActivateOnboardingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isAcEnteredManually", isAcEnteredManually)
                }
            }
    }

    final override val isShowToolbar: Boolean = ToolbarSettings.isToolbarShown()

    final override val subtitle: String = "ActivateOnboardingFragment"

    final override fun getLayoutResId() = R.layout.menu_container

    final override fun setupViews(savedInstanceState: Bundle?) {
        requireBinding().setCallback(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sync the button with the checkbox state on the next main-loop pass
        Handler(Looper.getMainLooper()).post {
            requireBinding().continueButton.isEnabled = requireBinding().consentCheckBox.isChecked
        }
    }

    final override fun onSecondaryActionClicked() {
        // findParent returns null when no parent implements Listener, and the click is then
        // dropped with no error.
        findParent(null, Listener::class.java)?.onSecondaryAction()
    }

    final override fun onConsentChanged(isBlockedByManagedConfigDocFeature: Boolean) {
        // When consent is blocked, the box is cleared before the parent is told, so the button
        // update below always disables continue in this case.
        if (isBlockedByManagedConfigDocFeature) {

            requireBinding().consentCheckBox.isChecked = false

            findParent(null, Listener::class.java)?.onConsentBlocked()
        }
        requireBinding().continueButton.isEnabled = requireBinding().consentCheckBox.isChecked
    }

    final override fun onContinueClicked() {
        findParent(null, Listener::class.java)?.onContinue()
    }

    interface Listener {
        fun onSecondaryAction()

        fun onConsentBlocked()

        fun onContinue()
    }
}

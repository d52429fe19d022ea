/*
 * Shows one configurable step of an activation flow, set up through the arguments bundle that
 * newInstance builds. The binding sends continue clicks here. Each click logs the optional button
 * event and then asks the nearest FlowHost to advance, either normally or along the reset path.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R
import o.findParent
import android.os.Bundle

class ActivationStepFragment : BindingFragment<SessionActionBinding>(), ActivationListener {

    override fun getSessionToken(): String? = pageName

    override fun getPlaybackState(): String? = typologyPage

    override fun isShowToolbar(): Boolean {
        return showToolbar
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setListener(this)
    }

    override fun getLayoutResId() = R.layout.fragment_terms

    override fun onContinueClicked() {
        // No event is logged when nextButtonName is null, and a null typologyPage is passed
        // through as is.
        nextButtonName?.let {
            AnalyticsTracker.tracker.logEvent(context, it, typologyPage)
        }

        if (isContactDataResetFlow) {
            findParent(null, FlowHost::class.java)?.onResetNext()
        } else {
            findParent(null, FlowHost::class.java)?.onNext()
        }
    }

    companion object {
        fun newInstance(
            isContactDataResetFlow: Boolean = false,
            pageName: String? = null,
            typologyPage: String? = null,
            nextButtonName: String? = null
        ): BindingFragment<*> {
            // These keys must match the ones the lazy properties read, or those properties quietly
            // get null or false.
            return ActivationStepFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isContactDataResetFlow", isContactDataResetFlow)
                    putString("pageName", pageName)
                    putString("typologyPage", typologyPage)
                    putString("nextButtonName", nextButtonName)
                }
            }
        }
    }

    private val pageName: String? by lazy { arguments?.getString("pageName") }
    private val typologyPage: String? by lazy { arguments?.getString("typologyPage") }
    private val nextButtonName: String? by lazy { arguments?.getString("nextButtonName") }
    /**
     * Unlike the lazy fields, this is read once, when the fragment object is constructed.
     */
    private val showToolbar: Boolean = ToolbarConfig.isToolbarShown()
    /**
     * Missing arguments fall back to false, so a fragment made without newInstance takes the
     * onNext path.
     */
    private val isContactDataResetFlow: Boolean by lazy { arguments?.getBoolean("isContactDataResetFlow") ?: false }

    interface FlowHost {
        fun onNext()
        fun onResetNext()
        fun onCloseRequested()
    }

    // Lets the host react and always reports the event as handled.
    override fun isToolbarHidden(): Boolean {
        findParent(null, FlowHost::class.java)?.onCloseRequested()
        return true
    }
}

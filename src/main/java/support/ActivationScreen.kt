/*
 * Screen for the end of activation. setupViews registers it for activation callbacks and logs a
 * completion event. A call-to-action click records a tracked click, then passes control to the
 * nearest parent that implements OnActivationEndListener.
 */
package support

import android.os.Bundle
import app.AnalyticsTracker as Analytics
import hr.telleza.android.jimba.mUCI.sk.R
import o.findParent
import rpc.DataItem as EventParameter

open class ActivationScreen : BaseScreen<ActivationScreenModel>(), ActivationCallbacks
{

    interface OnActivationEndListener {
        fun onActivationEnd()
    }


    // Nothing here assigns it, so isShowToolbar always returns false.
    private var showToolbar = false

    final override fun isShowToolbar()= showToolbar

    final override fun getSessionToken()="prelogin:activation:app:end"

    final override fun getPlaybackState()="activation"

    final override fun getLayoutResId() = R.layout.fragment_activation_success

    final override fun setupViews(savedInstanceState: Bundle?) {
        callbackRegistry().register(this)
        Analytics.logEvent(
            Analytics.tracker,
            context,
            "crmb.activation.complete",
            listOf(EventParameter("crmb.activation.complete", "1"))
        )
    }

    final override fun onCtaClicked()
    {
        Analytics.tracker.trackCta(
            context,
            "prelogin:activation:app:end:cta+ok",
            "activation"
        )
        // If findParent returns null, the click only records the tracked event.
        val listener = findParent(null, OnActivationEndListener::class.java)
        listener?.onActivationEnd()
    }
}

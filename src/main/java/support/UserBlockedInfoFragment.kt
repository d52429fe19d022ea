package support

import android.os.Bundle
import app.AnalyticsTracker
import app.BindingFragment
import o.findParent

class UserBlockedInfoFragment : BindingFragment<UserBlockedInfoBinding>(), UserBlockedInfoHandler {

    /**
     * Host callbacks for the two buttons, looked up through findParent on each click. If no
     * host implements it, a click is tracked but does nothing else.
     */
    interface Listener {
        fun onUnblock()
        fun onContinue()
    }

    override val sessionToken: String = "prelogin:token:user+id+blocked:info"
    override val playbackState: String = "info"

    override val isShowToolbar: Boolean
        get() = false

    override fun getLayoutResId(): Int =
        hr.telleza.android.jimba.mUCI.sk.R.layout.fragment_unblock_instructions

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setHandler(this)
    }

    override fun onUnblockClicked() {
        // Tracking runs before the listener lookup, so the event is recorded even when no listener
        // is found.
        AnalyticsTracker.trackAction(context, "prelogin:token:user+id+blocked:info:cta+unblock+process", "info")
        val listener = findParent(null, Listener::class.java)
        listener?.onUnblock()
    }

    override fun onContinueClicked() {
        AnalyticsTracker.trackAction(context, "prelogin:token:user+id+blocked:info:cta+continue+token", "info")
        val listener = findParent(null, Listener::class.java)
        listener?.onContinue()
    }

    companion object
}

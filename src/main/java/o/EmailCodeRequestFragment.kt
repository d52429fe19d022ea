/*
 * Shows the email code request screen with this fragment as the binding's handler; the insert-code
 * button logs an analytics action, then calls onActivationAction on the nearest ConfigCallback
 * parent.
 */
package o

import android.os.Bundle

class EmailCodeRequestFragment : BaseBindingFragment<EmailCodeRequestBinding>(), EmailCodeRequestHandler {
    override val isFlagSet: Boolean = true
    override val playbackState: String = "activation"
    override val sessionToken: String = "prelogin:reset+pin:email:code+request"

    override val screenTitle: String
        get() = getString(R.string.contact_data_code_header)

    override val layoutId: Int
        get() = R.layout.fragment_email_verification_info

    override fun setupViews(bundle: Bundle?) {
        binding().setHandler(this)
    }

    override fun onInsertCodeClick() {
        AnalyticsTracker.trackAction(
            getContext(),
            "prelogin:reset+pin:email:code+request:cta+insert",
            playbackState
        )
        // The safe call makes the click do nothing when no such parent is found.
        findParent(null,
            ConfigCallback::class.java
        )?.onActivationAction()
    }

    interface ConfigCallback {
        fun onActivationAction()
    }

    companion object {

    }
}

/*
 * Final screen of token activation, reporting fixed analytics names. Its continue button logs a
 * fixed event and then asks the nearest TokenListener to start token generation.
 */
package app

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R
import o.findParent

class TokenActivationSuccessFragment : BindingFragment<EndBinding>(), ActivationListener {

    override fun getSessionToken(): String? = "prelogin:activation:token:end"

    override fun getPlaybackState(): String? = "activation"

    override fun isShowToolbar(): Boolean {
        return showToolbar
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setListener(this)
    }

    override fun getLayoutResId() = R.layout.fragment_token_activation_success

    /**
     * isShowToolbar returns this flag, which starts false.
     */
    private var showToolbar: Boolean = false

    override fun onContinueClicked() {
        AnalyticsTracker.tracker.logEvent(context, "prelogin:activation:token:end:cta+generate+token", "activation")
        findParent(null, TokenListener::class.java)?.onGenerateTokenClicked()
    }

    interface TokenListener {

        fun onGenerateTokenClicked()
    }
}

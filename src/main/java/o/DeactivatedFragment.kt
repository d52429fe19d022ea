package o

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R

/** The token is deactivated: the way on is the login. */
class DeactivatedFragment : TokenScreen<DeactivatedFragment.Listener>(Listener::class.java) {
    override val sessionToken: String = "online:token:deactivated"

    interface Listener {
        fun openLogin()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.title.setText(R.string.token_deactivated_title)
        binding.show(binding.primaryButton, getString(R.string.token_login)) { listener?.openLogin() }
    }
}

package o

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R

/** Tells that the user ID is blocked (error code 101); its button opens the user ID's status. */
class UserIdInfoFragment : TokenScreen<UserIdInfoFragment.Listener>(Listener::class.java) {
    override val sessionToken: String = "prelogin:token:user+id:info"

    interface Listener {
        fun onShowUserBlockedScreen()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.title.setText(R.string.token_user_blocked)
        binding.show(binding.primaryButton, getString(R.string.token_user_id_title)) { listener?.onShowUserBlockedScreen() }
    }
}

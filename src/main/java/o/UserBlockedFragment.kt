package o

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R

/** The user ID's status ([newInstance]'s blocked): block or unblock it (each signed with the PIN), or close. */
class UserBlockedFragment : TokenScreen<UserBlockedFragment.Listener>(Listener::class.java) {
    override val sessionToken: String = "prelogin:token:user+id"

    interface Listener {
        fun onUserBlockedScreenClosed()
        fun onBlockUserRequested()
        fun onUnblockUserRequested()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val blocked = requireArguments().getBoolean("blocked")
        binding.title.setText(if (blocked) R.string.token_user_blocked else R.string.token_user_active)
        if (blocked) binding.show(binding.primaryButton, getString(R.string.token_unblock)) { listener?.onUnblockUserRequested() }
        else binding.show(binding.primaryButton, getString(R.string.token_block)) { listener?.onBlockUserRequested() }
        binding.show(binding.secondaryButton, getString(R.string.token_done)) { listener?.onUserBlockedScreenClosed() }
    }

    companion object {
        fun newInstance(blocked: Boolean) = UserBlockedFragment().apply {
            arguments = Bundle().apply { putBoolean("blocked", blocked) }
        }
    }
}

package o

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R

/** Asks to confirm the token's deactivation: confirm deactivates it, cancel goes back to the settings. */
class DeactivationFragment : TokenScreen<DeactivationFragment.Listener>(Listener::class.java) {
    override val sessionToken: String = "online:token:settings:deactivation"

    interface Listener {
        fun onTokenDeactivated()
        fun returnToSettings()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.title.setText(R.string.token_deactivation_title)
        binding.show(binding.primaryButton, getString(R.string.token_confirm)) { listener?.onTokenDeactivated() }
        binding.show(binding.secondaryButton, getString(R.string.token_cancel)) { listener?.returnToSettings() }
    }

    companion object {
        fun newInstance(reason: Int) = DeactivationFragment().apply {
            arguments = Bundle().apply { putInt("reason", reason) }
        }
    }
}

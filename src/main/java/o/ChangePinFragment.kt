package o

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R

/** Changing (or, [newInstance]'s isReset, resetting) the token's PIN: the new PIN, then done. */
class ChangePinFragment : TokenScreen<ChangePinFragment.Listener>(Listener::class.java) {
    override val sessionToken: String = "online:token:settings:change+pin"

    interface Listener {
        fun onDoneClicked()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.title.setText(R.string.token_new_pin)
        binding.input.visibility = android.view.View.VISIBLE
        binding.show(binding.primaryButton, getString(R.string.token_done)) { listener?.onDoneClicked() }
    }

    companion object {
        fun newInstance(listener: Listener, isReset: Boolean) = ChangePinFragment().apply {
            arguments = Bundle().apply { putBoolean("isReset", isReset) }
        }
    }
}

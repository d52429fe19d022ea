package o

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * Confirms turning on a push switch of the settings ([newInstance]'s type: 1 push, 2 alerts): confirm keeps
 * the switch on and goes back to the settings, cancel turns the switch back off.
 */
class OtpFragment : TokenScreen<OtpFragment.Listener>(Listener::class.java) {
    override val sessionToken: String = "online:token:settings:otp"

    interface Listener {
        fun onSwitchChangeCancelled(p0: Int)
        fun returnToSettings()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val type = requireArguments().getInt("type")
        binding.title.setText(R.string.token_otp_title)
        binding.show(binding.primaryButton, getString(R.string.token_confirm)) {
            val app = requireContext().applicationContext as AppProvider
            if (type == 2) app.setPushAlertEnabled(true) else app.setPushEnabled(true)
            listener?.returnToSettings()
        }
        binding.show(binding.secondaryButton, getString(R.string.token_cancel)) { listener?.onSwitchChangeCancelled(type) }
    }

    companion object {
        fun newInstance(listener: Listener, type: Int, isReset: Boolean) = OtpFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }
}

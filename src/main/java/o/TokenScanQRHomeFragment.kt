package o

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R

/** The token's home where QR codes are scanned: scan, settings, PIN login. */
class TokenScanQRHomeFragment : TokenScreen<TokenScanQRHomeFragment.Listener>(Listener::class.java) {
    override val sessionToken: String = "online:token:qr:home"

    interface Listener {
        fun onScanQrClicked()
        fun onSettingsClicked()
        fun onLoginRequested()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.title.setText(R.string.token_home_title)
        binding.show(binding.primaryButton, getString(R.string.token_scan_qr)) { listener?.onScanQrClicked() }
        binding.show(binding.secondaryButton, getString(R.string.token_settings)) { listener?.onSettingsClicked() }
        binding.show(binding.thirdButton, getString(R.string.token_login)) { listener?.onLoginRequested() }
    }
}

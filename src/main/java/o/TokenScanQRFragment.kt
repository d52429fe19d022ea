package o

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * Reads a QR code for the token. The camera scanner (Microblink) is not in this build: the stand-in takes
 * the code's text typed into the field, and its button hands it to the host as a scan would.
 */
class TokenScanQRFragment : TokenScreen<TokenScanQRFragment.Listener>(Listener::class.java) {
    override val sessionToken: String = "online:token:qr:scan"

    interface Listener {
        fun onQrScanned(p0: String)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.title.setText(R.string.token_scan_qr)
        binding.input.visibility = android.view.View.VISIBLE
        binding.input.setHint(R.string.token_scan_qr_hint)
        binding.show(binding.primaryButton, getString(R.string.token_confirm)) {
            listener?.onQrScanned(binding.input.text.toString())
        }
    }

    /** Scans again: the field is cleared. */
    fun restartScanning() = binding.input.text.clear()
}

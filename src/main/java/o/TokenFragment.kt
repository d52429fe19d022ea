package o

import android.os.Bundle
import android.widget.Button
import app.GenerateTokenFragment
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The token's home: the one-time password screen ([GenerateTokenFragment], layout fragment_token) with the
 * token screen's ways on: unlock (after a fingerprint login, the PIN), settings, PIN login and deactivation.
 * Opened with a confirmed QR code ([newInstance]: the code and its flow, the flow as the token's analytics
 * method) it is the QR flow of the one-time password screen, and goes back to the scanner.
 */
class TokenFragment : GenerateTokenFragment() {
    interface Listener {
        val isEnabled: Boolean
        fun onUnlockRequested()
        fun onSettingsClicked()
        fun onLoginRequested()
        fun onDeactivationRequested(p0: Int)
        fun returnToQrScanner()
    }

    private val listener: TokenFragment.Listener? get() = app.ListenerLookup.find(this, null, TokenFragment.Listener::class.java)

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        val root = binding.root
        root.findViewById<Button>(R.id.unlockButton).setOnClickListener { listener?.onUnlockRequested() }
        root.findViewById<Button>(R.id.settingsButton).setOnClickListener { listener?.onSettingsClicked() }
        root.findViewById<Button>(R.id.loginButton).setOnClickListener { listener?.onLoginRequested() }
        root.findViewById<Button>(R.id.deactivateButton).setOnClickListener { listener?.onDeactivationRequested(selectedOption) }
        root.findViewById<android.widget.TextView>(R.id.qrText).text = arguments?.getString("qrContent")
        root.findViewById<Button>(R.id.backToScanButton).setOnClickListener { listener?.returnToQrScanner() }
        refreshTokens()
    }

    /** A password can be generated while the host's token is enabled. */
    fun refreshTokens() {
        binding.generateButton.isEnabled = listener?.isEnabled == true
    }

    companion object {
        fun newInstance(qrCode: String, flowType: String) = TokenFragment().apply {
            arguments = GenerateTokenFragment.newInstance(qrCode, flowType).arguments
        }
    }
}

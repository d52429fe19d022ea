package o

import android.view.View
import android.widget.Button
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The token's home (layout fragment_token): the token's state, and the ways on: unlock (after a fingerprint
 * login, the PIN), settings, PIN login and deactivation. Opened with a scanned QR code ([newInstance]) it shows
 * the code and its flow, and goes back to the scanner.
 */
class TokenFragment : BaseFragment<FragmentTokenBinding>() {
    override val layoutResId: Int get() = R.layout.fragment_token
    override val isShowToolbar: Boolean = false
    override val sessionToken: String = "prelogin:token:home"

    interface Listener {
        val isEnabled: Boolean
        fun onUnlockRequested()
        fun onSettingsClicked()
        fun onLoginRequested()
        fun onDeactivationRequested(p0: Int)
        fun returnToQrScanner()
    }

    private val listener: Listener? get() = app.ListenerLookup.find(this, null, Listener::class.java)

    override fun setupViews(savedInstanceState: android.os.Bundle?) {
        val root = binding.root
        binding.generateButton.setText(R.string.token_unlock)
        binding.generateButton.setOnClickListener { listener?.onUnlockRequested() }
        root.findViewById<Button>(R.id.settingsButton).setOnClickListener { listener?.onSettingsClicked() }
        root.findViewById<Button>(R.id.loginButton).setOnClickListener { listener?.onLoginRequested() }
        root.findViewById<Button>(R.id.deactivateButton).setOnClickListener { listener?.onDeactivationRequested(0) }
        val qrCode = arguments?.getString("qrCode")
        binding.qrContentLayout.visibility = if (qrCode != null) View.VISIBLE else View.GONE
        root.findViewById<android.widget.TextView>(R.id.qrText).text = qrCode
        root.findViewById<Button>(R.id.backToScanButton).setOnClickListener { listener?.returnToQrScanner() }
        refreshTokens()
    }

    /** Shows whether the token is active (the host's isEnabled) with the QR code's flow, if any. */
    fun refreshTokens() {
        val enabled = listener?.isEnabled == true
        binding.headerText.text = getString(R.string.token_home_title) +
            (arguments?.getString("flowType")?.let { " · $it" } ?: "") + if (enabled) "" else " ✕"
        binding.generateButton.isEnabled = enabled
    }

    companion object {
        fun newInstance(qrCode: String, flowType: String) = TokenFragment().apply {
            arguments = android.os.Bundle().apply {
                putString("qrCode", qrCode)
                putString("flowType", flowType)
            }
        }
    }
}

package o

import android.os.Bundle
import androidx.core.content.ContextCompat
import app.BiometricHelper
import app.BiometricHelper.Companion.authenticate
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * Confirms turning on a push switch of the settings ([newInstance]'s type: 1 push, 2 alerts): confirm asks the
 * biometric prompt for the user's key; its cipher keeps the token (o.TokenCipherSaver), which turns the switch's
 * mode on and goes back to the settings (o.SettingsFragmentOpener), and its error goes back to the settings
 * (o.ErrorCallback). Cancel turns the switch back off.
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
            val owner = requireActivity() as TokenActivity
            val app = App.from(owner)
            val helper = BiometricHelper()
            val cipher = app.getSecurityComponent().getCipherProvider()
                .getCipher(owner, helper.keyAlias(app.userId()), false, AppConfig.getCipherMode())
            val tokenId = (owner.applicationContext as MainApplication).dependencies().get<StringsRepository>().getString("tokenId").orEmpty()
            helper.authenticate(owner, ContextCompat.getMainExecutor(owner), cipher, false, ErrorCallback(owner),
                TokenCipherSaver(owner, tokenId), negativeButtonText = getString(R.string.push_settings_cancel))
        }
        binding.show(binding.secondaryButton, getString(R.string.token_cancel)) { listener?.onSwitchChangeCancelled(type) }
    }

    companion object {
        fun newInstance(listener: Listener, type: Int, isReset: Boolean) = OtpFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }
}

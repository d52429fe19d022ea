package o

import android.os.Bundle
import android.text.InputType

/**
 * The token's PIN screen: [newInstance]'s title, the PIN typed, and the confirm button (its text the
 * subtitle) that hands the PIN to the host; a wrong PIN is marked on the field ([setPinError]).
 */
class PinLoginFragment : TokenScreen<PinLoginFragment.Listener>(Listener::class.java) {
    override val sessionToken: String? get() = arguments?.getString("screenName")
    override val playbackState: String? get() = arguments?.getString("section")

    interface Listener {
        fun onPinEntered(p0: String)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val args = requireArguments()
        binding.title.text = args.getString("title")
        binding.input.visibility = android.view.View.VISIBLE
        binding.input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        binding.show(binding.primaryButton, args.getString("subtitle").orEmpty()) {
            listener?.onPinEntered(binding.input.text.toString())
        }
    }

    fun setPinError(error: Boolean) {
        binding.input.error = if (error) getString(R.string.token_qr_error_message) else null
    }

    companion object {
        fun newInstance(title: String, subtitle: String, screenName: String? = null, section: String? = null,
                        useBiometrics: Boolean, ctaName: String? = null) = PinLoginFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("subtitle", subtitle)
                putString("screenName", screenName)
                putString("section", section)
                putBoolean("useBiometrics", useBiometrics)
                putString("ctaName", ctaName)
            }
        }
    }
}

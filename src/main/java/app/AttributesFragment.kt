package app

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sk.R
import javax.crypto.Cipher
import o.AppUi

/**
 * The review of data with its confirmation (layout fragment_review_data, app.FragmentAttributesBindingImpl):
 * [uiState] gives its title, header texts and image; the confirm button hands the PIN typed to [showMessage] or,
 * with [useBiometric], opens the biometric prompt (its key check is a hidden call).
 */
class AttributesFragment : BindingFragment<FragmentAttributesBinding>() {

    var uiState = UiViewModel(null, null, null)

    var useBiometric = false

    val biometricHelper: Lazy<BiometricHelper> = lazy { BiometricHelper() }

    /** Where the screen's taps go: its activity (one that is a [CallbackVersion] takes the title's). */
    val callbackTarget: FragmentActivity
        get() = requireActivity()

    override fun getLayoutResId(): Int = R.layout.fragment_review_data

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setAttributes(this)
    }

    fun showMessage(message: String) = AppUi.showMessage(requireContext(), message)

    fun onBiometricError(errorCode: Int, message: CharSequence) = showMessage(message.toString())

    /** The prompt unlocked the key: the review is confirmed and the screen closes. */
    fun onBiometricSuccess(cipher: Cipher) {
        activity?.onBackPressed()
    }
}

/** The review screen's texts and image. */
data class UiViewModel(val titleInfo: UiTitleViewModel?, val image: ImageModel?, val headerInfo: HeaderInfo?)

/** The review's title and its colour (a colour string such as #FF0000; none: the theme's). */
data class UiTitleViewModel(val text: String?, val textColor: String?)

/** The review's header: its description, the PIN field's hint and helper text, the confirm button's text. */
data class HeaderInfo(val helperText: String?, val hint: String?, val buttonText: String?, val description: String?)

/** A host that takes the tap on the review's title. */
interface CallbackVersion {
    fun onTitleClick(titleInfo: UiTitleViewModel)
}

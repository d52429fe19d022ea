/*
 * Shows one security hint screen in either an activation or a login variant, with its image and
 * text picked by index from two resource arrays. The factories pack the hint index, login flag,
 * optional description and wording choice into the arguments. setupViews reads them back, sets
 * isLogin and loginMode, and fills every label from them. The tag properties and isToolbarHidden
 * depend on isLogin, so they follow the arguments only once setupViews has run. The binding gets
 * this fragment as its handler, and onConfirmClick forwards the confirm to a Listener found
 * through findParent.
 */
package support

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import hr.telleza.android.jimba.mUCI.sk.R
import o.FragmentPinHintBinding
import o.MainApplication
import o.findParent

open class ActivationFragment : BindingFragment<FragmentPinHintBinding>(), ConfirmClickHandler {

    private var isLogin = false
    private var loginMode = false
    private val showToolbar = true
    override val isShowToolbar = showToolbar
    // The tags depend on whether the screen was opened in login mode
    private val confirmTag by lazy {
        // Lazy computes this once, on first read. If it is read before setupViews has set isLogin,
        // it sees false and keeps the pre-login tag even on a login screen.
        if (isLogin) "online:token:login:confirm+flag" else "prelogin:activation:token:security+flag"
    }
    override val sessionToken
        get() = confirmTag
    private val activationState = "activation"
    override val playbackState
        get() = activationState
    private val infoTag by lazy {
        if (isLogin) "online:token:login:info+security+flag" else "prelogin:activation:token:info+security+flag"
    }
    override fun infoToken() = infoTag
    override val extraText get() = getString(R.string.security_hint_info)
    override val isLoginMode: Boolean
        get() = loginMode
    override val isToolbarHidden: Boolean
        get() {
            // In login mode, every read of this property also calls updateSession(null) on the
            // application before returning the base class value.
            if (isLogin) activity?.let {
                (it.applicationContext as MainApplication).updateSession(null)
            }
            return super.isToolbarHidden
        }
    override val layoutResId = R.layout.fragment_pin_hint
    override fun setupViews(savedInstanceState: Bundle?) {
        requireBinding().setHandler(this)
        // Each argument falls back to a default when it is absent: false for the flags and 0 for
        // the index.
        isLogin = arguments?.getBoolean("isLogin") ?: false
        val hintIndex = arguments?.getInt("hintIndex") ?: 0
        loginMode = isLogin
        // Both arrays are read with the same hintIndex, so entry n of the images must match entry
        // n of the texts.
        val hintDrawable = resources.obtainTypedArray(R.array.security_hint_images)
        val hintString = resources.obtainTypedArray(R.array.security_hint_texts)
        val hint = getString(hintString.getResourceId(hintIndex, 0))
        requireBinding().hintImage.setImageResource(
            hintDrawable.getResourceId(
                hintIndex,
                -1
            )
        )
        requireBinding().hintImage.applyContentDescription(
            hint
        )
        requireBinding().hintText.text = hint
        // TypedArrays must be recycled once read. Both are released here, after their last use
        // above.
        hintDrawable.recycle()
        hintString.recycle()
        val displayActivationText = arguments?.getBoolean("displayActivationText") ?: false
        // Login wording appears only when isLogin is true and displayActivationText is false. For
        // example, isLogin true with displayActivationText true, or any pre-login instance, gets
        // the activation wording. The same rule picks the subtitle and both button texts below.
        requireBinding().titleText.text =
            getString(
                if (isLogin && !displayActivationText) R.string.security_hint_login_title
                else R.string.security_hint_title
            )
        requireBinding().subtitleText.text =
            getString(
                if (isLogin && !displayActivationText) R.string.security_hint_login_subtitle
                else R.string.security_hint_subtitle
            )
        requireBinding().primaryButton.text =
            getString(
                if (isLogin && !displayActivationText) R.string.security_hint_login_continue
                else R.string.security_hint_continue
            )
        requireBinding().secondaryButton.text =
            getString(
                if (isLogin && !displayActivationText) R.string.security_hint_login_cancel
                else R.string.security_hint_cancel
            )
        // A null description, as the pre-login factory passes, hides the text view.
        arguments?.getString("descriptionExtra")?.let {
            requireBinding().descriptionText.apply {
                visibility = View.VISIBLE
                text = it
            }
        } ?: run {
            requireBinding().descriptionText.apply {
                visibility = View.GONE
            }
        }
    }


    override fun onConfirmClick() {
        // If findParent yields no Listener, the safe call skips onContinue and the click does
        // nothing.
        val callback = findParent(null, Listener::class.java)
        callback?.onContinue()
    }

    /**
     * A parent implements this to learn that the user chose to continue from this hint screen.
     */
    interface Listener {
        fun onContinue()
    }

    companion object {

        /**
         * Creates a new instance for the given hint, login mode and description.
         */
        @JvmStatic
        fun newInstance(
            hintIndex: Int,
            isLogin: Boolean,
            description: String?,
            displayActivationText: Boolean
        ) = ActivationFragment().apply {
            // A null description is stored as is, and setupViews then hides the description view.
            this.arguments = createArguments(
                hintIndex,
                isLogin = isLogin,
                description = description,
                displayActivationText = displayActivationText
            )
        }

        private fun createArguments(
            hintIndex: Int,
            isLogin: Boolean,
            description: String?,
            displayActivationText: Boolean
        ) = bundleOf(
            "hintIndex" to hintIndex,
            "isLogin" to isLogin,
            "descriptionExtra" to description,
            "displayActivationText" to displayActivationText
        )

        /**
         * @param hintIndex The index for the array from the resources that holds the header view
         */
        @JvmStatic
        fun newPreLoginInstance(hintIndex: Int) = ActivationFragment().apply {
            // Pre-login screens never carry a description and always use the activation wording,
            // whatever the index.
            this.arguments = createArguments(hintIndex, isLogin = false, description = null, displayActivationText = false)
        }
    }
}

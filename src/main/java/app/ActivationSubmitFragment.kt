/*
 * Shows one text-entry step of activation and passes the entered text to a TextCallback listener
 * when next is pressed. The title, the button label and the action and auth strings it exposes all
 * depend on isLazyEnabled(). In lazy mode it asks the main question, and in token mode it asks for
 * a token. initViews must run before actionType or authType is read, because both are set only
 * there. If there is no listener or no text, submission is skipped without any error.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import o.BindingFragment

open class ActivationSubmitFragment : BindingFragment<FFinalizationSubmitBinding>(),
        NextClickHandler {

    private var activationType: String? = null
    private var activationAction: String? = null
    override val enabled = true

    override val actionType get() = activationAction

    override val authType get() = activationType

    /**
     * Lazy mode labels the button as a plain next step, and token mode labels it as a submit.
     */
    override val buttonText: String
        get() = if (isLazyEnabled()) getString(R.string.general_next) else getString(R.string.al_delivery_submit)

    override fun initViews(savedInstanceState: Bundle?) {
        binding.setHandler(this)
        binding.input.binding.inputLayout.editText
                ?.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // the next button is only enabled while the field holds text
        binding.input.setOnTextChanged { _, _ ->
            binding.buttonNext.setEnabled(binding.input.binding.inputLayout.editText?.text.isNullOrEmpty().not())
        }
        // Pressing Done on the keyboard clicks the next button, so it follows the same path as a
        // tap.
        binding.input.setOnEditorAction { _, _, _ -> binding.buttonNext.performClick() }
        (if (isLazyEnabled()) R.string.al_main_question else R.string.al_main_enter_token).let { binding.title.text = getString(it) }
        activationAction = if (isLazyEnabled()) "prelogin:activation:app:activate+with+user+id" else "prelogin:activation:token:start"
        // Lazy mode exposes no auth type (null), while token mode reports an auth type.
        activationType = if (isLazyEnabled()) null else "activation"
    }

    override fun onNextClick() {
        // Rechecks the enabled state, so a click that arrives while the field is empty submits
        // nothing.
        if (binding.buttonNext.isEnabled) {
            // Analytics are sent only in token mode.
            if (isLazyEnabled().not()) AnalyticsTracker.trackAction(
                context,
                "prelogin:activation:token:start:cta+next",
                "activation"
            )
            (findListener(this, null, TextCallback::class.java))?.onSubmit(binding.input.getText() ?: return)
        }
    }

    override val layoutId get() = R.layout.f_finalization_submit

    companion object

    interface TextCallback {
        fun onSubmit(value: String)
    }
}

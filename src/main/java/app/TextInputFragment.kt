/*
 * Form screen for one line of text. onViewCreated binds the fragment as its own view model, fills
 * the labels and hints, and wires the field so that the confirm button tracks the text. The editor
 * action clicks confirm, and the toolbar action passes the text to an InputConfirmListener found
 * through ParentListeners.find.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R
import o.ActionButton

import android.os.Bundle
import android.text.InputType

class TextInputFragment : FormFragment<TextInputScreenBinding>(), ToolbarActionHandler {
  private val enabled: Boolean = true

  public override fun hasToolbarAction(): Boolean = enabled

  public override fun getScreenTitle(): String = getString(R.string.text_input_screen_title)

  public override fun getLayoutId(): Int = R.layout.fragment_activation_code

  public override fun onViewCreated(savedInstanceState: Bundle?) {
    requireBinding().setViewModel(this)
    requireBinding().headerLabel.setText(R.string.text_input_header)
    requireBinding().titleLabel.setText(R.string.text_input_title)
    requireBinding().descriptionLabel.setText(R.string.text_input_description)
    requireBinding().inputField.apply {
      setBottomHint(getString(R.string.text_input_bottom_hint))
      setHint(getString(R.string.text_input_hint))
      // Routes the keyboard submit through the confirm button, so it goes through the same click
      // handling.
      setOnEditorAction { _, _, _ ->
        requireBinding().confirmButton.performClick()
      }
      setInputType(InputType.TYPE_CLASS_TEXT)
      setInputFilter(TextInputFilter())
      setOnTextChanged { _, _ -> updateConfirmEnabled() }
      validators.add(InputField.Validator.Custom(7) { resolveHint(hint = it) })
    }
    // Runs once here because no text change has fired yet, which sets the button's starting state.
    updateConfirmEnabled()
  }

  private fun updateConfirmEnabled() {
    val button: ActionButton = requireBinding().confirmButton
    val text: CharSequence? = requireBinding().inputField.text
    // isNullOrBlank treats whitespace-only text as empty, while resolveHint checks only for length
    // 0, so "  " disables the button but gets no required message.
    button.isEnabled = !text.isNullOrBlank()
  }

  public override fun onToolbarAction() {
    // Repeats the button's blank check because the toolbar action can fire without the button
    // being clicked.
    if (!requireBinding().confirmButton.isEnabled) { return }
    // If no listener is found, the safe call drops the text without notice.
    ParentListeners.find(this, null, InputConfirmListener::class.java)?.onInputConfirmed(
        changedUsername = requireBinding().inputField.text.toString(),
    )
  }

  // Error message shown while the input is empty, none otherwise.
  public fun resolveHint(hint: String): String? {
    val messageId: Int? = if (hint.length == 0) R.string.text_input_required else null
    return messageId?.let { getString(it) }
  }

  public fun interface InputConfirmListener {
    public fun onInputConfirmed(changedUsername: String)
  }

  public companion object {
    public fun create(): BindingFragment<*> = TextInputFragment()
  }
}

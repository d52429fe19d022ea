package app

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A one-line text input of the token and activation screens (app.ActivationSubmitFragment): its
 * [binding] holds the input layout; it tells of each change of the text and of the keyboard's action.
 */
class TokenInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    class Binding(@JvmField val inputLayout: TextInputLayout)

    val binding: Binding

    init {
        orientation = VERTICAL
        val layout = TextInputLayout(context)
        layout.addView(TextInputEditText(layout.context).apply { setSingleLine() })
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        binding = Binding(layout)
    }

    /** [listener] gets this view and the new text after each change. */
    fun setOnTextChanged(listener: (TokenInputView, String) -> Unit) {
        binding.inputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = listener(this@TokenInputView, s?.toString().orEmpty())
        })
    }

    /** [listener] gets the keyboard's action (as TextView.OnEditorActionListener does). */
    fun setOnEditorAction(listener: (TextView, Int, KeyEvent?) -> Boolean) {
        binding.inputLayout.editText?.setOnEditorActionListener { view, actionId, event -> listener(view, actionId, event) }
    }

    /** The text typed; null while the input has no edit field. */
    fun getText(): String? = binding.inputLayout.editText?.text?.toString()
}

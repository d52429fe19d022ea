package o

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * An input field of a form (o.EditTextExtensions, o.InputFormBinding, o.PinResetFragment): a text input with its
 * [text], its [error], a [maxLength], [rules] that check the text (flag 1 when the field loses focus, flag 2 on
 * the keyboard's action; the first message found is the error) and [onTextChanged] after each edit.
 */
open class InputField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputLayout(context, attrs) {
    private val editText = TextInputEditText(getContext())

    val rules = mutableListOf<Validator.Rule>()

    var onTextChanged: ((InputField, String) -> Unit)? = null

    var text: String?
        get() = editText.text?.toString()
        set(value) = editText.setText(value)

    var maxLength: Int = Int.MAX_VALUE
        set(value) {
            field = value
            editText.filters = arrayOf(InputFilter.LengthFilter(value))
        }

    init {
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        addView(editText)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                error = null
                onTextChanged?.invoke(this@InputField, s?.toString().orEmpty())
            }
        })
        editText.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) validate(1) }
        editText.setOnEditorActionListener { _, actionId, _ -> actionId != EditorInfo.IME_NULL && validate(2) != null }
    }

    /** Shows and returns the first message of the rules with [flag]; null when the text passes them. */
    fun validate(flag: Int): String? =
        rules.filter { it.flags and flag != 0 }.firstNotNullOfOrNull { it.check(text) }.also { if (it != null) error = it }

    class Validator {
        /** A check of the text: its message, or null when the text passes. */
        class Rule(val flags: Int, val check: (String?) -> String?)
    }
}

package support

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The field a code is typed into, with a hint line below it. The validators whose flags ask for it
 * (4: on every change, as in the tree's input view o.CzechiaVariabilniSymbolParserResult1) check the
 * text as it changes: the first message one gives is shown as the field's error.
 */
class CodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val input = EditText(context)
    private val bottomHint = TextView(context)
    private var onTextChanged: ((String, Int) -> Unit)? = null

    val validators = mutableListOf<Validator>()

    var text: String?
        get() = input.text?.toString()
        set(value) = input.setText(value)

    var hint: CharSequence?
        get() = input.hint
        set(value) {
            input.hint = value
        }

    var maxLength: Int = Int.MAX_VALUE
        set(value) {
            field = value
            input.filters = arrayOf(InputFilter.LengthFilter(value))
        }

    init {
        orientation = VERTICAL
        addView(input)
        addView(bottomHint)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val value = s?.toString().orEmpty()
                input.error = validators.filter { it.flags and 4 > 0 }.firstNotNullOfOrNull { it.check(value) }
                onTextChanged?.invoke(value, value.length)
            }
        })
    }

    fun setError(error: CharSequence?) {
        input.error = error
    }

    fun setBottomHint(text: String) {
        bottomHint.text = text
    }

    /** [listener] gets the text and its length after each change. */
    fun setOnTextChanged(listener: (String, Int) -> Unit) {
        onTextChanged = listener
    }

    fun setOnEditorAction(listener: (TextView, Int, KeyEvent?) -> Boolean) {
        input.setOnEditorActionListener(listener)
    }

    sealed class Validator(val flags: Int) {
        abstract fun check(input: String): String?

        /** A check of the screen's own: [message] gives the error for an input, or null when it is fine. */
        class Custom(flags: Int, private val message: (String) -> String?) : Validator(flags) {
            override fun check(input: String): String? = message(input)
        }
    }
}

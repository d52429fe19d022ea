package o

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Stack

/**
 * A code typed digit by digit: the field takes the text, each digit entered shows in its own box.
 */
class CodeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val editText: EditText? = EditText(context)
    val digitViews = mutableListOf<TextView>()
    val enteredDigits = Stack<Char>()
    private val boxes = LinearLayout(context)
    private var charChangedListener: OnCharChangedListener? = null

    /** Told the number of characters entered after each change. */
    fun interface OnCharChangedListener {
        fun onCharChanged(count: Int)
    }

    init {
        orientation = VERTICAL
        addView(editText)
        addView(boxes)
        editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                enteredDigits.clear()
                s?.forEach { enteredDigits.push(it) }
                digitViews.forEachIndexed { i, view -> view.text = s?.getOrNull(i)?.toString().orEmpty() }
                charChangedListener?.onCharChanged(enteredDigits.size)
            }
        })
    }

    /** One box for each digit of the code; the field takes no more. */
    fun setNumberOfChars(count: Int) {
        boxes.removeAllViews()
        digitViews.clear()
        repeat(count) { digitViews.add(TextView(context).also { boxes.addView(it) }) }
        editText!!.filters = arrayOf(InputFilter.LengthFilter(count))
    }

    fun getEnteredCode(): String = enteredDigits.joinToString("")

    fun setCharChangedListener(listener: OnCharChangedListener?) {
        charChangedListener = listener
    }

    /** Digits only, or any character (an e-mail code). */
    fun setAcceptOnlyDigits(onlyDigits: Boolean) {
        editText!!.inputType = if (onlyDigits) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
    }

    companion object {
        @JvmStatic
        fun requestInputFocus(view: CodeInputView) {
            view.editText?.requestFocus()
        }

        /** Focuses the code field and opens the keyboard on it. */
        @JvmStatic
        fun showInputMethod(view: CodeInputView) {
            requestInputFocus(view)
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(view.editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

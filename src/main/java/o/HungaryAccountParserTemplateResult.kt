/*
 * Builds a fixed-length character entry from a row of TextView cells plus a hidden 1x1 EditText
 * that actually receives keystrokes. Each change in the hidden field is cut to numberOfChars and
 * passed to setText, which refills the digits stack and the cells. A callback then moves the
 * highlighted cell, hides the keyboard once every cell is filled, and notifies the
 * CharChangedListener. Setting numberOfChars inflates or removes cells, re-chains them with
 * ConstraintSet and swaps the hidden field's LengthFilter. Touching the layout focuses the hidden
 * field and shows the keyboard.
 */
package o

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import java.util.Stack
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import hr.telleza.android.jimba.mUCI.sk.R

class HungaryAccountParserTemplateResult : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        initAttributes(context, attrs)
    }

    /**
     * Number of cells currently in the layout; the numberOfChars setter compares the new value
     * against it to know how many cells to add or remove.
     */
    private var shownCount = 0
    @JvmField
    var inputField: EditText? = null
    private var charChangedListener: CharChangedListener? = null
    private var cursorShown = false
    private var focusOnTouch = true

    var numberOfChars = 0
        set(value) {
            field = value
            when {
                value < shownCount -> {
                    // Some chars have to be removed
                    (shownCount-1 downTo field).forEach {
                        // removeView with its id
                        val view = findViewById<TextView>(cells[it].id)
                        cells.remove(view)
                        removeView(view)
                    }
                    updateConstraints()
                }
                value > shownCount -> {
                    // Some new cells have to be added
                    (shownCount until field).forEach {
                        // Each cell gets a generated id because updateConstraints links the cells
                        // to each other by id.
                        val view = LayoutInflater.from(context).inflate(R.layout.item_view_pin, this, false) as TextView
                        view.id = View.generateViewId()
                        cells.add(view)
                        addView(view)
                    }
                    updateConstraints()
                }
            }
            shownCount = field
            // Only LengthFilter entries are replaced and other filters are kept; during
            // initAttributes inputField is still null here, so the hidden field instead reads
            // numberOfChars when it is built.
            inputField?.let { f -> f.filters = f.filters.map { if (it is InputFilter.LengthFilter) InputFilter.LengthFilter(field) else it }.toTypedArray() }
        }

    var maskChars = false
        set(value) {
            field = value
            // Rewrites only cells that already hold an entered char, so toggling masking shows or
            // hides the current entry in place.
            cells.forEachIndexed { index, textView ->
                if (digits.size > index) textView.text = if (maskChars) "*" else digits[index].toString()
            }
        }

    @JvmField
    var cells: MutableList<TextView> = mutableListOf()

    var acceptOnlyDigits: Boolean = true
        set(value) {
            field = value
            inputField?.inputType = inputTypeFor(value)
        }

    fun setCharChangedListener(listener: CharChangedListener) {
        charChangedListener = listener
    }

    fun setText(text: String) {
        // Every entered char is popped and its cell blanked, from the last filled cell back to the
        // first, before the new text is written.
        while (digits.isNotEmpty()) {
            digits.pop()
            cells.getOrNull(digits.size)?.text = ""
        }
        // Chars go into the next free cell, so callers must pass no more accepted chars than there
        // are cells; when acceptOnlyDigits is true, non-digits are skipped and later digits move
        // left to fill the gap.
        text.forEach {
            when {
                acceptOnlyDigits && it.isDigit() || !acceptOnlyDigits -> {
                    cells[digits.size].text = if (maskChars) "*" else it.toString()
                    digits.push(it)
                }
            }
        }
    }

    /**
     * Stack iterates from bottom to top, so the string keeps the order in which chars were
     * entered.
     */
    val enteredText: String
        get() = digits.joinToString("")

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val defaultNumberOfChars = 4
        val defaultFocusOnTouch = true
        val defaultMaskChars = false
        val defaultAcceptOnlyDigits = true
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HungaryAccountParserTemplateResult, 0, 0)
        // numberOfChars is applied before the hidden field exists, so its setter creates the cells
        // but has no filter to update yet.
        numberOfChars = ta.getInteger(R.styleable.HungaryAccountParserTemplateResult_numberOfChars, defaultNumberOfChars)
        focusOnTouch = ta.getBoolean(R.styleable.HungaryAccountParserTemplateResult_focusOnTouch, defaultFocusOnTouch)
        maskChars = ta.getBoolean(R.styleable.HungaryAccountParserTemplateResult_maskChars, defaultMaskChars)
        acceptOnlyDigits = ta.getBoolean(R.styleable.HungaryAccountParserTemplateResult_acceptOnlyDigits, defaultAcceptOnlyDigits)
        ta.recycle()

        // Input field
        val charInput = CharEditText(context).apply {
            // Kept at 1x1 px, with transparent text and background set in its init, so it takes
            // focus and input without being seen.
            layoutParams = ConstraintLayout.LayoutParams(1, 1)
            id = View.generateViewId()
            // The argument is the text length: below numberOfChars the next empty cell is
            // highlighted; once full, the keyboard is hidden and no cell stays highlighted.
            charChangedCallback = {
                if (it < numberOfChars) {
                    updateSelection(true)
                }
                else {
                    hideKeyboard()
                    updateSelection(false)
                }
                this@HungaryAccountParserTemplateResult.charChangedListener?.onCharChanged(it)
            }
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            this@HungaryAccountParserTemplateResult.addView(this)
        }
        // Cloning the current layout keeps constraints already set on the cells; ConstraintSet
        // side 4 is BOTTOM, so the hidden field is tied to this layout's bottom edge.
        ConstraintSet().apply {
            clone(this@HungaryAccountParserTemplateResult)
            // Side 4 is the top edge
            connect(charInput.id, 4, this@HungaryAccountParserTemplateResult.id, 4)
            applyTo(this@HungaryAccountParserTemplateResult)
        }
        inputField = charInput
    }

    private fun updateConstraints() {
        val set = ConstraintSet().apply { clone(this@HungaryAccountParserTemplateResult) }
        // Forms one horizontal chain: with three cells, cell 0 runs from the parent start to cell
        // 1's start, cell 1 from cell 0's end to cell 2's start, and cell 2 from cell 1's end to
        // the parent end.
        cells.forEachIndexed { index, textView ->
            val isFirst = index==0
            val isLast = index==cells.lastIndex
            set.apply {
                // Sides: 6 is start, 7 is end; chain style 2 is packed
                val sTo = if (isFirst) this@HungaryAccountParserTemplateResult.id else cells[index-1].id
                val sSide = if (isFirst) 6 else 7
                val eTo = if (isLast) this@HungaryAccountParserTemplateResult.id else cells[index+1].id
                val eSide = if (isLast) 7 else 6
                connect(textView.id, 6, sTo, sSide)
                connect(textView.id, 7, eTo, eSide)
                getConstraint(textView.id).layout.horizontalChainStyle = 2
            }
        }
        set.applyTo(this@HungaryAccountParserTemplateResult)
    }

    private fun updateSelection(select: Boolean) {
        // The highlighted cell is the next empty one, or the last cell when all are filled: with 4
        // cells, 2 entered chars select index 2 and 4 entered chars select index 3.
        val selected = if (digits.size < shownCount) digits.size else digits.size-1
        cells.forEachIndexed { index, v -> v.isSelected = index == selected && select }
        // onKeyPreIme reads this to decide whether BACK has a highlight to clear.
        this.cursorShown = select
    }

    // Show the keyboard and cursor.
    private fun showKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(inputField, 0)
        updateSelection(true)
    }

    // Hide the keyboard and cursor.
    private fun hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
        updateSelection(false)
    }

    /**
     * Invisible editor that owns the real text; Watcher mirrors its contents into the cells after
     * each change.
     */
    private inner class CharEditText(context: Context) : AppCompatEditText(context) {
        var charChangedCallback: ((Int) -> Unit)? = null

        init {
            val transparent = ContextCompat.getColor(context, android.R.color.transparent)
            setBackgroundColor(transparent)
            setTextColor(transparent)
            isCursorVisible = false
            // The length limit is taken from numberOfChars; its setter replaces this filter.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(numberOfChars))
            inputType = (inputTypeFor(acceptOnlyDigits))
            imeOptions = EditorInfo.IME_ACTION_DONE
            // When focusOnTouch is false the field cannot take focus, and onTouchEvent also skips
            // its focus request.
            isFocusable = focusOnTouch
            addTextChangedListener(Watcher(this))
            // Drop every non-ASCII character from the input
            addInputFilter { it!!.replace("[^\\x00-\\x7f]".toRegex(), "") }
            // The IME Done action ends entry the same way as filling the last cell, by clearing
            // the highlight and hiding the keyboard.
            setOnEditorActionListener { _, _, _ ->
                updateSelection(false)
                hideKeyboard()
                true
            }
        }

        override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
            // When BACK is released while the cursor is shown, clear the selection
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP && cursorShown) {
                updateSelection(false)
                cursorShown = false
            }
            return super.onKeyPreIme(keyCode, event)
        }

        private inner class Watcher(val cell: CharEditText) : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The take keeps the text no longer than the cell count before setText, which
                    // indexes cells directly.
                    val text = it.toString().take(numberOfChars)
                    // setText rebuilds the whole entry from scratch on every change, so deletions
                    // and edits anywhere in the hidden field show up in the cells.
                    this@HungaryAccountParserTemplateResult.setText(text)
                    // The callback gets the truncated length, so with 4 cells and 4 chars it takes
                    // the full-entry branch.
                    cell.charChangedCallback?.invoke(text.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* Empty body */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* Empty body */
            }
        }
    }

    /**
     * Text mode adds the visible-password variation and no-suggestions flag so the keyboard offers
     * no word completion.
     */
    private fun inputTypeFor(digitsOnly: Boolean) = if (digitsOnly)
        InputType.TYPE_CLASS_NUMBER
    else
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

    /**
     * Only setText changes this stack; the cells and enteredText are both derived from it.
     */
    @JvmField
    val digits = Stack<Char>()

    // Notified with the number of entered chars whenever it changes
    interface CharChangedListener {
        fun onCharChanged(length: Int)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Focus goes to the hidden field first so the soft keyboard opened by performClick has a
        // target.
        if (focusOnTouch && event.action == MotionEvent.ACTION_DOWN) {
            inputField?.requestFocus() // Request focus so the keyboard show up
            performClick()
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        // Every click shows the keyboard and highlights the next cell, even when focusOnTouch is
        // false.
        showKeyboard()
        return super.performClick()
    }
}

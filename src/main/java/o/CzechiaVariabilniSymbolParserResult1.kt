/*
 * A form text field: a FrameLayout that wraps an inflated binding whose layout holds the EditText.
 * It is configured from XML attributes in the constructor, or later through setInputConfiguration
 * with an InputConfig. Validators sit in one list, and their flag bits choose when each runs: bit
 * 1 on focus loss, bit 2 on an editor action, bit 4 after each text change. The first non-null
 * message goes to setError. Attaching to a window resolves the next-focus view and installs the
 * focus listener that restyles the hint, and the text and hint are carried through state save and
 * restore in a Bundle.
 */
package o

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.doAfterTextChanged
import app.BaseApplication
import common.KeyboardUtils.hideKeyboard
import hr.telleza.android.jimba.mUCI.sk.R
import java.util.LinkedList

/**
 * When attachBinding is false, nothing is inflated into the layout, so it may have no EditText
 * until setEditText supplies one; every editText access is null-safe for that reason.
 */
class CzechiaVariabilniSymbolParserResult1 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        attachBinding: Boolean = true
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds settings that setInputConfiguration applies in a single call. validatorFlags is given
     * to the built-in required check, while each validator in validators carries its own flags.
     */
    class InputConfig(val hint: String = "",
                      val helperText: String = "",
                      val inputType: Int = InputType.TYPE_CLASS_TEXT,
                      val applyInputType: Boolean = true,
                      val validators: List<Validator> = emptyList(),
                      val validatorFlags: Int = 0,
                      val onTextChanged: ((CzechiaVariabilniSymbolParserResult1,String) -> Unit)? = null,
                      val watcher: TextWatcher? = null,
                      val onEditorAction: ((CzechiaVariabilniSymbolParserResult1,Int,String)->Unit)? = null,
                      val maxLength: Int = Int.MAX_VALUE,
                      val showPasswordToggle: Boolean = false,
                      val transformationMethod: TransformationMethod? = null,
                      val nextFocusView: View? = null,
                      val imeOptions: Int = EditorInfo.IME_ACTION_NEXT,
                      val contentDescription: CharSequence? = null) {

        /**
         * flags is a bitmask (1 focus loss, 2 editor action, 4 text change) tested by the
         * listeners. check returns an error message, or null when the string passes.
         */
        open class Validator(var flags: Int, val check: (String) -> String?)
    }

    private var hint: CharSequence? = null
    private var contentDesc: CharSequence? = null
    /**
     * Holds the handler of the pending delayed hint restyle, so onSaveInstanceState can cancel it.
     * The runnable sets this back to null once it has run.
     */
    private var hintHandler: Handler? = null

    /**
     * Order matters: validation stops at the first validator that returns a message. The required
     * check is kept at the front so its message wins.
     */
    val validators = LinkedList<InputConfig.Validator>()


    /**
     * Writes straight through to the EditText, and keeps the value only as a record.
     */
    var inputType: Int = 0
        set(value) {
            binding.layout.editText?.inputType = value
            field = value
        }

    private var requiredFlags = 0
    private var requiredAdded = false
    private var labelId: Int? = null
    val binding: InputBinding

    fun getOnFocusChanged():((EditText,Boolean)->Unit)? {
        return onFocusChanged
    }

    fun setOnFocusChanged(onFocusChanged: ((EditText,Boolean)->Unit)?) {
        this.onFocusChanged = onFocusChanged
    }

    fun getOnEditorAction():((CzechiaVariabilniSymbolParserResult1,Int,String)->Unit)? {
        return onEditorAction
    }

    fun setOnEditorAction(onEditorAction: ((CzechiaVariabilniSymbolParserResult1,Int,String)->Unit)?) {
        this.onEditorAction = onEditorAction
    }

    fun getNextFocusView(): View? {
        return nextFocusView
    }

    fun setNextFocusView(nextFocusView: View?) {
        this.nextFocusView = nextFocusView
    }

    init {
        // The binding must be assigned before anything else touches the layout.
        // setContentDescription can run earlier, from the View constructor, and guards against
        // that.
        binding = InputBinding.inflate(LayoutInflater.from(context), this, true)

        if(attachBinding) {
            LayoutInflater.from(context).inflate(R.layout.valuation_calc_input, binding.layout, true)
        }

        val arr = context.obtainStyledAttributes(
                attrs,
                R.styleable.InputView,
                0, 0)

        var helperText: String? = arr.getString(R.styleable.InputView_helperText)
        var hint: String? = arr.getString(R.styleable.InputView_hint)
        var prefixText: String? = arr.getString(R.styleable.InputView_prefixText)
        val maxLength: Int = arr.getInt(R.styleable.InputView_maxLength, -1)

        // Each set bit of this attribute (index 1, default 1) is mapped by flagToInputType and
        // OR-ed in. For example, 9 (bits 1 and 8) gives TYPE_CLASS_TEXT |
        // TYPE_TEXT_FLAG_NO_SUGGESTIONS.
        val inputFlags : Int = arr.getInt(1, 1)
        var iT = 0
        if (inputFlags and 1 > 0) iT = iT.or(flagToInputType(1))
        if (inputFlags and 2 > 0) iT = iT.or(flagToInputType(2))
        if (inputFlags and 4 > 0) iT = iT.or(flagToInputType(4))
        if (inputFlags and 8 > 0) iT = iT.or(flagToInputType(8))
        if (inputFlags and 16 > 0) iT = iT.or(flagToInputType(16))
        inputType = iT
        requiredFlags = arr.getInt(R.styleable.InputView_flags, 0)
        // push puts the required check at index 0, using the bit flags from the XML flags
        // attribute. It only rejects an empty string, with the required-field message.
        if(!requiredAdded) {
            val requiredCheck = { str : String ->
                if(str.isEmpty()) context.getString(R.string.text_field_error_required) else null
            }
            validators.push(InputConfig.Validator(requiredFlags,requiredCheck))
            requiredAdded = true
        } else {
            validators[0].flags = requiredFlags
        }

        labelId = arr.getResourceId(R.styleable.InputView_labelId, 0)

        // Attribute index 0, default 1: 1 selects IME_ACTION_NEXT, 2 selects IME_ACTION_DONE, and
        // any other value leaves the action unspecified.
        binding.layout.editText?.imeOptions = when(arr.getInt(0,1)) {
            1 -> EditorInfo.IME_ACTION_NEXT
            2 -> EditorInfo.IME_ACTION_DONE
            else -> EditorInfo.IME_ACTION_UNSPECIFIED
        }

        with(binding.layout) {
            // Gives the inner layout a freshly generated id, so each instance has its own.
            id = View.generateViewId()
            this.prefixText = prefixText

            this.helperText = helperText

            this@CzechiaVariabilniSymbolParserResult1.setHint(hint)

            // The maxLength attribute defaults to -1, which means no length filter is installed.
            if(maxLength >= 0) {
                this@CzechiaVariabilniSymbolParserResult1.setMaxLength(maxLength)
            }
        }

        val iLength = binding.layout.counterMaxLength

        arr.recycle()
        // Re-applies any description that the View constructor stored before the binding existed.
        setContentDescription(contentDesc)
        binding.layout.editText?.let {
            // Text changes and editor actions go through callback and editorActionCallback. Both
            // read their handler and the validator list when they fire, so later setters and
            // setInputConfiguration still take effect.
            it.doAfterTextChanged { text -> callback(this, text.toString()) }
            addEditorActionListener(editorActionCallback)
        }
    }

    private var onTextChanged: ((CzechiaVariabilniSymbolParserResult1,String) -> Unit)? = null

    fun setOnTextChanged(onTextChanged: ((CzechiaVariabilniSymbolParserResult1,String) -> Unit)?) {
        this.onTextChanged = onTextChanged
    }

    fun getOnTextChanged():((CzechiaVariabilniSymbolParserResult1,String) -> Unit)? = onTextChanged

    /**
     * Runs after every text change: first the user handler, then the validators with bit 4. An
     * empty result clears a shown error through setError.
     */
    private val callback: (CzechiaVariabilniSymbolParserResult1,String) -> Unit
        get() = { input: CzechiaVariabilniSymbolParserResult1, str: String ->
            onTextChanged?.invoke(input, str)
            val filteredValidators = validatorsOf(this).filter { it.flags and 4 > 0 }
            setError(validate(filteredValidators, str))
        }

    private var nextFocusView: View? = null

    /**
     * Validates with the bit-2 validators, then moves focus to nextFocusView or hides the
     * keyboard, then calls onEditorAction. It reports every action as handled.
     */
    private val editorActionCallback: (CzechiaVariabilniSymbolParserResult1,Int,String) -> Boolean
        get() = { input: CzechiaVariabilniSymbolParserResult1, actionId: Int, text: String ->
            val filteredValidators = validatorsOf(this).filter { it.flags and 2 > 0 }

            setError(validate(filteredValidators, text))

            if(nextFocusView != null) {
                nextFocusView?.requestFocus()
            } else {
                hideKeyboard(context, this)
            }

            onEditorAction?.invoke(input, actionId, text)

            true
        }

    private var onFocusChanged: ((EditText,Boolean)->Unit)? = null

    private var onEditorAction:((CzechiaVariabilniSymbolParserResult1,Int,String)->Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A labelId of 0 (the attribute default) is dropped. A positive id is looked up among the
        // parent's views and, if found, replaces nextFocusView.
        labelId?.let {
            if(it <= 0) null else it
        }?.let {
            (parent as? ViewGroup)?.findViewById<View>(it)?.let {
                nextFocusView = it
            }
        }

        // The hint is captured only while the hint is enabled. A null here makes the focus
        // listener skip all hint restyling.
        val hintEnabled = if(binding.layout.isHintEnabled) binding.layout.hint else null
        hint = hintEnabled

        val handler = Handler(Looper.getMainLooper())

        @Suppress("DEPRECATION")
        handler.postDelayed({
            if(binding.layout.hasFocus()) {
                applyFont(R.font.montserrat_medium)
                binding.layout.setDefaultHintTextColor(ResourcesCompat.getColorStateList(resources, R.color.design_text_hint_focused, null))

                val alphaUpper = hint?.toString()
                // The application context must be a BaseApplication, or this cast throws
                // ClassCastException.
                alphaUpper?.let { setHint(it.uppercase((context.applicationContext as BaseApplication).getAppLocale())) }

            }
            hintHandler = null
        }, 350)

        hintHandler = handler

        binding.layout.isErrorEnabled = true
        // Installed on each attach, and it replaces any earlier focus listener on the EditText.
        binding.layout.editText?.setOnFocusChangeListener { view, focus ->

            if(!focus) {
                // Only on losing focus do the bit-1 validators check the current text.
                val filteredValidators = validatorsOf(this).filter { it.flags and 1 > 0 }
                val value = getText()
                setError(validate(filteredValidators, value))
            }

            onFocusChanged?.invoke(view as EditText, focus)

            hint?.let {

                // emptyText holds whether the field has text.
                val emptyText = getText().isNotEmpty()

                // The uppercase, medium-font style is used when the field is focused, has text or
                // shows an error. An unfocused field with text then has its hint colour switched
                // to black. Otherwise the regular font, a white hint and the captured hint are
                // restored.
                setHint(if (focus || emptyText || binding.layout.error != null) {

                    applyFont(R.font.montserrat_medium)
                    binding.layout.setDefaultHintTextColor(ResourcesCompat.getColorStateList(resources, R.color.design_text_hint_focused, null))
                    if(!focus && emptyText) {
                        binding.layout.setDefaultHintTextColor(ResourcesCompat.getColorStateList(resources, R.color.black, null))
                    }
                    hint.toString().uppercase(BaseApplication.from(context).getAppLocale())
                } else {
                    applyFont(R.font.montserrat_regular)
                    binding.layout.setDefaultHintTextColor(ResourcesCompat.getColorStateList(resources, R.color.white, null))
                    hint
                })

            }
        }
    }

    fun getText() : String{
        // With no EditText present, this returns the string "null", because toString is called on
        // a null value.
        return binding.layout.editText?.text.toString()
    }

    fun setText(str: String?) {
        binding.layout.editText?.setText(str, TextView.BufferType.EDITABLE)
        // Places the cursor after the last character.
        binding.layout.editText?.let { it.setSelection(it.length()) }
    }

    fun setMaxLength(maxLength:Int) {
        // Replaces all existing input filters with one length filter, so filters set through
        // setInputFilters are dropped.
        binding.layout.editText?.let { it.filters = arrayOf(InputFilter.LengthFilter(maxLength)) }
    }

    fun setError(error: String?) {
        // A shown error is cleared when the new error is null or empty. A non-empty error is set
        // only when it differs from the one shown. For example, with "Required" shown, passing ""
        // clears it, passing "Required" again leaves it untouched, and passing "" when nothing is
        // shown does nothing.
        if ((binding.layout.isErrorEnabled)
                && !(binding.layout.error?.isEmpty() ?: true) &&
                (error == null || error.isEmpty())) {
            binding.layout.error = null
        } else if (error != null && !error.isEmpty() &&
                error != if (binding.layout.isErrorEnabled) binding.layout.error else null) {
            binding.layout.error = error
        }
    }

    private fun addEditorActionListener(listener: (CzechiaVariabilniSymbolParserResult1,Int,String) -> Boolean) {
        binding.layout.editText?.setOnEditorActionListener(EditorActionListener(listener, this))
    }
    fun setHint(hint: CharSequence?) {
        binding.layout.hint = hint
        // Copies the stored description onto the EditText again after each hint change.
        setContentDescription(contentDesc)
    }

    fun setBottomHint(hint: String) {
        binding.layout.helperText = hint
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.layout.isEnabled = enabled
        binding.layout.editText?.isEnabled = enabled
    }

    fun setPasswordVisibilityToggleEnabled() {
        // The drawable is set before the toggle is enabled.
        val d = ContextCompat.getDrawable(context, R.drawable.ic_system_showpassword_white)
        binding.layout.passwordVisibilityToggleDrawable = d
        binding.layout.isPasswordVisibilityToggleEnabled = true
    }

    companion object {

        /**
         * Flags other than 1, 2, 4, 8 and 16 map to 0 and add nothing to the input type.
         */
        private fun flagToInputType(flag: Int): Int {
            return when(flag) {
                1 -> InputType.TYPE_CLASS_TEXT
                2 -> InputType.TYPE_CLASS_NUMBER
                4 -> InputType.TYPE_TEXT_VARIATION_URI
                8 -> InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                16 -> InputType.TYPE_CLASS_TEXT.or(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                else -> 0
            }
        }

        /**
         * Returns the first non-null message in list order, or null when every check passes or the
         * list is empty.
         */
        private fun firstError(validators: List<InputConfig.Validator>, s: String): String? {
            validators.forEach { validator ->
                val res = validator.check(s)
                if(res != null) {
                    return res
                }
            }
            return null
        }

        fun validatorsOf(it: CzechiaVariabilniSymbolParserResult1): LinkedList<InputConfig.Validator> {
            return it.validators
        }

        fun validate(validators: List<InputConfig.Validator>, str: String): String? {
            return firstError(validators, str)
        }
    }

    /**
     * Sets the layout's typeface from the font resource, then reapplies the helper-text and
     * error-text appearances.
     */
    private fun applyFont(@FontRes fontRes: Int) {

        with(binding.layout) {
            typeface = ResourcesCompat.getFont(context, fontRes)


            setHelperTextTextAppearance(R.style.HelperTextAppearance)
            setErrorTextAppearance(R.style.ErrorTextAppearance)

        }


    }

    override fun onSaveInstanceState() : Parcelable {

        // Cancels the pending delayed restyle so it cannot run after the state is saved.
        hintHandler?.removeCallbacksAndMessages(null)

        val bundle = Bundle()
        // The parent state is nested under "savedInstanceState" so onRestoreInstanceState can
        // unwrap it for super.
        bundle.putParcelable("savedInstanceState", super.onSaveInstanceState())
        bundle.putString("text",getText())
        bundle.putString("hint",hint?.toString())

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {

        var pState = state

        if(pState is Bundle) {
            // setText also puts the cursor at the end.
            setText(pState.getString("text"))

            hint = pState.getString("hint")
            pState = pState.getParcelable("savedInstanceState")

            // The restored hint is uppercased only when text is present, matching the restyle rule
            // in the focus listener.
            setHint( if(getText().isEmpty()) hint else hint?.toString()?.uppercase(BaseApplication.from(context).getAppLocale()))
        }
        // Receives the unwrapped parent state when a Bundle was saved, or the original state
        // otherwise.
        super.onRestoreInstanceState(pState)
    }

    fun setEditText(customEditText: CustomEditText) {
        // Only adds an EditText when the layout has none. It then wires the same listeners that
        // the constructor wires and applies the stored description.
        if(binding.layout.editText == null) {
            binding.layout.addView(customEditText)
            customEditText.doAfterTextChanged { text -> callback(this, text.toString()) }
            addEditorActionListener(editorActionCallback)
            setContentDescription(contentDesc)
        }
    }

    @Suppress("UNNECESSARY_SAFE_CALL", "SENSELESS_COMPARISON")
    override fun setContentDescription(contentDescription: CharSequence?) {
        // Stored so the description can be re-applied whenever the EditText or hint changes.
        contentDesc = contentDescription
        // binding is not assigned yet while the View constructor applies XML attributes
        binding?.layout?.editText?.contentDescription = contentDescription
    }

    fun setInputConfiguration(configuration: InputConfig) {
        setHint(configuration.hint)
        binding.layout.helperText = configuration.helperText
        configuration.contentDescription?.let { setContentDescription(it) }
        if(configuration.applyInputType) {
            // Sets the EditText directly, so the inputType property keeps its earlier value.
            binding.layout.editText?.inputType = configuration.inputType
        }
        // With the default maxLength of Int.MAX_VALUE this still installs a length filter, and it
        // replaces any earlier filters.
        setMaxLength(configuration.maxLength)
        // Rebuilds the list: the required check with validatorFlags comes first, then the
        // configured validators, so XML-set checks are discarded.
        validators.clear()
        class RequiredConfigCheck(private val field: CzechiaVariabilniSymbolParserResult1) : kotlin.Function1<String,String?> {
            override fun invoke(str: String) : String? {
                return if(str.isEmpty()) field.context.getString(R.string.text_field_error_required) else null
            }
        }
        validators += InputConfig.Validator(configuration.validatorFlags, RequiredConfigCheck(this))
        validators += configuration.validators
        onEditorAction = configuration.onEditorAction
        onTextChanged = configuration.onTextChanged
        binding.layout.editText?.imeOptions = configuration.imeOptions
        nextFocusView = configuration.nextFocusView
        // The watcher is added, not swapped, so each call with a watcher attaches one more.
        configuration.watcher?.let { binding.layout.editText?.addTextChangedListener(it) }
        if(configuration.showPasswordToggle) {
            setPasswordVisibilityToggleEnabled()
        }
        configuration.transformationMethod?.let { binding.layout.editText?.transformationMethod = it }
    }

    fun setInputFilter(filter:InputFilter) {
        setInputFilters(arrayOf(filter))
    }

    fun setInputFilters(filters:Array<InputFilter>) {
        // Replaces the whole filter array, including any length filter set by setMaxLength.
        binding.layout.editText?.let { it.filters=filters }
    }
}

/** The field's text as the forms read it (`field.text`). */
val CzechiaVariabilniSymbolParserResult1.text: String
    get() = getText()

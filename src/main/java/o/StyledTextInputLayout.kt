/*
 * Text input layout that restyles its hint font and color depending on whether the hint is
 * expanded, the layout has focus and the field has text. Feature flags can make it uppercase the
 * hint. pendingHint keeps the first non-empty hint set, so refreshHint can rebuild the displayed
 * hint from it. refreshHint records focus in layoutHasFocus, which setHint then reads to choose
 * its styling. setEditTextFocus decides whether the soft keyboard may appear when the inner edit
 * text takes focus.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import common.KeyboardUtils
import java.util.Locale

class StyledTextInputLayout : BaseTextInputLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    var layoutHasFocus = false
    private var pendingHint: CharSequence? = null

    /**
     * Adds the edit text's baseline, its parent's top margin and this layout's top padding, and
     * returns 0 when there is no edit text. The cast throws if the parent does not use
     * LinearLayout.LayoutParams.
     */
    override fun getBaseline(): Int {
        return inputEditText?.let {
            val layout = it.parent as View
            val params = layout.layoutParams as LinearLayout.LayoutParams
            it.baseline + params.topMargin + paddingTop
        } ?: 0
    }

    override fun setHint(hint: CharSequence?) {
        // pendingHint is replaced only while it is null or empty, so the first non-empty hint is
        // kept until setEditTextFocus resets it.
        pendingHint.let {
            if (it.isNullOrEmpty()) {
                pendingHint = hint
            }
        }
        // haveText is false only for an actual empty text. A missing edit text or a null text
        // counts as true.
        val haveText = inputEditText?.run {
            text?.run { length > 0 }
        } != false
        if (isHintExpanded() && !haveText) {
            setHintTextFont(2131296274)
            setHintTextColor(2131099731)
        } else if (layoutHasFocus && inputEditText !is CustomEditText) {
            setHintTextFont(R.font.button_font)
            setHintTextColor(R.color.review_title)
        } else {
            setHintTextFont(R.font.button_font)
            setHintTextColor(2131099728)
        }
        // A null hint is passed on as an empty string.
        val hintString = hint?.let {
            val str = it.toString()
            if (FeatureFlags.isUppercaseHintEnabled()) {
                str.uppercase(Locale.getDefault())
            } else {
                str
            }
        }
        super.setHint(hintString ?: "")
    }

    fun refreshHint(hasFocus: Boolean) {
        layoutHasFocus = hasFocus

        val haveText = inputEditText?.run {
            this.text?.run { this.length > 0 }
        } != false
        val uppercaseLabels = FeatureFlags.isUppercaseLabelEnabled()
        val shownError = if (indicatorController.errorEnabled) indicatorController.errorText else null
        var prepareHint = ""
        // Example: when the field is unfocused and empty, shows no error, the hint is collapsed
        // and the label flag is on, a pendingHint of "name" becomes "NAME". If the hint is
        // expanded instead, it stays "name".
        if (!(layoutHasFocus || haveText || shownError != null)) {
            val sb = StringBuilder(pendingHint ?: "")
            if (!isHintExpanded() && uppercaseLabels) {
                prepareHint = sb.toString().uppercase(Locale.getDefault())
            } else {
                prepareHint = sb.toString()
            }
        } else {
            // Once the field is focused, filled or showing an error, the expanded hint is turned
            // off.
            isExpandedHintEnabled = false
            prepareHint = pendingHint?.toString() ?: ""
            if (uppercaseLabels) {
                prepareHint = prepareHint.uppercase(Locale.getDefault())
            }
        }
        setHint(prepareHint)
    }

    fun setHintTextFont(typeface: Int) {
        val font = androidx.core.content.res.ResourcesCompat.getFont(getContext(), typeface)
        this.setTypeface(font)
        setHelperTextTextAppearance(2131952265)
        setErrorTextAppearance(2131952264)
        setHintTextAppearance(2131952266)
    }

    fun setHintTextColor(colorResId: Int) {
        defaultHintTextColor =
            ColorResources.getColorStateList(getResources(), colorResId, null)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        inputEditText?.run {
            isEnabled = enabled
        }
    }

    fun setEditTextFocus(editTextWantsFocus: Boolean) {
        // Resets pendingHint to the current hint text, or to null when hints are disabled.
        pendingHint = if (hintEnabled) {
            hintText
        } else {
            null
        }
        // When true, it hides the keyboard and focuses without showing soft input. When false, it
        // allows soft input, focuses and puts the cursor at the end of the text.
        if (editTextWantsFocus) {
            KeyboardUtils.hideKeyboard(context, this)
            inputEditText?.run {
                setShowSoftInputOnFocus(false)
                requestFocus()
            }
        } else {
            inputEditText?.run {
                setShowSoftInputOnFocus(true)
                requestFocus()
                setSelection(text.length)
            }
        }
    }

    /**
     * The description goes to the inner edit text only, because super is not called.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        inputEditText?.run {
            this.contentDescription = contentDescription
        }
    }

    override fun setError(error: CharSequence?) {
        super.setError(error)
        // The hint is refreshed only when there is no edit text or its text is null.
        if (inputEditText?.text == null) {
            refreshHint(hasFocus())
        }
    }
}

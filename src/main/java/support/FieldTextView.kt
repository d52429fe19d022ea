package support

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * The text field's layout of an input element (hint, helper and error text, counter).
 */
open class FieldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputLayout(context, attrs) {

    /** Marks the field focused (activated) or not, for its state-dependent drawables. */
    fun updateFocusState(hasFocus: Boolean) {
        isActivated = hasFocus
    }
}

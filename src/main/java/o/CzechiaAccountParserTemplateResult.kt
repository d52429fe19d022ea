/*
 * A clickable, focusable view that keeps its own checked flag, shows it to drawables through
 * state_checked and reports changes to one listener. Clicks toggle the flag unless setUncheckable
 * sends them to a separate listener instead. setChecked routes changes through
 * dispatchCheckedChange, while setCheckedOnly changes the flag silently, and SavedState carries
 * the flag across recreation.
 */
package o

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

class CzechiaAccountParserTemplateResult @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCheckableView(context, attrs), Checkable {
    var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var uncheckedClickListener: View.OnClickListener? = null
    private var checkedState = false
    /**
     * Set only while the listener runs, so a nested setChecked from inside it updates the flag
     * without a second notification.
     */
    private var notifying = false
    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)
    private var toggleOnClick = true
    /**
     * When false, setChecked(false) is ignored and setChecked(true) notifies again even if the
     * view is already checked.
     */
    var enableUncheck = true

    init {
        isClickable = true
        isFocusable = true
    }

    /**
     * From here on, clicks no longer toggle; they go to the given listener, and the view stops
     * taking focus.
     */
    fun setUncheckable(listener: OnClickListener) {
        uncheckedClickListener = listener
        isFocusable = false
        toggleOnClick = false
    }

    override fun isChecked(): Boolean = checkedState

    /**
     * Toggling runs before super.performClick, so ordinary click listeners already see the new
     * state.
     */
    override fun performClick(): Boolean {
        if (toggleOnClick) {
            toggle()
        } else {
            uncheckedClickListener?.onClick(this)
        }
        return super.performClick()
    }

    override fun toggle() {
        setChecked(!checkedState)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that state_checked can be merged into the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        if (checked && !enableUncheck) {
            dispatchCheckedChange(checked)
            return
        }
        // With enableUncheck true, only real changes notify; with it false, an uncheck request
        // reaches this line and is dropped.
        if (checkedState != checked && enableUncheck) dispatchCheckedChange(checked)
    }

    private fun dispatchCheckedChange(checked: Boolean) {
        // Flag and drawables update even on a nested call; only the listener call is skipped.
        checkedState = checked
        refreshDrawableState()
        // Avoid infinite recursions if setChecked() is called from a listener
        if (notifying) {
            return
        }
        notifying = true
        onCheckedChangeListener?.let {
            it.onCheckedChanged(this, checkedState)
        }
        notifying = false
    }

    /**
     * Changes the flag and drawables without calling the listener and without the enableUncheck
     * rules.
     */
    fun setCheckedOnly(checked: Boolean) {
        if (checkedState != checked) {
            checkedState = checked
            refreshDrawableState()
        }
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // If the superclass returns no state, null is returned and the checked flag is not saved.
        val ss: SavedState? = superState?.let { SavedState(it) }
        ss?.also {
            it.checked = isChecked()
        }
        return ss
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        // Restoring goes through setChecked, so the listener fires when the flag changes and the
        // enableUncheck rules apply.
        setChecked(ss.checked)
        requestLayout()
    }

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: CzechiaAccountParserTemplateResult, checked: Boolean)
    }

    class SavedState : BaseSavedState {
        var checked = false

        constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            // Reads back the Boolean that writeToParcel stored after the superclass data.
            checked = parcel.readValue(ClassLoader.getSystemClassLoader()) as Boolean
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeValue(checked)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}

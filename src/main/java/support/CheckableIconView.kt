package support

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageButton

/**
 * An icon that can be checked (its drawables show state_checked). A tap toggles it; a checked icon is
 * unchecked by a tap only when unchecking is enabled. An icon set uncheckable runs its click handler on
 * a tap instead and never checks.
 */
class CheckableIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr), Checkable {
    private var checked = false
    private var enableUncheck = false
    private var onUncheckableClick: (() -> Unit)? = null
    private var listener: OnCheckedChangeListener? = null

    override fun isChecked(): Boolean = checked

    /** Checks or unchecks the icon and tells the listener when that changes it. */
    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            setCheckedOnly(checked)
            listener?.onCheckedChanged(this, checked)
        }
    }

    /** Checks or unchecks the icon without telling the listener. */
    fun setCheckedOnly(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
    }

    override fun toggle() {
        if (!checked || enableUncheck) {
            isChecked = !checked
        }
    }

    override fun performClick(): Boolean {
        onUncheckableClick?.invoke() ?: toggle()
        return super.performClick()
    }

    fun setEnableUncheck(enable: Boolean) {
        enableUncheck = enable
    }

    fun setUncheckable(onClick: () -> Unit) {
        onUncheckableClick = onClick
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        }
        return state
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(buttonView: CheckableIconView, isChecked: Boolean)
    }
}

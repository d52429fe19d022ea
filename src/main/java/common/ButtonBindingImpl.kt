/*
 * Data binding for a single Button that reads the presenter's model and shows its label and style.
 * setVariable and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, sets the label text, and styles the button only when
 * the style name is one of two known names.
 */
package common

import androidx.databinding.adapters.TextViewBindingAdapter
import support.ButtonBinding
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter
import app.AEButton as ButtonModel
import app.ButtonStyleAbstract as ButtonStyle
import app.ButtonStyler
import o.LinkButtonStyle
import o.MarkupSource
import support.ConfigurableButtonStyle as GradientStrokeStyle
import support.RoundedButtonStyle

/**
 * Index 0 of the mapped views must be the Button, which the superclass exposes as aePagerAdapter.
 */
class ButtonBindingImpl private constructor(
    raw: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ButtonBinding(
    raw,
    view,
    os[0] as Button
) {
    /**
     * Bit 0x1 marks a presenter change and 0x2 a full invalidation; either one triggers a rebind
     * through the 0x3 mask. Starting at -1 sets every bit.
     */
    private var dirtyFlags: Long = -1L

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any other pending bits are replaced, but 0x2 alone still
            // passes the 0x3 mask.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(
            this
        ) {
            // Any set bit counts as pending, even bits outside the 0x3 mask.
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun setVariable(i: Int, `object`: Any?): Boolean {
        // Only variable id 20 is handled; any other id returns false and leaves the binding
        // untouched.
        if (20 == i) {
            presenter = `object` as AEButtonPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            return true
        }
        return false
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are bound, so field changes never schedule a rebind.
        return false
    }

    init {
        // Clears the button's tag and registers this binding on the root view under
        // R.id.dataBinding.
        aePagerAdapter.tag = null
        view.setTag(R.id.dataBinding, this)
    }

    override fun executeBindings() {
        val flags: Long
        // Snapshotting and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0x0L
        }
        val aeButtonPresenter: AEButtonPresenter? = presenter
        var labelText: String? = null
        var buttonStyle: ButtonStyle? = null
        // For example, flags of 0x1 or 0x2 both pass, while 0x4 alone would skip binding.
        if (flags and 0x3L != 0x0L) {
            // A null presenter, model or button leaves the label and style null, so the text is
            // cleared and styling is skipped.
            val buttonModel = aeButtonPresenter?.model as ButtonModel?
            val content = buttonModel?.button
            var label: MarkupSource? = null
            if (content != null) {
                buttonStyle = content.style
                label = content.label
            }
            labelText = label?.text
        }
        if (flags and 0x3L != 0x0L) {
            TextViewBindingAdapter.setText(aePagerAdapter, labelText)
            val styledButton: Button = aePagerAdapter

            // With no style, this returns after the label text has been set.
            val style: ButtonStyle = buttonStyle ?: return
            val str: String? = style.styleName()
            // Styles are chosen by name string; any other name leaves the button's layout and
            // background untouched.
            if ("RoundedButtonStyle".equals(str)) {
                val aeRoundedButtonPresenter = style as RoundedButtonStyle
                val aeGradientStrokeStyledAttributeAware: GradientStrokeStyle =
                    style as GradientStrokeStyle

                ButtonStyler.applyButtonLayout(styledButton, aeGradientStrokeStyledAttributeAware)

                ButtonStyler.applyButtonBackground(styledButton, aeGradientStrokeStyledAttributeAware)
                return
            } else if ("LinkButtonStyle".equals(str)) {
                val aeLinkButtonPresenter = style as LinkButtonStyle
                val aeGradientStrokeStyledAttributeAware: GradientStrokeStyle =
                    style as GradientStrokeStyle

                ButtonStyler.applyButtonLayout(styledButton, aeGradientStrokeStyledAttributeAware)

                ButtonStyler.applyButtonBackground(styledButton, aeGradientStrokeStyledAttributeAware)
            }
        }
    }

    constructor(
        raw: DataBindingComponent?,
        view: View
    ) : this(
        raw,
        view,
        mapBindings(raw, view, 1, null, null) as Array<Any?>

    ) {
    }

    /**
     * Runs after the earlier init block and requests the first full bind.
     */
    init {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }
}

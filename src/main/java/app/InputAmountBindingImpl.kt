/*
 * Data-binding implementation for an amount input row. The constructor maps eight views from the
 * root, and three of them are found through the id table in the companion. Flag bits record
 * pending work: 1 when the presenter changes and 2 for a full rebind. executeBindings takes and
 * clears the flags under a lock, then copies hint, label, helper text and the trailing action
 * image from the presenter's model into the views. Only variable id 20 is accepted.
 */
package app

import o.bindImage
import com.google.android.material.textfield.TextInputLayout
import support.AmountEditorView
import support.AmountParser
import android.widget.ImageView
import android.widget.TextView
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount.AEInputAmountPresenter

class InputAmountBindingImpl private constructor(raw: DataBindingComponent?, view: View, bindings: Array<Any?>) : InputAmountBinding(raw, view, bindings[3] as ImageView?, bindings[6] as RelativeLayout?, bindings[7] as TextView?, bindings[2] as TextInputLayout?, bindings[4] as TextView?, bindings[5] as AmountParser?, bindings[1] as AmountEditorView?) {
    /**
     * Bit 1 marks a new presenter and bit 2 a full rebind. It starts with all bits set until init
     * sets it to 2.
     */
    private var dirtyFlags: Long = -1L
    private val rootLayout: LinearLayout

    /**
     * mapBindings fills an eight-slot array. Slot 0 is the root layout, and the other slots go to
     * the parent constructor by index.
     */
    constructor(raw: DataBindingComponent?, view: View) : this(raw, view, mapBindings(raw, view, 8, null, viewIdKeys))

    /**
     * The child views' tags are cleared and the root view is tagged with this binding, so the
     * binding can be found from its view.
     */
    init {
        iconView.setTag(null)
        labelledLayout.setTag(null)
        amountLabel.setTag(null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        amountInputLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The lock matches the one in executeBindings, so a flag set here cannot be lost between
        // that method's read and its reset.
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        // Any other id returns false and changes nothing. Setting id 20 ORs in bit 1, so after
        // init the flags become 3.
        if (20 == variableId) {
            presenter = variable as AEInputAmountPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    public override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            // The flags are read and cleared together. A change that arrives during binding sets
            // new bits and causes another pass.
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val boundPresenter = presenter
        // The mask 3 covers both bits, so a presenter change and a full invalidate both refresh
        // every bound view.
        val changed = dirty and 3L
        var icon: ImageModel? = null
        var hint: String? = null
        var label: String? = null
        var helperText: String? = null
        if (changed != 0L) {
            // A null presenter or model leaves all four values null. That clears the label, hint,
            // helper text and icon.
            val model: o.AEInputAmountResponse? = if (boundPresenter != null) boundPresenter.model as o.AEInputAmountResponse? else null
            var iconSource: model.Action? = null
            if (model != null) {
                hint = model.hint
                label = model.label
                helperText = model.helperText
                iconSource = model.trailingAction
            }
            icon = iconSource?.image
        }
        if (changed != 0L) {
            bindImage(iconView, icon, null, null, true)
            amountLabel.text = label
            amountInputLayout.setHint(hint)
            amountInputLayout.setHelperText(helperText)
            // The content description follows the label only when the build SDK reported by data
            // binding is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                labelledLayout.setContentDescription(label)
            }
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false
    }

    companion object {
        /**
         * Maps view ids to array slots: 5 for the amount parser, 6 for the overlay layout and 7
         * for the currency text.
         */
        private val viewIdKeys: SparseIntArray = SparseIntArray()

        init {
            viewIdKeys.put(R.id.inputAmount, 5)
            viewIdKeys.put(R.id.actionOverlay, 6)
            viewIdKeys.put(R.id.currency, 7)
        }
    }
}

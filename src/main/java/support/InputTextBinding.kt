/*
 * Data binding that copies an input-text component onto an icon, a text field and an input layout.
 * A single presenter variable feeds it. setVariable and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits under the lock before applying
 * values. An icon click goes through ClickCallback to onCallbackClick, which may hand the
 * component's token to the presenter's action handler.
 */
package support

import app.ImageModel
import androidx.constraintlayout.widget.Barrier
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import android.widget.TextView
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter
import o.ClickCallback
import o.InputTextComponent
import model.DirectAction
import o.bindImage

/**
 * os holds the views from mapBindings by index: 0 is the root container, 1 the text view, 2 the
 * icon, 3 the input layout, 4 the barrier and 5 the space.
 */
class InputTextBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : InputTextBindingBase(
    component,
    view,
    os[3] as FieldInputLayout?,
    os[4] as Barrier?,
    os[2] as FieldIconView?,
    os[5] as Space?,
    os[1] as FieldTextView?
), ClickCallback.Listener {
    /**
     * Bit 0x1 marks a new presenter, and bit 0x2 marks a full rebind, which also attaches the
     * click listener.
     */
    private var mDirtyFlags: Long
    private val container: LinearLayout = os[0] as LinearLayout
    private val onClickListener: View.OnClickListener

    init {
        mDirtyFlags = -1
        iconView.setTag(null)
        editText.setTag(null)
        this.container.setTag(null)
        inputLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        onClickListener = ClickCallback(this, 1)
        // Only the full-rebind bit is set at start and setVariable adds 0x1 later; both fall
        // inside the 0x3 mask, so the first pass applies every value.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2 }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (mDirtyFlags != 0L) true else false }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 20 is the only variable id accepted; any other id returns false and changes nothing.
        if (20 == variableId) {
            presenter = variable as AEInputTextPresenter?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing the flags under one lock means bits set while binding survive
            // for a later pass.
            dirtyFlags = this.mDirtyFlags
            mDirtyFlags = 0
        }
        val presenter: AEAbstractPresenter<*>? = this.presenter
        var imageItem: ImageModel? = null
        var digitsInputFilter: String? = null
        var mode: Int? = null
        var hint: String? = null
        var maxLength: Number? = null
        // Without a presenter or model every value stays null, and the views below are bound with
        // those nulls.
        if (dirtyFlags and 0x3L != 0L) {
            val mUCIInputText = presenter?.model as InputTextComponent?
            val mUCIInputTextRepository = mUCIInputText?.token
            // Local names differ from their use: title becomes the hint, firstOptional the line
            // count, helperText the helper text and secondOptional the counter limit.
            digitsInputFilter = mUCIInputText?.title
            mode = mUCIInputText?.firstOptional
            hint = mUCIInputText?.helperText
            maxLength = mUCIInputText?.secondOptional
            imageItem = mUCIInputTextRepository?.image
        }
        if (dirtyFlags and 0x2L != 0L) {
            // Only the 0x2 bit attaches the listener, so a presenter change alone does not
            // reattach it.
            iconView.setOnClickListener(onClickListener)
        }
        if (dirtyFlags and 0x3L != 0L) {
            bindImage(iconView, imageItem, null, null, null)
            val textView: TextView = editText
            if (mode != null) {
                val intValue = mode
                // More than one line switches the field to multi-line input
                if (intValue > 1) {
                    textView.inputType = textView.inputType or 0x20000
                    textView.imeOptions = 1
                }
                // For example, 3 adds the multi-line flag and sets three max lines, while 1 only
                // sets one line.
                textView.maxLines = intValue
            }
            inputLayout.setHint(digitsInputFilter)
            if (maxLength != null) inputLayout.setCounterMaxLength(maxLength!!.toInt())
            inputLayout.setHelperText(hint)
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onCallbackClick(sourceId: Int, view: View) {
        val currentPresenter = presenter ?: return
        val item = currentPresenter.enabledData
        val vc = item.currentValue()
        // The current enabled value takes priority over the default. The token's action runs when
        // that value is true or the token is a DirectAction, and only if the token is non-null.
        val st = (vc?.value ?: item.defaultValue)
        if (st ||  (   currentPresenter.model as InputTextComponent).token is  DirectAction) {
            val presenter_ = (currentPresenter.model as InputTextComponent).token
            if (presenter_ != null) {
                currentPresenter.actionHandler.handleAction(presenter_)
            }
        }
    }

    companion object {
        private val viewIds: SparseIntArray = SparseIntArray()

        init {
            viewIds.put(R.id.endBarrier, 4)
            viewIds.put(R.id.marginEnd, 5)
        }
    }

    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(
        component, view, 6, null, viewIds))
}

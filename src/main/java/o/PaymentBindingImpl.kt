/*
 * Binds a collapsible payment group presenter to its header button and content layout. Bits in
 * mDirtyFlags record why a rebind is needed: 1 when the observed state object changes, 2 when the
 * item variable is set, and 4 on full invalidation. executeBindings takes and clears these bits,
 * re-observes the presenter's state, then rotates the button and expands or collapses the content
 * to match it.
 */
package o

import support.PaymentBinding
import support.AccessibilityUtils as AccessibilityAdapters
import o.CroatiaAmountParser as GroupAnimator
import common.ExpandedState as ExpandableState
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleAbstractPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsiblePaymentPresenter

class PaymentBindingImpl : PaymentBinding {
    /**
     * Every bit starts set, so the first executeBindings runs all branches, including the
     * accessibility text.
     */
    private var mDirtyFlags: Long = -1
    private val groupLayout: LinearLayout

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        bindings[1] as Button,
        bindings[3] as LinearLayout,
        bindings[2] as LinearLayout,
        bindings[4] as TextView
    ) {
        expandButton.tag = null
        groupContent.tag = null
        groupLayout = bindings[0] as LinearLayout
        groupLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them, and bit 4 alone still makes
            // executeBindings run every branch.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 20 is accepted, as the item presenter, and any other id returns false.
        if (20 == variableId) {
            item = variable as AEGroupCollapsiblePaymentPresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                `object` as ExpandableState?
                onChangeState(fieldId)
            }
            else -> false
        }
    }

    private fun onChangeState(fieldId: Int): Boolean {
        // Only field id 0 marks bit 1, and other property ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var itemState = 0L
        var dimension: Float = 0F
        var itemExpanded = false
        // Taking and clearing the flags under the lock means flags set while binding runs trigger
        // another pass instead of being lost.
        synchronized(this) {
            itemState = mDirtyFlags
            mDirtyFlags = 0
        }
        val presenter: AEGroupCollapsibleAbstractPresenter<*>? = item
        if (itemState and 0x7L != 0L) {
            val state = presenter?.state
            // Moves the local-field-0 observer onto the current presenter's state, so
            // onFieldChange follows the new item after setVariable.
            updateRegistration(0, state)
            itemExpanded = if (state != null) state.expanded else false
            if (itemState and 0x7L != 0L) {
                itemState = if (itemExpanded) {
                    itemState or 0x10L
                } else {
                    itemState or 0x8L
                }
            }
            // For example, expanded gives rotation 0, while collapsed or a null state gives 180
            // and a collapse.
            dimension = if (itemExpanded) {
                0.0f
            } else {
                180.0f
            }
        }
        if (itemState and 0x7L != 0L) {
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                expandButton.rotation = dimension
            }
            if (itemExpanded) {
                GroupAnimator.expand(groupContent)
            } else {
                GroupAnimator.collapse(groupContent)
            }
        }
        // Only full invalidation (bit 4) sets the accessibility text, so a pass after setVariable,
        // with flags 2, skips it.
        if (itemState and 0x4L != 0L) {
            val collapseDescription: String = expandButton.resources.getString(R.string.select_from_list)
            AccessibilityAdapters.setAccessibilityText(expandButton, collapseDescription)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray().apply {
                // Indexes 3 and 4 match the bindings slots that the private constructor casts.
                put(R.id.collapsibleGroup, 3)
                put(R.id.lblExpand, 4)
            }
        }
    }
}

/*
 * Keeps a group LinearLayout expanded or collapsed to match a presenter's ExpandState, and lets
 * clicks on the title toggle that state. Three things mark work: setVariable, a change reported by
 * the observed state, and invalidateAll. Each of them only ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits, rereads the state, re-registers it
 * as observed field 0, and calls ExpandAnimations.expand or collapse.
 */
package support

import o.ClickCallback
import o.CroatiaAmountParser as ExpandAnimations
import common.ExpandedState as ExpandState
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.view.View
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleAbstractPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleDetailsPresenter

class CollapsibleGroupBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DetailsBinding(
    bindingComponent,
    root,
    bindings[1] as LinearLayout?,
    bindings[2] as TextView?
), ClickCallback.Listener {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, NUM_BINDINGS, null, null)
    )

    // 0x1: expand state changed, 0x2: view model changed, 0x4: full rebind
    private var mDirtyFlags: Long = -1;

    private val boundLayout: LinearLayout;

    private val callback1: View.OnClickListener;

    /**
     * invalidateAll replaces the initial -1 with just 0x4, so the first executeBindings both
     * applies the state and attaches the click listener.
     */
    init {
        this.groupView.setTag(null);
        this.titleView.setTag(null);
        this.boundLayout = bindings[0] as LinearLayout
        this.boundLayout.setTag(null);
        root.setTag(R.id.dataBinding, this)
        // listeners
        callback1 = ClickCallback(this, 1);
        invalidateAll();
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true;
        // Only variable id 20 is accepted; a non-null value of any other type makes the as cast
        // throw ClassCastException.
        if (20 == variableId) {
            this.mViewModel = variable as AEGroupCollapsibleDetailsPresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    override fun onFieldChange(localFieldId: Int, object2: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the ExpandState registered in executeBindings, and only its field
            // id 0 sets bit 0x1.
            0 -> {
                object2 as ExpandState?
                return onChangeFlag(fieldId);
            }
        }
        return false;
    }
    private fun onChangeFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true;
        }
        return false;
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0;
        // Copying and clearing under the lock means bits set while the views are being updated
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        val viewModel: AEGroupCollapsibleAbstractPresenter<*>? = this.mViewModel;
        // Any of the three bits rereads the state; for example, a lone 0x1 from a state change
        // still re-runs expand or collapse.
        val viewModelFlags: Long = dirtyFlags and 0x7L
        var expanded: Boolean = false

        if (viewModelFlags != 0L) {
            val viewModelExpandState: ExpandState? = viewModel?.state
            this.updateRegistration(0, viewModelExpandState)
            if (viewModelExpandState != null) {
                expanded = viewModelExpandState.expanded
            }
        }
        if (viewModelFlags != 0L) {
            val layout: LinearLayout = this.groupView
            // With no view model or no state, expanded stays false and the group goes through
            // collapse.
            if (expanded) {
                ExpandAnimations.expand(layout)
            }
            else {
                ExpandAnimations.collapse(layout)
            }
        }
        // callback1 never changes after init, so it is attached only on a full rebind.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.titleView.setOnClickListener(callback1);
        }
    }

    companion object {
        private const val NUM_BINDINGS: Int = 3
    }

    /**
     * The single callback needs no id check, and a click with no view model bound does nothing.
     */
    override fun onCallbackClick(localFieldId: Int, callbackView: View?) {
        var viewModel: AEGroupCollapsibleAbstractPresenter<*>? = mViewModel
        if (viewModel != null) {
            viewModel.toggleExpanded()
        }
    }
}

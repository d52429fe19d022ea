/*
 * Data binding for a layout: it sets a fixed info text and a click listener, and it forwards
 * button clicks to the view model's onConfirm. Bits in mDirtyFlags record pending work, guarded by
 * synchronizing on the binding. setViewModel and invalidateAll set those bits and request a
 * rebind, and executeBindings clears them and updates the views.
 */
package o

import androidx.databinding.adapters.TextViewBindingAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioGroup
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sk.R
import support.ScreenContract as LanguageSelectionViewModel

class LanguageSelectionBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : LanguageSelectionLayoutBinding(
    bindingComponent,
    view,
    bindings[3] as LinearLayout?,
    bindings[1] as TextView?,
    bindings[0] as LinearLayout?,
    bindings[5] as RadioGroup?,
    bindings[2] as ActionButton?,
    bindings[6] as Space?,
    bindings[4] as TextView?
), ClickCallback.Listener {
    private val callback: View.OnClickListener

    // 0x1: view model changed, 0x2: everything needs rebinding
    private var mDirtyFlags = -1L

    constructor(
        bindingComponent: DataBindingComponent?,
        view: View
    ) : this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts; after construction the flags are 0x2, so a new binding reports
            // pending work until executeBindings runs.
            if (mDirtyFlags != 0x0L) {
                return true
            }
        }
        return false
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        // 20 is the binding id of the view model variable
        if (20 == variableId) {
            setViewModel(variable as LanguageSelectionViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: LanguageSelectionViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made while bindings run
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val ViewModel = mViewModel
        // Only the full-rebind bit causes work: the info text comes from a string resource, and
        // the button gets the shared click callback. A view model change alone updates no view,
        // because the model is read only on click.
        if (dirtyFlags and 0x2L != 0L) {
            TextViewBindingAdapter.setText(infoText, infoText.getResources().getString(
                    2131886202
                ))
            actionButton.setOnClickListener(callback)
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackArg: View?) {
        val viewModel = mViewModel
        // With no view model set, a click does nothing.
        viewModel?.onConfirm()
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.container, 3)
            sViewsWithIds.put(com.microblink.library.R.id.title, 4)
            sViewsWithIds.put(R.id.selectLanguage, 5)
            sViewsWithIds.put(R.id.spaceBottom, 6)
        }
    }

    init {
        infoText.setTag(null)
        mainLayout.setTag(null)
        actionButton.setTag(null)
        view.setTag(R.id.dataBinding, this)
        callback = ClickCallback(this, 1)
        // invalidateAll runs last, so the first executeBindings applies the text and the listener.
        invalidateAll()
    }
}

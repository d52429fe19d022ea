/*
 * Binds a row item's markup into the check TextView using data-binding dirty flags. setItem or
 * invalidateAll record a change and ask for a rebind, and executeBindings later reads and clears
 * the flags under a lock, then pushes the item's markup through bindText. Bit 0x1 marks a new item
 * and bit 0x2 marks a full invalidation.
 */
package o

import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sk.R
import o.RowBindingBase as BaseBinding
import o.RowItemData as ItemData

/**
 * The casts require objects slots 0–4 to hold these view types, so a layout mismatch throws
 * ClassCastException here.
 */
class RowBinding private constructor(bindingComponent: DataBindingComponent, view0: View, objects: Array<Any?>) : BaseBinding(bindingComponent, view0, objects[2] as TextView, objects[3] as View, objects[1] as LinearLayout, objects[0] as LinearLayout, objects[4] as Space) {

    /**
     * Starts at -1 (all bits set) until init replaces it with 0x2.
     */
    private var mDirtyFlags = -1L

    init {
        check.tag = null
        errorView.tag = null
        view0.setTag(R.id.dataBinding, this)
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * mapBindings fills five slots from the view tree, placing tagged views at the indices given
     * by sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent, view: View) : this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // 12 is the binding id of the item variable
    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        var variableSet = true
        if (12 == variableId) {
            setItem(`object` as ItemData?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: ItemData?) {
        this.item = item
        synchronized(this) {
            // OR keeps a pending 0x2 so an earlier full invalidation is not lost.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var markupSource: MarkupSource? = null
        var dirtyFlags: Long = 0
        // Read and clear together, so flags set during binding survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: ItemData? = this.item
        // After only setItem, dirtyFlags is 0x1, and 0x1 and 0x3 gives 0x1, which is nonzero, so
        // the text is rebound.
        val changedFlags = dirtyFlags and 0x3L
        if (changedFlags != 0L && item != null) {
            markupSource = item.markup
        }
        if (changedFlags != 0L) {
            // With a null item, markupSource stays null and bindText receives null.
            bindText(check, markupSource)
        }
    }

    companion object {
        /**
         * Maps view ids to their slots in objects, matching the indices the constructor casts.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.check, 2)
            put(R.id.errorView, 3)
            put(R.id.space, 4)
        }
    }
}

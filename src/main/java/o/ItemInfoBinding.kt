/*
 * Data binding for an item view that maps three views from the layout and, on each rebind, loads a
 * fixed image into the image view. A single dirty bit in mDirtyFlags is set by the constructor and
 * invalidateAll and cleared by executeBindings. No variables are bound: setVariable accepts any
 * id, and field changes never trigger a rebind.
 */
package o

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R

class ItemInfoBinding private constructor(
    bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>
) : BaseItemInfoBinding(bindingComponent, root
// views
, bindings[2] as TextView, bindings[0] as FrameLayout, bindings[1] as ImageView) {

    /**
     * Starts at -1 so every bit is dirty until the init block narrows it to the single bit used
     * here.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds)
    )

    init {
        containerView.tag = null
        imageView.tag = null

        // Registers this binding on the root view under the dataBinding id so it can be found from
        // the view later.
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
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

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives during the
            // view work below sets the bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        if (dirtyFlags and 0x1L != 0L) {
            imageView.resources
            ImageBindingAdapters.loadImage(imageView, "Image")
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Only infoText is registered by id, at index 2, matching the TextView cast in the
            // constructor.
            sViewsWithIds.put(R.id.infoText, 2)
        }
    }
}

/*
 * Data-binding class for an item detail layout: it maps six views, sets a click listener and a
 * content description on them, and forwards clicks to the bound ItemDetailModel. Changes are
 * tracked in mDirtyFlags under a lock, where bit 0x1 marks new data and bit 0x2 a full rebind;
 * setters set bits and request a rebind, and executeBindings takes and clears the flags before
 * applying them.
 */
package o

import android.widget.LinearLayout
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View

import com.microblink.library.R

class ItemDetailBinding : ItemDetailBindingBase, ClickCallback.Listener {

    /**
     * Starts at -1, so every bit reads dirty until the constructor sets it to 2.
     */
    private var mDirtyFlags = -1L

    private val mBoundView1: TextView

    private val mCallback2: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        bindingComponent, view,
        bindings[4] as ImageView?,
        bindings[5] as TextView?,
        bindings[2] as FrameLayout?,
        bindings[0] as LinearLayout?,
        bindings[3] as TextView?
    ) {
        mainView.setTag(null)
        mBoundView1 = bindings[1] as TextView
        mBoundView1.setTag(null)
        contentView.setTag(null)
        view.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this)
        // The listener calls onCallbackClick with id 1; the full rebind sets it on mainView.
        mCallback2 = ClickCallback(this, 1)
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun isDirty(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 20 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (20 == variableId) {
            setData(variable as ItemDetailModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setData(data: ItemDetailModel?) {
        this.mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyChange(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val data = mData
        // Only the full-rebind bit applies anything here; new data alone (bit 0x1) changes no
        // view.
        if (dirtyFlags and 0x2L != 0L) {
            mainView.setOnClickListener(mCallback2)
            val view: View = mBoundView1
            val text = view.resources.getString(2131886208)
            view.contentDescription = text
        }
    }

    override fun onCallbackClick(sourceId: Int, view: View?) {
        val data = mData
        // A click with no data bound does nothing.
        if (data != null) {
            data.onItemClicked()
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {

        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.title, 3)
            sViewsWithIds.put(R.id.image, 4)
            sViewsWithIds.put(R.id.info, 5)
        }
    }

}

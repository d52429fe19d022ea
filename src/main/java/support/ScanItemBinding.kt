/*
 * Binds a scan list item layout to a SegmentItemViewModel through the data binding runtime. The
 * secondary constructor maps the layout's seven views into an array that feeds the base class. The
 * init block then marks a full rebind and requests it, and executeBindings later consumes the
 * dirty flags under the object lock. Clicks on the item root reach the view model through a
 * ClickCallback.
 */
package support

import o.ClickCallback
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import com.microblink.library.R

class ScanItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : BaseScanItemBinding(
    bindingComponent,
    root,
    bindings[4] as ImageView, bindings[6] as TextView, bindings[2] as LinearLayout, bindings[0] as LinearLayout, bindings[5] as TextView, bindings[3] as TextView
), ClickCallback.Listener {
    /**
     * Bit mask of pending work: 2 asks for a full rebind and 1 records a view model change; init
     * narrows the starting value to 2.
     */
    private var myDirtyFlags: Long = -1L
    private val ratingView: ImageView
    private val clickListener: View.OnClickListener

    /**
     * Builds a seven-slot binding array; views listed in sViewsWithIds land at their mapped
     * indices, so the casts in the primary constructor depend on those indices.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    init {
        itemRoot.tag = null
        ratingView = bindings[1] as ImageView
        ratingView.tag = null
        itemContainer.tag = null
        root.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this)
        // Id 1 comes back as sourceId in onCallbackClick, which does not read it.
        clickListener = ClickCallback(this, 1)
        synchronized(this) {
            myDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (myDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            myDirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(index: Int, obj: Any?, rebindCallback: Int) = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Id 20 is the only variable accepted; any other id leaves the binding unchanged and
        // returns false.
        if (20 == variableId) {
            setViewModel(variable as SegmentItemViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(segment: SegmentItemViewModel?) {
        mViewModel = segment
        synchronized(this) {
            // ORs in bit 1, so a pending full rebind (bit 2) is kept.
            myDirtyFlags = myDirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a change made while binding sets fresh
        // bits for the next pass.
        var myDirtyFlags = 0L
        synchronized(this) {
            myDirtyFlags = this.myDirtyFlags
            this.myDirtyFlags = 0
        }
        val viewModel = mViewModel
        // Only a full rebind sets the click listener and description; a view model change alone
        // does nothing here.
        if ((myDirtyFlags and 2L) != 0L) {
            itemRoot.setOnClickListener(clickListener)

            ratingView.contentDescription = ratingView.resources.getString(hr.telleza.android.jimba.mUCI.sk.R.string.rating_ring_graded_bearing_description)
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackArg: View?) {
        // The view model is read at click time, so a click with none set does nothing.
        val viewModelItemClickedObservable = mViewModel
        viewModelItemClickedObservable?.onItemClick()
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray().apply {
                // Values are binding-array indices (title 3, image 4, subtitle 5, info 6),
                // matching the casts above.
                put(R.id.title, 3)
                put(R.id.image, 4)
                put(hr.telleza.android.jimba.mUCI.sk.R.id.textSubtitle, 5)
                put(R.id.info, 6)
            }
        }
    }
}

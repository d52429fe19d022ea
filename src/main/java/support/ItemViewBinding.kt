/*
 * Data binding for an item row made of layouts, an image, a title and an info text. The
 * constructor maps the root's views into six slots, using sViewsWithIds to place the id'd views.
 * dirtyFlags records pending work: bit 0x2 asks for a full bind and bit 0x1 marks a view model
 * change. executeBindings takes and clears those flags under a lock, and when 0x2 is set it sets
 * the content description and attaches the click listener to the title. A title click calls
 * onItemClicked on the current view model, if there is one.
 */
package support

import o.ClickCallback
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import com.microblink.library.R

/**
 * Slots 3, 4 and 5 follow sViewsWithIds (title, image, info), while slots 0 and 2 are cast to
 * LinearLayout for the base class.
 */
class ItemViewBinding private constructor(raw: DataBindingComponent?, view: View, os: Array<Any?>) :
    ItemViewBindingBase(raw, view, os[4] as ImageView?, os[5] as TextView?,
        os[2] as LinearLayout?, os[0] as LinearLayout?, os[3] as TextView?), ClickCallback.Listener {
    /**
     * Starts with all bits set until init replaces the value with 0x2.
     */
    private var dirtyFlags: Long = -1L

    private val contentView: LinearLayout

    private val clickListener: View.OnClickListener
    
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
    root, mapBindings(bindingComponent, root,
            6, null, sViewsWithIds))

    init {
        this.contentView = os[1] as LinearLayout
        this.contentView.setTag(null)
        this.titleView.setTag(null)
        this.infoView.setTag(null)
        view.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this)
        // The listener is built around this binding as its ClickCallback.Listener, with 1 as the
        // callback index.
        clickListener = ClickCallback(this, 1)
        synchronized(this) {
            // 0x2 requests the first full bind, which the following requestRebind schedules.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Returns true while any dirty bit is still set, including the view model bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // id of the viewModel variable
            20 -> {
                // Only variable id 20 is accepted, and any other id returns false without changing
                // state.
                setViewModel(variable as ItemViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: ItemViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            // executeBindings only checks bit 0x2, so this bit alone leads to no view updates when
            // it is cleared.
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        // The flags are copied and reset together inside the lock, so a flag set during binding is
        // kept for the next pass.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        if ((dirtyFlags and 0x2L) != 0L) {
            contentView.resources
            contentView.contentDescription = "Image"
            titleView.setOnClickListener(clickListener)
        }
    }

    override fun onCallbackClick(`_internalCallbackViewIndex`: Int,
                         `_internalCallbackView`: android.view.View?) {
        // localize variables for thread safety
        val viewModel = viewModel
        val viewModelOnItemClickedAndroidViewView: Boolean = viewModel != null
        // When the view model is null, the click does nothing.
        if (viewModelOnItemClickedAndroidViewView) {
            viewModel!!.onItemClicked()
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false
    }

    companion object {
        /**
         * Maps layout ids to their slot index in the array that mapBindings fills.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.title, 3);
            sViewsWithIds.put(R.id.image, 4);
            sViewsWithIds.put(R.id.info, 5);
        }
    }
}

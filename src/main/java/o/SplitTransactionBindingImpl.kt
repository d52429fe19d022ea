/*
 * Binds a split-transaction layout to a presenter and one split item through data binding. Setting
 * either variable sets a dirty bit and requests a rebind; executeBindings later reads and clears
 * those bits and updates only the views that depend on them. The action button's click listener is
 * attached on the first full pass, and a click appends an empty item to the presenter's list. All
 * reads and writes of the dirty bits happen under a lock on this object.
 */
package o

import app.ImageModel
import androidx.databinding.adapters.TextViewBindingAdapter
import support.SplitTransactionBinding
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter

/**
 * Each cast takes the view that mapBindings stored at that slot of the nine-slot array and hands
 * it to the base binding.
 */
class SplitTransactionBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SplitTransactionBinding(
    component,
    view,
    bindings[4] as TextView?,
    bindings[7] as View?,
    bindings[5] as View?,
    bindings[1] as ImageView?,
    bindings[8] as RecyclerView?,
    bindings[6] as TextView?,
    bindings[2] as TextView?,
    bindings[3] as TextView?
), ClickCallback.Listener {

    /**
     * Bit 0x1 means the model changed, 0x2 the presenter and 0x4 a full rebind; all bits are set
     * until init replaces them with 0x4.
     */
    private var mDirtyFlags: Long = -1
    private val includedLayout: FrameLayout
    private val mCallback: View.OnClickListener

    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, mapBindings(component, view, 9, null, sViewsWithIds))

    /**
     * The init block clears the bound views' tags and tags the root with this binding; setting 0x4
     * makes the first executeBindings attach the listener and fill every text.
     */
    init {
        actionButton.setTag(null)
        imageView.setTag(null)
        includedLayout = bindings[0] as FrameLayout
        includedLayout.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        mCallback = ClickCallback(this, 1)
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    // Adds an empty item to the presenter's list when the action button is clicked.
    override fun onCallbackClick(index: Int, callbackView: View?) {
        // The local copy keeps the null check and the later calls on the same value.
        val presenter = presenter
        if (presenter != null) {
            // The new item has both fields null, so its image and name stay empty until it is set.
            val value = AESplitTransactionPresenter.SplitItem(null, null)
            presenter.splitItems.add(value)
            presenter.onItemsChanged()
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are bound, so this method never asks for a rebind.
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags == 0L) {
                false
            } else true
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 15 is the model and id 20 the presenter; any other id returns false to show the
        // variable was not taken.
        if (15 == variableId) {
            setModel(variable as AESplitTransactionPresenter.SplitItem?)
        } else {
            if (20 != variableId) {
                return false
            }
            presenter = variable as AESplitTransactionPresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        }
        return true
    }

    override fun setModel(model: AESplitTransactionPresenter.SplitItem?) {
        this.model = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val model = model
        val presenter = presenter
        var subtitle: String? = null
        var imageSource: ImageModel? = null
        var name: String? = null
        var title: String? = null
        // The mask 0x5 is true for a model change or a full rebind; for example, flags 0x1 skip
        // the presenter texts and refresh only the image and name.
        if (dirtyFlags and 0x5L != 0L) {
            if (model != null) {
                val imageModel = model.category
                if (imageModel != null) {
                    imageSource = imageModel.option
                    name = imageModel.label
                }
            }
        }
        if (dirtyFlags and 0x6L != 0L) {
            if (presenter != null) {
                val presenterState = presenter.model
                title = presenterState.currency
                subtitle = presenterState.addSplitText
            }
        }
        // Only a full rebind attaches the listener, so later partial passes do not set it again.
        if (dirtyFlags and 0x4L != 0L) {
            actionButton.setOnClickListener(mCallback)
        }
        if (dirtyFlags and 0x6L != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, subtitle)
            TextViewBindingAdapter.setText(this.subtitleText, title)
        }
        if (dirtyFlags and 0x5L != 0L) {
            bindImage(this.imageView, imageSource, null, null, null)
            TextViewBindingAdapter.setText(this.titleText, name)
        }
    }

    companion object {
        /**
         * Views with these ids are placed at slots 5 to 8 of the array that the constructor reads.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.emptyView, 5)
            sViewsWithIds.put(R.id.textAmount, 6)
            sViewsWithIds.put(R.id.divider, 7)
            sViewsWithIds.put(R.id.listCategories, 8)
        }
    }
}

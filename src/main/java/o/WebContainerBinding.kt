/*
 * Data binding for a layout with a switch, a web view and other mapped views, forwarding switch
 * changes and clicks to a WebContainerViewModel item. Dirty bit 2 marks a full rebind and bit 1
 * marks a new item. The constructor and invalidateAll set bit 2 and request a rebind;
 * executeBindings then attaches the listeners and the switch description. Handlers read item at
 * event time, so a new item takes effect without reattaching listeners.
 */
package o

import support.WebViewBinding
import androidx.appcompat.widget.SwitchCompat
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.LinearLayout

import hr.telleza.android.jimba.mUCI.sk.R

class WebContainerBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : WebViewBinding(
    bindingComponent,
    root,
    bindings[2] as FrameLayout,
    bindings[4] as LinearLayout,
    bindings[1] as SwitchCompat,
    bindings[3] as WebView
), CheckedChangeCallback.Listener, ClickCallback.Listener {

    private val mboundView0: LinearLayout

    // callbacks
    private val checkedChangeListener: CompoundButton.OnCheckedChangeListener
    private val clickListener: View.OnClickListener

    // values
    private var mDirtyFlags: Long = -1L

    init {
        clickableView.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        switchView.setTag(null)
        // Tagging the root with this binding lets the binding be looked up from the view.
        root.setTag(R.id.dataBinding, this)
        // The numbers are source ids passed back to the handlers below, which do not branch on
        // them.
        checkedChangeListener = CheckedChangeCallback(this, 1)
        clickListener = ClickCallback(this, 2)
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, null, viewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // Every read and write of mDirtyFlags holds this object's lock; any set bit means a rebind
        // is pending.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only this id, the same one setItem notifies, is accepted; any other id returns false.
        if (20 == variableId) {
            setItem(variable as WebContainerViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: WebContainerViewModel?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Flags are read and cleared in one locked step, so bits set during binding wait for the next
     * pass. After setItem alone, v is 1 and nothing is reattached.
     */
    override fun executeBindings() {
        var v: Long
        synchronized(this) {
            v = mDirtyFlags
            mDirtyFlags = 0L
        }
        val itemVm = item
        if ((v and 2L) != 0L) {
            clickableView.setOnClickListener(clickListener)
            switchView.contentDescription = switchView.resources.getString(R.string.web_view_switch)
            switchView.setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    // listener methods
    override fun onCallbackCheckedChanged(sourceId: Int, checked: Boolean) {
        val itemVm = item
        if (itemVm != null) {
            itemVm.onSwitchChanged(checked)
        }
    }

    override fun onCallbackClick(sourceId: Int, view: View?) {
        val itemVm = item
        if (itemVm != null) {
            itemVm.onClicked()
        }
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, store: Any?, fieldId: Int): Boolean = false

    companion object {
        /**
         * Passed to mapBindings to place the views with these ids at indices 3 and 4.
         */
        private val viewsWithIds = SparseIntArray().apply {
            put(R.id.webView, 3)
            put(R.id.containerSwitch, 4)
        }
    }
}

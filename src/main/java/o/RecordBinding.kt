/*
 * Binds an item's title, subtitle and icon flag into four views and forwards clicks on the action
 * button to the current click handler. Setters record dirty bits under the object lock and request
 * a rebind. executeBindings then takes and clears those bits in one step and updates only the
 * views they affect.
 */
package o

import androidx.databinding.adapters.TextViewBindingAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.view.View
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sk.R

class RecordBinding private constructor(raw: DataBindingComponent, view: View, bindings: Array<out Any?>) :
    RecordBindingBase(raw, view, bindings[3] as ImageView, bindings[0] as Button, bindings[2] as TextView, bindings[1] as TextView),
    ClickCallback.Listener {

    constructor(raw: DataBindingComponent, view: View) : this(raw, view, ViewDataBinding.mapBindings(raw, view, 4, null, null))

    // Bit 1: item, bit 2: click handler, bit 4: full rebind
    private var dirtyFlags: Long = -1L
    /**
     * Created once, with this binding as its listener and callback id 1.
     */
    private val clickListener: View.OnClickListener

    init {
        iconView.setTag(null)
        actionView.setTag(null)
        subtitleView.setTag(null)
        titleView.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this)
        clickListener = ClickCallback(this, 1)
        synchronized(this) {
            // Starting with the full-rebind bit makes the first pass also set the content
            // description and the click listener.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) return false
        }
        return true
    }

    override fun setVariable(i: Int, any: Any?): Boolean {
        // Id 12 is the item and id 20 the click handler; any other id returns false.
        if (12 == i) {
            setItem(any as RecordState.Content.Item?)
        } else {
            if (20 != i) return false
            setClickHandler(any as ItemClickHandler?)
        }
        return true
    }

    override fun setItem(value: RecordState.Content.Item?) {
        item = value
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setClickHandler(value: ItemClickHandler?) {
        clickHandler = value
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        var j: Long
        // Reading and clearing together under the lock means a setter running during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            j = dirtyFlags
            dirtyFlags = 0L
        }
        val currentItem = item
        val frames = clickHandler
        // 5 combines the item and full-rebind bits. Flags of 2, where only the handler changed,
        // give 0, so no views are touched.
        val i = 5L and j
        var showIcon = false
        var subtitle: String? = null
        val hasSubtitle: Boolean
        val title: String?
        if (i != 0L) {
            if (currentItem != null) {
                title = currentItem.title
                subtitle = currentItem.subtitle
                showIcon = currentItem.showIcon
            } else {
                title = null
            }
            // Stays false for a null item, which hides the subtitle.
            hasSubtitle = subtitle != null
        } else {
            hasSubtitle = false
            title = null
        }
        if ((j and 4L) != 0L) {
            val string = iconView.getResources().getString(2131886149)
            iconView.contentDescription = string
            actionView.setOnClickListener(clickListener)
        }
        if (i != 0L) {
            bindVisibility(iconView, showIcon)
            TextViewBindingAdapter.setText(subtitleView, subtitle)
            bindVisibility(subtitleView, hasSubtitle)
            TextViewBindingAdapter.setText(titleView, title)
            if (ViewDataBinding.getBuildSdkInt() >= 4) actionView.setContentDescription(title)
        }
    }

    override fun onCallbackClick(i: Int, view: View?) {
        // Handler and item are read at click time, so a click uses their latest values; with no
        // handler the click does nothing.
        val frames = clickHandler
        val currentItem = item
        frames?.onItemClick(currentItem)
    }

    override fun onFieldChange(i: Int, any: Any?, i2: Int): Boolean {
        // Never requests a rebind, since this binding observes no fields.
        return false
    }
}

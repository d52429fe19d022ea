/*
 * Binds an ItemInfo to a row layout. setItemInfo stores the item, marks it changed and requests a
 * rebind; executeBindings later copies the item's texts and icon resource into the row's views.
 * pendingFlags is the state shared between these steps: setters write it under the instance lock,
 * and executeBindings reads and clears it. The constructor must run first, because it tags the
 * views, builds the click callback and flags the listener for the first pass. Taps on the title
 * view come back through onCallbackClick and go to the current item.
 */
package common

import o.ClickCallback
import androidx.databinding.adapters.TextViewBindingAdapter
import android.widget.LinearLayout
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R

class ItemInfoRowBindingImpl :
    ItemInfoRowBinding,
    ClickCallback.Listener {

    // bit 0: item changed, bit 1: listener still to be set
    private var pendingFlags: Long = -1

    private val ratingClick: View.OnClickListener


    constructor(rawParent: DataBindingComponent, rootView: View) : this(
        rawParent,
        rootView,
        mapBindings(rawParent, rootView, 5, null, null)
    )

    private constructor(rawParent: DataBindingComponent, rootView: View, `is`: Array<Any?>) : super(
        rawParent,
        rootView,
        `is`[3] as TextView?,
        `is`[2] as Button?,
        `is`[4] as TextView?,
        `is`[0] as LinearLayout?,
        `is`[1] as TextView?
    ) {
        header.setTag(null)
        icon.setTag(null)
        titleView.setTag(null)
        labelView.setTag(null)
        subtitleView.setTag(null)
        rootView.setTag(R.id.dataBinding, this)
        // Id 1 comes back as sourceView, but onCallbackClick does not read it because this row has
        // one clickable view.
        ratingClick = ClickCallback(this, 1)
        synchronized(this) {
            // Only bit 1 is set here, yet the first pass also fills the texts, because
            // executeBindings tests bits 0 and 1 together.
            pendingFlags = 2
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            pendingFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (pendingFlags == 0L)
                return false
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (20 == variableId) {
            setItemInfo(variable as ItemInfo?)
            return true
        }
        return false
    }

    override fun setItemInfo(von: ItemInfo?) {
        this.itemInfo = von
        synchronized(this) {
            pendingFlags = pendingFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dataResponse: Long = 0
        synchronized(this) {
            // Reading and zeroing the flags in one locked block keeps a change flagged by another
            // thread during this pass for the next pass instead of losing it.
            dataResponse = pendingFlags
            pendingFlags = 0
        }
        val delegate: ItemInfo? = this.itemInfo
        val changed = 3L and dataResponse
        var open: String? = null
        var address: String? = null
        var extras: String? = null
        var completion: String? = null
        var error: Int = 0
        // With a null item the views still receive null texts and resource 0, which removes the
        // start drawable. For example, flags 2 with no item leave the row blank but clickable.
        if (changed != 0L && delegate != null) {
            open = delegate.titleText()
            address = delegate.iconText()
            extras = delegate.subtitleText()
            completion = delegate.labelText()
            error = delegate.iconRes()
        }
        if (changed != 0L) {
            // The header shows iconText and the icon view shows labelText, so each view gets a
            // different accessor than its name suggests.
            TextViewBindingAdapter.setText(this.header, address)
            this.icon.setCompoundDrawablesRelativeWithIntrinsicBounds(error, 0, 0, 0)
            TextViewBindingAdapter.setText(this.icon, completion)
            TextViewBindingAdapter.setText(this.titleView, open)
            TextViewBindingAdapter.setText(this.subtitleView, extras)
        }
        if ((dataResponse and 2L) != 0L) {
            this.titleView.setOnClickListener(this.ratingClick)
        }
    }

    override fun onCallbackClick(sourceView: Int, query: View?) {
        val setup: ItemInfo? = this.itemInfo
        if (setup != null) {
            setup.onItemClick()
        }
    }

    public override fun onFieldChange(error: Int, holder: Any?, configuration: Int): Boolean {
        return false
    }
}

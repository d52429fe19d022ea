/*
 * Binds a switch row to a SwitchItemViewModel. The constructor maps seven views, three of which
 * are found by id, and requests a full pass. That pass attaches a checked-change listener to the
 * switch, a click listener to the click area, and a content description to the label. Unlike the
 * description variant, toggles reach the view model together with the new checked state. Pending
 * work is kept as bits in mDirtyFlags under synchronized(this) and is consumed by executeBindings.
 */
package app

import o.CheckedChangeCallback
import o.ClickCallback
import androidx.appcompat.widget.SwitchCompat
import android.widget.LinearLayout
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import com.microblink.library.R
import hr.telleza.android.jimba.mUCI.sk.R as SkR

class SwitchItemBindingImpl
private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any>
) :
    SwitchItemBinding(
        bindingComponent,
        root,
        (os[5] as TextView),
        (os[6] as View),
        (os[2] as SwitchCompat),
        (os[1] as Button),
        (os[3] as ImageView),
        (os[0] as LinearLayout),
        (os[4] as TextView)
    ),
    CheckedChangeCallback.Listener,
    ClickCallback.Listener {

    // bit 0: data changed, bit 1: full rebind requested
    private var mDirtyFlags: Long = -1L
    private val checkedListener: CompoundButton.OnCheckedChangeListener
    private val clickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    init {
        // Clears the tags of the bound views; afterwards only root carries this binding, under the
        // dataBinding key.
        itemSwitch.setTag(null)
        labelButton.setTag(null)
        clickArea.setTag(null)
        itemLayout.setTag(null)
        root.setTag(SkR.id.dataBinding, this)
        checkedListener = CheckedChangeCallback(this, 1)
        clickListener = ClickCallback(this, 2)
        synchronized(this) {
            // A binding always starts with exactly the full-rebind bit set, whatever the field
            // initializer held.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    // Reports true from construction or setData until executeBindings clears every bit.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun setVariable(i: Int, o: Any?): Boolean {
        if (20 == i) {
            setData(o as SwitchItemViewModel?)
            return true
        } else {
            return false
        }
    }

    override fun setData(data: SwitchItemViewModel?) {

        // The field is assigned before the dirty bit is set, so the pass the bit triggers reads
        // the new model.
        this.data = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var jUniqueIdentifier: Long = 0
        synchronized(this) {
            jUniqueIdentifier = mDirtyFlags
            mDirtyFlags = 0
        }
        val mdata = data

        // Listeners are attached only here, so invalidateAll is what reattaches them, not setData.
        if (jUniqueIdentifier and 0x2L != 0L) {
            itemSwitch.setOnCheckedChangeListener(checkedListener)
            labelButton.contentDescription = labelButton.getResources().getString(2131886203)
            clickArea.setOnClickListener(clickListener)
        }
    }

    override fun onCallbackCheckedChanged(i: Int, flag: Boolean) {
        val mdata = data
        if (mdata != null) {
            // The new state is forwarded as given; with no model set, the toggle still changes the
            // switch but reaches nothing.
            mdata.onCheckedChanged(flag)
        }
    }

    override fun onCallbackClick(i: Int, view: View?) {
        val mdata = data
        if (mdata != null) {
            mdata.onItemClick()
        }
    }

    // Always false, so no field change ever marks this binding dirty.
    public override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        return false
    }

    companion object {

        // layout ids of views without binding expressions, mapped to their binding index
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Keys must match ids in the inflated layout, or mapBindings leaves those slots empty
            // and the constructor's casts fail.
            sViewsWithIds.put(R.id.title, 4)
            sViewsWithIds.put(SkR.id.description, 5)
            sViewsWithIds.put(SkR.id.divider, 6)
        }
    }

}

/*
 * Binds a row that has both a switch and a clickable area to a SwitchDescriptionViewModel. Ten
 * views are pulled from the layout, six of them located by id through sViewsWithIds. A full rebind
 * sets the label's content description and attaches one click listener and one checked-change
 * listener. Each listener forwards to a callback method that looks up the current data, so events
 * follow whichever view model was set last. mDirtyFlags, guarded by synchronized(this), records
 * what the next executeBindings pass must redo.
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

class SwitchDescriptionBindingImpl
private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any>
) :
    SwitchDescriptionBinding(
        bindingComponent,
        root,
        (os[6] as TextView),
        (os[5] as TextView),
        (os[9] as View),
        (os[7] as View),
        (os[1] as Button),
        (os[3] as ImageView),
        (os[0] as LinearLayout),
        (os[2] as SwitchCompat),
        (os[8] as TextView),
        (os[4] as TextView)
    ),
    CheckedChangeCallback.Listener,
    ClickCallback.Listener {

    // bit 0: data changed, bit 1: full rebind requested
    private var mDirtyFlags: Long = -1L
    // Forwards switch toggles to onCallbackCheckedChanged; it is attached only during a full
    // rebind.
    private val checkedListener: CompoundButton.OnCheckedChangeListener
    private val clickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    init {
        labelButton.setTag(null)
        clickArea.setTag(null)
        itemLayout.setTag(null)
        itemSwitch.setTag(null)
        root.setTag(SkR.id.dataBinding, this)
        // The two callbacks report different methods, so their ids 1 and 2 are never compared.
        checkedListener = CheckedChangeCallback(this, 1)
        clickListener = ClickCallback(this, 2)
        synchronized(this) {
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

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    // Only variable id 20 is accepted. A non-null value of another type makes the cast throw
    // ClassCastException, and any other id returns false with data unchanged.
    override fun setVariable(i: Int, o: Any?): Boolean {
        if (20 == i) {
            setData(o as SwitchDescriptionViewModel?)
            return true
        } else {
            return false
        }
    }

    override fun setData(data: SwitchDescriptionViewModel?) {

        this.data = data
        synchronized(this) {
            // OR keeps a pending full-rebind bit; for example, 0x2 becomes 0x3 and the next pass
            // still reattaches the listeners.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var jUniqueIdentifier: Long = 0
        // Reading and clearing under the lock means a setData arriving during the pass sets a bit
        // that survives into the next pass.
        synchronized(this) {
            jUniqueIdentifier = mDirtyFlags
            mDirtyFlags = 0
        }
        val mdata = data

        if (jUniqueIdentifier and 0x2L != 0L) {
            labelButton.contentDescription = labelButton.getResources().getString(SkR.string.non_citizen_verification_info_content)
            clickArea.setOnClickListener(clickListener)
            itemSwitch.setOnCheckedChangeListener(checkedListener)
        }
    }

    // The new checked state in flag is not passed on; the view model receives only the toggle
    // event.
    override fun onCallbackCheckedChanged(i: Int, flag: Boolean) {
        val mdata = data
        if (mdata != null) {
            mdata.onSwitchToggled()
        }
    }

    override fun onCallbackClick(i: Int, view: View?) {
        val mdata = data
        if (mdata != null) {
            mdata.onItemClick()
        }
    }

    public override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        return false
    }

    companion object {

        // layout ids of views without binding expressions, mapped to their binding index
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Indices 4 to 9 sit after the directly bound views 0 to 3 and must stay below the
            // count of 10 given to mapBindings.
            sViewsWithIds.put(R.id.title, 4)
            sViewsWithIds.put(SkR.id.descriptionTitle, 5)
            sViewsWithIds.put(SkR.id.descriptionInfo, 6)
            sViewsWithIds.put(SkR.id.dividerTop, 7)
            sViewsWithIds.put(SkR.id.textSwitch, 8)
            sViewsWithIds.put(SkR.id.dividerBottom, 9)
        }
    }

}

/*
 * Binds a ChooseIdHandler to a layout with two radio options and a start button. setItemList
 * stores the handler and flags bit 1, and executeBindings then registers the handler as the
 * check-change listener of both options. Bit 2, set by the constructor and invalidateAll, attaches
 * the three click callbacks and the button text. Header and title taps select an option and the
 * confirm button starts; all three are routed through onCallbackClick to the current handler.
 * pendingFlags is shared between the setters and executeBindings and is changed only under the
 * instance lock.
 */
package o

import o.ChooseIdHandler as ItemList
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.constraintlayout.widget.Barrier
import android.widget.LinearLayout
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioGroup
import hr.telleza.android.jimba.mUCI.sk.R

class ChooseIdBindingImpl :
    ChooseIdBinding,
    ClickCallback.Listener {

    // bit 1: item list changed, bit 2: listeners and static texts still to be set
    private var pendingFlags: Long = -1

    private val queueClick: View.OnClickListener
    private val tokenClick: View.OnClickListener
    private val startClick: View.OnClickListener

    /**
     * rawParent may be null here; it is passed on unchanged to mapBindings and the superclass.
     */
    constructor(rawParent: DataBindingComponent?, rootView: View) : this(
        rawParent,
        rootView,
        mapBindings(rawParent, rootView, 8, null, viewIds)
    )

    private constructor(rawParent: DataBindingComponent?, rootView: View, `is`: Array<Any?>) : super(
        rawParent,
        rootView,
        `is`[7] as Barrier?,
        `is`[2] as TextView?,
        `is`[4] as LinearLayout?,
        `is`[1] as Button?,
        `is`[6] as RadioGroup?,
        `is`[0] as LinearLayout?,
        `is`[3] as TextView?,
        `is`[5] as TextView?
    ) {
        header.setTag(null)
        confirmButton.setTag(null)
        subtitle.setTag(null)
        title.setTag(null)
        rootView.setTag(R.id.dataBinding, this)
        // Id 1 is the header, which selects the first option. Id 2 is the title, which selects the second; id 3 is the start button.
        this.queueClick = ClickCallback(this, 2)
        this.tokenClick = ClickCallback(this, 1)
        this.startClick = ClickCallback(this, 3)
        synchronized(this) {
            // Only bit 2 is set, so before the first setItemList call the options get no check
            // listener from this binding.
            pendingFlags = 4
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            pendingFlags = 4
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
        if (23 == variableId) {
            // accepted, but nothing in this layout is bound to it
            variable as Boolean?
        } else {
            // Any id other than 20 or 23 returns false. For 23, a value that is neither a Boolean
            // nor null throws ClassCastException.
            if (20 != variableId) {
                return false
            }
            setItemList(variable as ItemList?)
        }
        return true
    }

    override fun setItemList(list: ItemList?) {
        this.itemList = list
        synchronized(this) {
            // Bit 1 alone leaves the click listeners and button text set under bit 2 as they are.
            pendingFlags = pendingFlags or 2L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dataResponse: Long = 0
        synchronized(this) {
            dataResponse = pendingFlags
            pendingFlags = 0
        }
        val list: ItemList? = this.itemList
        // Bit 2 only covers the click listeners and the button text; the option listeners depend
        // on bit 1 below.
        if ((dataResponse and 4L) != 0L) {
            this.header.setOnClickListener(this.tokenClick)
            TextViewBindingAdapter.setText(this.confirmButton, this.confirmButton.resources.getString(R.string.choose_id_start))
            this.title.setOnClickListener(this.queueClick)
            this.confirmButton.setOnClickListener(this.startClick)
        }
        // A null handler clears the options' check listeners. If findViewById finds no option, the
        // safe call skips it.
        if ((dataResponse and 2L) != 0L) {
            // the options' check changes go to the handler
            this.optionsGroup.findViewById<CompoundButton>(R.id.optionFirst)?.setOnCheckedChangeListener(list)
            this.optionsGroup.findViewById<CompoundButton>(R.id.optionSecond)?.setOnCheckedChangeListener(list)
        }
    }

    override fun onCallbackClick(sourceView: Int, query: View?) {
        val setup: ItemList?
        when (sourceView) {
            1 -> {
                setup = this.itemList
                if (setup != null) {
                    setup.selectFirstOption()
                }
            }
            2 -> {
                setup = this.itemList
                if (setup != null) {
                    setup.selectSecondOption()
                }
            }
            // Applies the same null check as the other cases, written as a safe call.
            3 -> this.itemList?.onStartClick()
        }
    }

    public override fun onFieldChange(error: Int, holder: Any?, configuration: Int): Boolean {
        return false
    }

    companion object {

        private val viewIds = SparseIntArray()

        init {
            // Slots 4 to 7 are found by layout id. Slots 0 to 3 are the views the constructor
            // looks up by tag and then untags.
            viewIds.put(R.id.container, 4)
            viewIds.put(com.microblink.library.R.id.title, 5)
            viewIds.put(R.id.optionsGroup, 6)
            viewIds.put(R.id.barrierBottom, 7)
        }
    }
}

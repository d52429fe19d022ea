/*
 * Connects a PIN-entry layout to a PinEntryHandler. The constructor maps the inflated views into a
 * ten-slot array. The init block creates two click callbacks and schedules a first rebind, and
 * executeBindings attaches those callbacks to optionText and confirmButton. Clicks come back
 * through onCallbackClick, which reads the current mEventLog at click time, so setting the handler
 * later needs no listener rewiring. mDirtyFlags, guarded by synchronized(this), records what must
 * be rebound: bit 0x2 means listeners must be attached, and bit 0x1 means the handler changed.
 */
package o

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import android.widget.Button
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import support.CodeInputView

import hr.telleza.android.jimba.mUCI.sk.R

class LoginPinFragmentBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LoginPinFragmentBinding(
    component, root, bindings[1] as TextView, bindings[9] as CodeInputView,
    bindings[2] as Button, bindings[4] as ConstraintLayout, bindings[8] as Space, bindings[6] as Space,
    bindings[7] as TextView, bindings[5] as TextView,
    bindings[3] as Toolbar
), ClickCallback.Listener {

    /**
     * Slot count 10 covers indices 0 to 9; indices 0, 1 and 2 have no entry in sViewsWithIds, so
     * those three views are located without an id.
     */
    constructor(component: DataBindingComponent?, root: View) :
            this(component, root, mapBindings(component, root, 10, null, sViewsWithIds))

    companion object {
        // View ids mapped to their index in the bindings array
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.toolbar, 3)
            put(R.id.rootView, 4)
            put(com.microblink.library.R.id.title, 5)
            put(R.id.spacerTop, 6)
            put(R.id.textAboveInputInfo, 7)
            put(R.id.spacerBottom, 8)
            put(R.id.inputPin, 9)
        }
    }

    /**
     * Starts with all bits set, but init calls invalidateAll, which replaces it with 0x2 before
     * any binding runs.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: LinearLayout
    private val mCallback2: View.OnClickListener
    private val mCallback1: View.OnClickListener

    init {
        // Clears the tags on optionText, the root LinearLayout and confirmButton before the
        // binding takes over these views.
        optionText.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        confirmButton.tag = null

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this)

        // Source id 2 routes confirm-button clicks and id 1 routes option clicks into
        // onCallbackClick.
        mCallback2 = ClickCallback(this, 2)
        mCallback1 = ClickCallback(this, 1)

        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 is enough because
            // executeBindings acts only on that bit.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 20 is accepted and goes to setEventLog; any other id returns false, and a
     * value of the wrong type throws ClassCastException on the cast.
     */
    override fun setVariable(variableId: Int, mEvent: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            20 -> setEventLog(mEvent as PinEntryHandler?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setEventLog(eventLog: PinEntryHandler?) {
        mEventLog = eventLog
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // The 0x1 bit makes hasPendingBindings true, yet executeBindings does nothing for it,
        // because the callbacks read mEventLog when clicked.
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Flags are read and cleared in one locked step, so a change made while bindings run sets
        // fresh bits for the next pass. Example: after init the flags are 0x2, the listeners are
        // attached and the flags become 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val eventLog = mEventLog

        if ((dirtyFlags and 0x2L) != 0L) {
            optionText.setOnClickListener(mCallback1)
            confirmButton.setOnClickListener(mCallback2)
        }
    }

    /**
     * Source id 1 comes from optionText and 2 from confirmButton; a null handler makes either
     * click do nothing.
     */
    override fun onCallbackClick(sourceId: Int, v: View?) {
        when(sourceId) {
            1->{
                val eventLog = mEventLog
                eventLog?.onOptionClick?.invoke()
            }
            2->{
                val eventLog = mEventLog
                if (eventLog != null) {
                    // Only submit while the confirm button is enabled
                    if ((eventLog.binding as LoginPinFragmentBinding).confirmButton.isEnabled) {
                        val onPinEntered = eventLog.onPinEntered
                        if (onPinEntered != null) {
                            // eventLog.binding must be a LoginPinFragmentBinding or this
                            // throws ClassCastException.
                            val text = (eventLog.binding as LoginPinFragmentBinding).pinInput.text
                            // pinInput text must be non-null here or !! throws
                            // NullPointerException.
                            onPinEntered.invoke(text!!)
                        }
                        // Runs whenever the button is enabled, even if onPinEntered is null, and
                        // only after onPinEntered returns.
                        eventLog.close()
                    }
                }
            }
        }

    }

    /**
     * No observable fields are bound, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false
}

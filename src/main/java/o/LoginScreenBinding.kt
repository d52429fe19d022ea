/*
 * Connects the login screen layout to a LoginViewModel. The constructor maps the inflated views
 * into a twenty-slot array. The init block creates three click callbacks and schedules a first
 * rebind, and executeBindings attaches those callbacks and sets the primary button and option row
 * text from string resources. Clicks return through onCallbackClick, which reads mViewModel at
 * click time and turns each click into an action or a mediaEvents value. mDirtyFlags, guarded by
 * synchronized(this), uses bit 0x4 for the listener and text setup and bit 0x2 for a changed view
 * model.
 */
package o

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.Button
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import hr.telleza.android.jimba.mUCI.sk.R

class LoginScreenBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LoginScreenBaseBinding(
    component, root, bindings[16] as Barrier, bindings[4] as ImageView, bindings[18] as Button,
    bindings[19] as Button, bindings[17] as Button, bindings[7] as ConstraintLayout,
    bindings[6] as LinearLayout, bindings[5] as View, bindings[1] as Button,
    bindings[8] as ImageView, bindings[10] as View, bindings[13] as View, bindings[15] as View, bindings[14] as View,
    bindings[3] as Button, bindings[9] as TextView, bindings[2] as TextView,
    bindings[12] as TextView, bindings[11] as TextView
), ClickCallback.Listener {

    /**
     * Twenty slots cover indices 0 to 19; indices 0 to 3 have no entry in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) :
            this(component, root, mapBindings(component, root, 20, null, sViewsWithIds))

    companion object {
        // View ids mapped to their index in the bindings array
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.bgImage, 4)
            put(R.id.containerPreloginOverlay, 5)
            put(R.id.containerOtherOptions, 6)
            put(R.id.container, 7)
            put(R.id.imgLogoUnicredit, 8)
            put(R.id.optionLanguage, 9)
            put(R.id.languageUnderline, 10)
            put(com.microblink.library.R.id.title, 11)
            put(R.id.subtitle, 12)
            put(R.id.nonActivatedBg, 13)
            put(R.id.nonActivatedBgPadding, 14)
            put(R.id.nonActivatedBgBottom, 15)
            put(R.id.barrier, 16)
            put(R.id.btnBottomStart, 17)
            put(R.id.btnBottomCenter, 18)
            put(R.id.btnBottomEnd, 19)
        }
    }

    /**
     * All bits are set at first, then init's invalidateAll replaces the value with 0x4.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout
    private val mCallback3: View.OnClickListener
    private val mCallback1: View.OnClickListener
    private val mCallback2: View.OnClickListener

    init {
        // Clears the tags on the root FrameLayout and on the three views that executeBindings
        // wires up.
        primaryButton.tag = null
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        secondaryButton.tag = null
        optionRow.tag = null

        root.setTag(R.id.dataBinding, this)

        // Source ids are 1 for primaryButton, 2 for optionRow and 3 for secondaryButton, matching
        // executeBindings.
        mCallback3 = ClickCallback(this, 3)
        mCallback1 = ClickCallback(this, 1)
        mCallback2 = ClickCallback(this, 2)

        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, dropping a pending 0x2 bit, which executeBindings does not
            // act on.
            mDirtyFlags = 0x4L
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
     * Variable id 24 goes to setViewModel, while id 4 is only cast to LoginScreenState?, so a
     * value of another type throws ClassCastException. Both ids return true, and any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, mEvent: Any?): Boolean {
        when (variableId) {
            4 -> mEvent as LoginScreenState?
            24 -> setViewModel(mEvent as LoginViewModel?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: LoginViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Sets bit 0x2 and requests a rebind, but executeBindings does no work for that bit
        // because the callbacks read mViewModel when clicked.
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Flags are copied and cleared under the lock so bits set during binding wait for the next
        // pass. Example: the first pass sees 0x4, wires three listeners, sets two texts and leaves
        // the flags at 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val viewModel = mViewModel

        if ((dirtyFlags and 0x4L) != 0L) {
            secondaryButton.setOnClickListener(mCallback3)
            optionRow.apply {
                setOnClickListener(mCallback2)
                // Text is loaded from resources on each 0x4 pass, so it is set again whenever
                // invalidateAll runs.
                TextViewBindingAdapter.setText(this, resources.getString(R.string.unregistered_option_language))
            }
            primaryButton.apply {
                setOnClickListener(mCallback1)
                TextViewBindingAdapter.setText(this, resources.getString(R.string.unregistered_activate))
            }
        }
    }

    override fun onCallbackClick(sourceId: Int, v: View?) {
        when(sourceId) {
            1->{
                val viewModel = mViewModel
                // Primary button clicks go through setEvent, unlike ids 2 and 3, which write to
                // mediaEvents.
                viewModel?.setEvent(LoginAction.PrimaryButtonClicked)
            }
            2->{
                val viewModel = mViewModel

                viewModel?.let {
                    // onConfigurationChanged on the lifecycle runs before OptionRowClicked is
                    // written to mediaEvents; with a null view model neither happens.
                    it.lifecycle.onConfigurationChanged()
                    it.mediaEvents.value = OptionRowClicked
                }
            }
            3->{
                val viewModel = mViewModel
                viewModel?.let {
                    // Writes SecondaryButtonClicked straight to mediaEvents without calling
                    // setEvent.
                    it.mediaEvents.value = SecondaryButtonClicked
                }
            }
        }

    }

    /**
     * Nothing observable is bound, so field changes always report false and cause no rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false
}

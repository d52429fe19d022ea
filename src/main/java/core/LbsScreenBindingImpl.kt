/*
 * Binds a screen layout to an AccountViewModel and a ReferenceViewModel. Views come from a 16-slot
 * array that mapBindings fills using the static id-to-index table. Model setters and LiveData
 * change callbacks OR bits into dirtyFlags under a lock and request a rebind. executeBindings
 * takes and clears those bits, then does only the work they select. Clicks on the two action views
 * reach onCallbackClick through ClickCallback, with source ids 1 and 2.
 */
package core

import o.ClickCallback
import o.bindVisibility
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import hr.telleza.android.jimba.mUCI.sk.R

class LbsScreenBindingImpl private constructor(
    raw: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : LbsScreenBinding(
    raw, view,
    os[15] as Button?,
    os[4] as TextView?,
    os[13] as View?,
    os[1] as View?,
    os[10] as FrameLayout?,
    os[9] as LbsDetailsView?,
    os[7] as LbsSearchView?,
    os[3] as LinearLayout?,
    os[2] as ProgressBar?,
    os[11] as LinearLayout?,
    os[14] as SwitchCompat?,
    os[8] as SlidingLayout?,
    os[6] as SlidingLayout?,
    os[5] as Toolbar?,
    os[12] as RecyclerView?
), ClickCallback.Listener {
    // root view
    private val boundView0: LinearLayout

    // listeners
    private val mCallback1: View.OnClickListener
    /**
     * Both listeners are built in init with source ids 1 and 2, and onCallbackClick switches on
     * those same ids.
     */
    private val mCallback2: View.OnClickListener

    // 0x1: referenceVm visibility LiveData, 0x2: accountVm, 0x4: referenceVm, 0x8: static bindings
    private var dirtyFlags: Long = -1

    /**
     * mapBindings fills the 16-entry array that the primary constructor reads by fixed index, so
     * the count and the indices in viewIdIndices must agree with those casts.
     */
    constructor(raw: DataBindingComponent?, view: View) : this(
        raw, view,
        mapBindings(raw, view, 16, null, viewIdIndices)
    )

    init {
        titleView.setTag(null)
        accountActionView.setTag(null)
        boundView0 = os[0] as LinearLayout
        boundView0.setTag(null)
        referenceActionView.setTag(null)
        optionalView.setTag(null)
        // The binding is stored on the root view under R.id.dataBinding after the mapped views'
        // tags are cleared.
        view.setTag(R.id.dataBinding, this)
        mCallback1 = ClickCallback(this, 1)
        mCallback2 = ClickCallback(this, 2)
        synchronized(this) {
            // The first bind starts from 0x8 only. Because the mask 0xd includes 0x8, that pass
            // also registers and applies visibility.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits instead of adding to them. The 0x8 bit still makes
            // executeBindings redo both the static setup and the visibility work.
            dirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 4 and 24 match the ids passed to notifyPropertyChanged below. Any other id returns
     * false, because that variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            4 -> {
                setAccountVm(value as AccountViewModel?)
                return true
            }
            24 -> {
                setReferenceVm(value as ReferenceViewModel?)
                return true
            }
        }
        return false
    }

    /**
     * The bit 0x2 is outside both 0xd and 0x8, so executeBindings does no view work for it. The
     * account model is read only when a click happens.
     */
    override fun setAccountVm(result: AccountViewModel?) {
        accountVm = result
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * The bit 0x4 makes the next executeBindings register the new model's visible LiveData in
     * place of the old one.
     */
    override fun setReferenceVm(parser: ReferenceViewModel?) {
        referenceVm = parser
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, target: Any?, fieldId: Int): Boolean {
        // Local field id 0 is the slot used by updateLiveDataRegistration(0, ...). Changes from
        // any other slot are ignored.
        when (localFieldId) {
            0 -> {
                target as LiveData<*>?
                return onChangeReferenceVmVisible(fieldId)
            }
        }
        return false
    }

    private fun onChangeReferenceVmVisible(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            // The flags are read and reset together under the lock, so a change made during the
            // bind sets fresh bits for the next pass.
            flags = dirtyFlags
            // reset to default
            dirtyFlags = 0
        }
        val referenceVm = referenceVm
        var visible: Boolean? = null
        // 0xd is 0x1, 0x4 and 0x8 together. For example, flags 0x2 gives false and visibility is
        // left alone, while flags 0x4 or 0x1 gives true.
        val set = 0xdL and flags != 0L
        if (set) {
            val state: LiveData<Boolean>? = if (referenceVm != null) {
                referenceVm.visible
            } else {
                null
            }
            // Registering null when there is no model stops observing any earlier LiveData. In
            // that case visible stays null and bindVisibility receives null.
            updateLiveDataRegistration(0, state)
            if (state != null) {
                visible = state.value
            }
        }
        // Content description and click listeners are set only on the first bind or after
        // invalidateAll.
        if (0x8L and flags != 0L) {
            val text = titleView.getResources().getString(R.string.promo_banner_caret_image)
            titleView.contentDescription = text
            accountActionView.setOnClickListener(mCallback1)
            referenceActionView.setOnClickListener(mCallback2)
        }
        if (set) {
            bindVisibility(optionalView, visible)
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        when (sourceId) {
            1 -> {
                val accountVmInternal = accountVm
                if (accountVmInternal != null) {
                    accountVmInternal.onActionClick()
                }
            }
            2 -> {
                val referenceVm = referenceVm
                if (referenceVm != null) {
                    // Once items has a value, a click looks for the type entry that belongs to the
                    // selected account. While items is still null, it opens a confirmation dialog
                    // instead.
                    if (referenceVm.items.value != null) {
                        val selectedAccount = referenceVm.selectedAccount
                        val typeConfig = if (selectedAccount != null) {
                            // The config source is loaded only when an account is selected.
                            // Otherwise typeConfig and entry stay null and the click does nothing.
                            referenceVm.typeConfigSource.load()
                        } else {
                            null
                        }
                        val entries = typeConfig?.entries
                        // entry whose type matches the selected account's type
                        val entry = if (selectedAccount != null && typeConfig != null && entries != null) {
                            // The first entry with the selected account's type wins. If no entry
                            // matches, no event is sent.
                            entries.firstOrNull { it.type == selectedAccount.type }
                        } else {
                            null
                        }
                        if (entry != null) {
                            referenceVm.navigationEvent.setValue(
                                NavigationEvent.ShowTypeDetails(entry.details)
                            )
                        }
                    } else {
                        // The session is made ready before the dialog is posted. ReferenceAction
                        // wraps this model and runs as the dialog's positive action.
                        referenceVm.session.ensureReady()
                        val navigationEvent = referenceVm.navigationEvent
                        val action = ReferenceAction(referenceVm)
                        val dialog = DialogData(
                            titleRes = 2131887052,
                            messageRes = 2131887050,
                            positiveRes = R.string.dialog_ok,
                            positiveAction = action,
                            negativeRes = R.string.cancel
                        )
                        navigationEvent.setValue(NavigationEvent.ShowDialog(dialog))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These ids map views to array slots 5 through 15, which must match the casts passed to
         * the superclass constructor.
         */
        private val viewIdIndices = SparseIntArray().apply {
            put(R.id.toolbar, 5)
            put(R.id.slidingSearchLayout, 6)
            put(R.id.lbsSearch, 7)
            put(R.id.slidingDetailsLayout, 8)
            put(R.id.lbsDetails, 9)
            put(R.id.floatButton, 10)
            put(R.id.searchFiltersScreen, 11)
            put(R.id.typeList, 12)
            put(R.id.divider_only_open_top, 13)
            put(R.id.showOnlyOpen, 14)
            put(R.id.applyFiltersButton, 15)
        }
    }
}

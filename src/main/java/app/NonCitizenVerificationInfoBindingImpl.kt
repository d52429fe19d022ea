/*
 * Data binding for the non-citizen verification info screen. Construction maps six views, marks a
 * full rebind and requests it. executeBindings then fills in the formatted content text and
 * attaches two click callbacks. The buttons route through onCallbackClick, which, when an event
 * view model is set, logs an analytics action and hands a request to its navigation. The flags are
 * read and written under the object's lock.
 */
package app

import android.widget.TextView
import android.widget.LinearLayout
import o.ClickCallback
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import com.microblink.library.R

class NonCitizenVerificationInfoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : NonCitizenVerificationInfoBinding(
    bindingComponent, root,
    bindings[5] as AppTextView?, bindings[1] as TextView?, bindings[3] as InfoHeaderView?,
    bindings[2] as AppTextView?, bindings[0] as LinearLayout?, bindings[4] as AppTextView?
), ClickCallback.Listener {

    companion object {
        private val viewIndexes: SparseIntArray

        init {
            viewIndexes = SparseIntArray()
            // Maps layout ids to their slots in the bindings array: title to 4, description to 5.
            viewIndexes.put(R.id.title, 4)

            viewIndexes.put(hr.telleza.android.jimba.mUCI.sk.R.id.description, 5)
        }
    }

    // bit 0x1: event changed, bit 0x2: full rebind requested
    private var pendingFlags = -1L

    private val clickListener1: View.OnClickListener

    private val clickListener2: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(bindingComponent, root, 6,
            null, viewIndexes)
    )

    init {
        contentText.setTag(null)
        continueButton.setTag(null)
        requestCodeButton.setTag(null)
        rootLayout.setTag(null)
        root.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this)
        // These ids are the sourceId values that onCallbackClick switches on: 2 for continue, 1
        // for requesting a code.
        clickListener1 = ClickCallback(this, 2)
        clickListener2 = ClickCallback(this, 1)
        synchronized(this) {
            pendingFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    override fun onFieldChange(variableId: Int, variable: Any?, bindingComponentLayoutId: Int): Boolean {
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 24, the event, is accepted; any other id returns false.
        if (24 == variableId) {
            setEvent(variable as NonCitizenVerificationInfoViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setEvent(Args: NonCitizenVerificationInfoViewModel?) {
        this.event = Args
        synchronized(this) {
            pendingFlags = pendingFlags or 0x1L
        }
        // Notifies listeners of property 24 and schedules a rebind, which clears the event bit.
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock keeps any flags set during binding
            // for the next pass.
            dirtyFlags = pendingFlags
            pendingFlags = 0L
        }
        val vm = event

        // Only the full-rebind bit sets views. An event change alone sets nothing, because the
        // listeners read event at click time.
        if ((dirtyFlags and 0x2L) != 0L) {
            TextBindingAdapters.setFormattedText(contentText, contentText.resources.getString(R.string.non_citizen_verification_info_content))
            continueButton.setOnClickListener(this.clickListener1)
            requestCodeButton.setOnClickListener(this.clickListener2)
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            // Request code: logs the action, then shows a dialog whose confirm and cancel actions
            // receive the view model; a null event does nothing.
            1 -> {
                val Args = event
                // event != null
                var EventsNullevent = false
                // event != null
                var EventsJavaLangObjectNotNull = false

                EventsNullevent = Args != null
                if (EventsNullevent) {
                    EventsJavaLangObjectNotNull = true
                }
                if (EventsJavaLangObjectNotNull) {
                    Args!!.analytics.trackAction("prelogin:reset+pin:non+citizen:verification+info:cta+request+code", "activation")
                    Args.navigation.MediaBrowserCompatCustomActionResultReceiver(UiEvent.ShowDialog(DialogConfig(null, null, null, R.string.contact_call_number, null, R.string.non_citizen_verification_call, RequestCodeConfirmAction(Args), null, R.string.push_settings_cancel, RequestCodeCancelAction(Args), null, null, null, false)))
                }
            }
            // Continue: logs the action and navigates to the Continue destination; this is skipped
            // when no event is set.
            2 -> {
                val Arkgs = event
                // event != null
                var EventsNullevent = false
                // event != null
                var EventsJavaLangObjectNotNull = false

                EventsNullevent = Arkgs != null
                if (EventsNullevent) {
                    EventsJavaLangObjectNotNull = true
                }
                if (EventsJavaLangObjectNotNull) {
                    Arkgs!!.analytics.trackAction("prelogin:reset+pin:non+citizen:verification+info:cta+continue", "activation")
                    Arkgs.navigation.MediaBrowserCompatCustomActionResultReceiver(NonCitizenVerificationInfoViewModel.Destination.Continue)
                }
            }
        }
    }
}

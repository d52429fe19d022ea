/*
 * Binds an AEInputSwitchPresenter to a switch row and turns the row's clicks and the switch's
 * checked changes into presenter calls. It uses the same dirty-bit scheme as the scan binding:
 * setVariable and invalidateAll set bits under the lock, and executeBindings clears them, then
 * updates icon and error visibility. Listeners are attached once: click source 1 on container,
 * click source 2 on infoIcon, and checked-change source 3 on switchView. A row click flips the
 * state read from the model's text value, updates the labels, runs the matching action, and then
 * either broadcasts on the event bus or checks the switch. Checking the switch fires the
 * checked-change callback, which writes the state back to the presenter.
 */
package o

import app.ImageModel
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import support.SwitchBinding
import androidx.databinding.DataBindingComponent
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter

/**
 * Only positions 4 and 5 come from sViewsWithIds; the other four views fill the remaining
 * positions of the six-slot array.
 */
class SwitchInputBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: android.view.View, os: Array<Any?>) : SwitchBinding(bindingComponent, root, os[2] as ImageView?
        , os[0] as ConstraintLayout?, os[4] as TextView?, os[5] as TextView?, os[1] as TextView?, os[3] as SwitchCompat?
), ClickCallback.Listener, CheckedChangeCallback.Listener {
    // bit 0: presenter changed, bit 1: listeners still to be bound
    private var dirtyFlags: Long = -1
    private val mCallback41: View.OnClickListener
    private val mCallback43: CompoundButton.OnCheckedChangeListener
    private val mCallback42: View.OnClickListener

    init {
        this.infoIcon.setTag(null as Any?)
        this.container.setTag(null as Any?)
        this.offLabelView.setTag(null as Any?)
        this.switchView.setTag(null as Any?)
        root.setTag(R.id.dataBinding, this)
        this.mCallback41 = ClickCallback(this, 1)
        this.mCallback42 = ClickCallback(this, 2)
        this.mCallback43 = CheckedChangeCallback(this, 3)
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * mapBindings is given 6 as the number of view slots.
     */
    constructor(bindingComponent: DataBindingComponent?, root: android.view.View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, SwitchInputBindingImpl.sViewsWithIds)) {
    }

    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Unlike setViewModel in the scan binding, the flag update and rebind request are inline here;
     * ids other than 20 return false untouched.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (20 == variableId) {
            presenter = variable as AEInputSwitchPresenter?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        val previousDirtyFlags: Long
        synchronized(this) {
            previousDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val presenter = presenter
        var presenterValueIcon: ImageModel? = null
        var iconVisible = false
        var errorVisible = false
        val dirtyFlagsPresenter = previousDirtyFlags and 0x3L
        if (dirtyFlagsPresenter != 0L) {
            // Each step tolerates null. For example, a model with an error but no infoAction
            // leaves the icon null, hides infoIcon and shows descriptionView.
            val presenterValue = if (presenter != null) presenter.model else null
            val presenterValueInfoAction = if (presenterValue != null) presenterValue.infoAction else null
            val presenterValueError = if (presenterValue != null) presenterValue.error else null
            presenterValueIcon = if (presenterValueInfoAction != null) presenterValueInfoAction.image else null
            errorVisible = presenterValueError != null
            iconVisible = presenterValueIcon != null
        }
        if (dirtyFlagsPresenter != 0L) {
            bindVisibility(this.infoIcon, iconVisible)
            bindImage(this.infoIcon, presenterValueIcon, null, null, null)
            bindVisibility(this.descriptionView, errorVisible)
        }

        // Listeners read presenter at event time, so a presenter set later still receives events
        // without re-attaching.
        if (previousDirtyFlags and 0x2L != 0L) {
            this.infoIcon.setOnClickListener(mCallback42)
            this.container.setOnClickListener(mCallback41)
            this.switchView.setOnCheckedChangeListener(mCallback43)
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        // indexes of the views with ids in the array returned by mapBindings
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.switchLabel, 4)
            sViewsWithIds.put(R.id.switchLabelError, 5)
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        when (sourceId){
            1 -> {
                val presenter2 = presenter
                if (presenter2 != null) {
                    val stateHolder = presenter2.enabledData
                    val state = stateHolder.currentValue()
                    // The row reacts only when enabled: it uses enabledData's current value if
                    // there is one, otherwise its defaultValue.
                    if (if (state != null) state.value else stateHolder.defaultValue) {
                        // the new state is the opposite of the stored text value
                        val label = presenter2.model.value
                        // Example: a stored "true" (any letter case) gives false; "false", null or
                        // any other text gives true.
                        val onOffState = !(if (label != null) java.lang.Boolean.parseBoolean(label) else false)
                        val onLabel2: Spanned? = presenter2.buildOnLabel(onOffState)
                        if (onLabel2 != null) {
                            presenter2.binding.onLabelView.setText(onLabel2)
                        }
                        val offLabel: Spanned? = presenter2.buildOffLabel(onOffState)
                        if (offLabel != null) {
                            presenter2.binding.offLabelView.setText(offLabel)
                        }
                        val element = presenter2.model
                        // A null onAction or offAction is skipped, but the labels above are
                        // already updated.
                        val value = if (onOffState) element.onAction else element.offAction
                        if (value != null) {
                            presenter2.actionHandler.handleAction(value)
                        }
                        // With a changeAction the method returns after broadcasting the model id
                        // and model.value as they stand on the "MAIN" channel, leaving switchView
                        // unchecked-as-before and ignoreChange set on the presenter.
                        if (presenter2.model.changeAction != null) {
                            presenter2.ignoreChange = true
                            presenter2.fragment.eventBus.channel("MAIN").broadcast(presenter2.model.id, presenter2.model.value, null)
                            return
                        }
                        // If this changes the checked state, switchView fires mCallback43, so
                        // onCallbackCheckedChanged stores the new state in presenter.value.
                        presenter2.binding.switchView.setChecked(onOffState)
                    }
                }
            }
            // The info icon only forwards the model's infoAction; a null action or null handler
            // does nothing.
            2 -> {
                val presenter2 = presenter
                if (presenter2 != null) {
                    val target = presenter2.actionHandler
                    if (target != null) {
                        val element = presenter2.model
                        if (element != null) {
                            element.infoAction?.let { target.handleAction(it) }
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores "true" or "false", the format that row clicks parse, so the next click flips from
     * this state.
     */
    override fun onCallbackCheckedChanged(sourceId: Int, checked: Boolean) {
        val presenter2 = presenter
        if (presenter2 != null) {
            presenter2.value = java.lang.String.valueOf(checked)
        }
    }
}

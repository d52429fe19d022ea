/*
 * Binds a presenter to a radio group. Construction marks everything dirty and requests a rebind,
 * and executeBindings then attaches a RadioChangeListener. On each change its callback,
 * onSelectionChanged, runs the old option's onUnselect action, hides the hint view, stores the new
 * value and runs the new option's onSelect action. dirtyFlags is read and written only under
 * synchronized(this).
 */
package support

import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEInputRadiosPresenter
import model.ListItem

// Data binding that connects an AEInputRadiosPresenter to its radio group layout
class AEInputRadiosBinding private constructor(
    c: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    RadioGroupBinding(c, root,
        bindings[0] as LinearLayout,
        bindings[1] as RadioGroup,
        bindings[2] as TextView),
    RadioChangeListener.Callback {

    /**
     * Bit 1 is set by setVariable and bit 2 by invalidateAll, but only bit 2 leads to work in
     * executeBindings.
     */
    private var dirtyFlags = -1L
    private val adapter: RadioGroup.OnCheckedChangeListener

    constructor(c: DataBindingComponent?, root: View) : this(c, root, mapBindings(c, root, 3, null, _viewsWithIds))

    init {
        this.container.tag = null
        this.radioGroup.tag = null
        root.setTag(R.id.dataBinding, this)
        // The listener calls back into onSelectionChanged on this object; it is created once and
        // attached on a full rebind.
        adapter = RadioChangeListener(this)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Assigning 2 instead of or-ing drops a pending bit 1, which executeBindings never checks.
        synchronized(this) { dirtyFlags = 2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { if (dirtyFlags != 0L) true else false }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, localFieldCallId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Only id 20 is accepted; any other id returns false and leaves the flags untouched.
            20 ->
                this.presenter = variable as AEInputRadiosPresenter?
            else -> variableSet = false
        }
        if (variableSet) {
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            this.notifyPropertyChanged(20)
            super.requestRebind()
        }
        return variableSet
    }

    override fun executeBindings() {
        var currentFlags: Long
        // Reading and clearing together under the lock means bits set meanwhile by setVariable
        // remain for the next rebind.
        synchronized(this) {
            currentFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val presenter = this.presenter
        // Setting only the presenter (flags 1) skips this, since the callback reads this.presenter
        // when it fires.
        if (currentFlags and 2L != 0L) {
            this.radioGroup.setOnCheckedChangeListener(adapter)
        }
    }

    override fun onSelectionChanged(selectedIndex: Int) {
        // With no presenter set, a selection change is ignored.
        val presenter: AEInputRadiosPresenter = this.presenter ?: return
        val currentlySelectedOption: ListItem? = presenter.model.items.firstOrNull { it.value == presenter.value }
        currentlySelectedOption?.onUnselect?.also { presenter.actionHandler.handleAction(it) }
        // hide error
        presenter.radioBinding.hintView.visibility = View.GONE
        // The option lookups above and below match on the value at that moment, so they see
        // the value before and after this call.
        presenter.value = presenter.radioValues[selectedIndex]
        val previouslySelectedOption: ListItem? = presenter.model.items.firstOrNull { it.value == presenter.value }
        // Only the first item whose value matches runs its action, so with duplicate values later
        // items are skipped.
        previouslySelectedOption?.onSelect?.also { presenter.actionHandler.handleAction(it) }
    }

    companion object {
        /**
         * Index 2 is the slot the constructor casts to the TextView.
         */
        private val _viewsWithIds = SparseIntArray().also {
            it.put(R.id.textError, 2)
        }
    }
}

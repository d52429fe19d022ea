/*
 * Binds an AEInputListSelectorPresenter to the input list selector layout. Setting the presenter
 * marks bit 1 dirty, invalidating marks bit 2, and executeBindings later consumes both. Bit 2 sets
 * the selector's content description; either bit copies hint and helper text from the presenter's
 * model into the text input layout.
 */
package common

import support.InputListSelectorBinding
import com.google.android.material.textfield.TextInputLayout
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View

import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputListSelectorPresenter

class InputListSelectorBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : InputListSelectorBinding(bindingComponent, root, bindings[2] as LinearLayout?, bindings[0] as LinearLayout?, bindings[3] as EditText?, bindings[1] as TextInputLayout?) {
    private var dirtyFlags = -1L

    /**
     * The four mapped views fill the array slots that the private constructor casts, and
     * sViewsWithIds places the input view at slot 3.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        this.selectorLayout.setTag(null)
        this.rootLayout.setTag(null)
        this.inputLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Starts with only the invalidate-all bit, so the first pass sets the content description
        // even before a presenter is given.
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
            return true
        }
    }

    override fun setVariable(variableId: Int, data: Any?): Boolean {
        // Only variable id 20 is accepted; any other id returns false and changes nothing.
        if (20 != variableId) {
            return false
        }
        this.presenter = data as AEInputListSelectorPresenter?
        synchronized(this) {
            dirtyFlags = 1L or dirtyFlags
        }
        notifyPropertyChanged(20)
        super.requestRebind()
        return true
    }

    override fun executeBindings() {
        // Flags are read and cleared under the lock, so a change that arrives during binding
        // leaves a new pass pending. For example, setting a presenter on a fresh binding gives 2
        // or 1 = 3 and updates all views; a later presenter change gives 1 and updates only the
        // hint and helper text.
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val boundPresenter = this.presenter
        val presenterDirty = flags and 3L
        var hint: String? = null
        var helperText: String? = null
        if (presenterDirty != 0L) {
            // With no presenter or no model, hint and helper text stay null and clear the layout's
            // current values.
            val element = boundPresenter?.model as model.InputListSelector?
            if (element != null) {
                hint = element.hint
                helperText = element.helperText
            }
        }
        if (flags and 2L != 0L) {
            this.selectorLayout.contentDescription = this.selectorLayout.getResources().getString(R.string.select_from_list)
        }
        if (presenterDirty != 0L) {
            this.inputLayout.setHint(hint)
            this.inputLayout.setHelperText(helperText)
        }
    }

    override fun onFieldChange(localFieldId: Int, changedObject: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.input, 3)
        }
    }
}

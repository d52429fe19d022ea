/*
 * Binds a date-selector input model to a picker button, a date edit field and the field layout
 * around it. setModel stores the model, sets dirty bit 1 and requests a rebind. executeBindings
 * then applies the model's date format, hint and helper text, and on a full rebind it sets the
 * button label from resources.
 */
package o

import android.widget.FrameLayout
import support.FieldTextView
import model.InputDateSelector
import android.widget.Button
import androidx.databinding.DataBindingComponent
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputDateSelectorPresenter

class InputDateSelectorBindingImpl : DateSelectorBinding {
    // bit set of bindings that still have to be executed
    private var dirtyFlags = -1L

    /**
     * Four slots with no id mapping: root (0), field layout (1), date edit field (2) and picker
     * button (3).
     */
    constructor(raw: DataBindingComponent?, view: View) : this(
        raw, view,
        mapBindings(raw, view, 4, null, null)
    )

    private constructor(raw: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        raw, view, bindings[3] as Button?,
        bindings[0] as FrameLayout?,
        bindings[2] as DateInputEditText?,
        bindings[1] as FieldTextView?
    ) {
        pickerButton.setTag(null)
        rootContainer.setTag(null)
        dateInput.setTag(null)
        inputLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Bit 4 means a full rebind, and bit 1 marks a new model.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (17 == variableId) {
            setModel(variable as InputDateSelector?)
        } else {
            if (20 != variableId) {
                return false
            }
            // Variable id 20 is accepted and cast, so a wrong type throws, but nothing is stored
            // and no bit is set.
            variable as AEInputDateSelectorPresenter<*>?
        }
        return true
    }

    override fun setModel(model: InputDateSelector?) {
        this.model = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun executeBindings() {
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val currentModel = model
        // Masking with 5 covers a model change (1) and a full rebind (4).
        val modelFlags = 5L and flags
        var datePattern: String? = null
        val helperText: String?
        val hint: String?
        if (modelFlags != 0L && currentModel != null) {
            datePattern = currentModel.format
            hint = currentModel.hint
            helperText = currentModel.helperText
        } else {
            helperText = null
            hint = null
        }
        if ((flags and 4L) != 0L) {
            val button = pickerButton
            // The button label is fixed text, so it is set only on a full rebind.
            val text = pickerButton.resources.getString(R.string.select_date)
            button.text = text
        }
        if (modelFlags != 0L) {
            val input = dateInput
            // The pattern is set only when known, while hint and helper text are always written.
            // For example, setModel(null) clears the hint and helper text but keeps the last
            // pattern.
            if (datePattern != null) {
                input.setDatePattern(datePattern)
            }
            inputLayout.setHint(hint)
            inputLayout.setHelperText(helperText)
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}

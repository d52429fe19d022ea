/*
 * Binds a checkbox input element presenter to a checkbox and an icon inside a LinearLayout.
 * Whenever the presenter changes or a full rebind is requested, executeBindings reads the enabled
 * state, label, style and icon action and applies them in one block. The two listeners are
 * attached only on a full rebind. User input comes back through two callbacks:
 * onCallbackCheckedChanged forwards the checked or unchecked action and stores the new value on
 * the presenter as text, and onCallbackClick forwards the icon action.
 */
package o

import app.ImageModel
import android.widget.CheckBox
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter

class InputCheckboxBindingImpl : CheckboxBinding, CheckedChangeCallback.Listener, ClickCallback.Listener {
    // bit set of bindings that still have to be executed
    private var dirtyFlags = -1L
    private val rootLayout: LinearLayout
    private val checkedChangeCallback: CompoundButton.OnCheckedChangeListener
    private val iconClickCallback: View.OnClickListener

    /**
     * No ids need mapping; the three slots are the root (0), the checkbox (1) and the icon (2).
     */
    constructor(raw: DataBindingComponent?, view: View) : this(
        raw, view,
        mapBindings(raw, view, 3, null, null)
    )

    private constructor(raw: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        raw, view, bindings[1] as CheckBox?,
        bindings[2] as ImageView?
    ) {
        checkbox.setTag(null)
        iconView.setTag(null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Source ids 1 and 2 are passed back to the callbacks. Each callback type has only one
        // instance here, so the handlers ignore the id.
        checkedChangeCallback = CheckedChangeCallback(this, 1)
        iconClickCallback = ClickCallback(this, 2)
        synchronized(this) {
            // Bit 2 means a full rebind, and bit 1 marks a new presenter.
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
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (20 != variableId) {
            return false
        }
        presenter = variable as AEInputCheckboxPresenter?
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
        return true
    }

    override fun executeBindings() {
        var flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val currentPresenter = presenter
        val presenterFlags = flags and 3L
        var enabled = false
        val image: ImageModel?
        val drawable: Drawable?
        val label: MarkupSource?
        if (presenterFlags != 0L) {
            val presenterEnabled: Boolean
            val element: model.InputCheckbox?
            if (currentPresenter != null) {
                val enabledState = currentPresenter.enabledData
                val current = enabledState.currentValue()
                // A current value wins over the default. For example, with no value set yet and a
                // default of true, the checkbox is enabled; without a presenter it is disabled.
                presenterEnabled = if (current != null) current.value else enabledState.defaultValue
                element = currentPresenter.model
            } else {
                presenterEnabled = false
                element = null
            }
            val style: Int
            val iconAction: model.Action?
            if (element != null) {
                label = element.label
                style = element.style
                iconAction = element.iconAction
            } else {
                style = 0
                iconAction = null
                label = null
            }
            // style 1 shows a square selector instead of the round one
            var square = false
            // Any style other than 1 keeps the round selector, including 0 when there is no
            // element.
            if (style == 1) {
                square = true
            }
            if (presenterFlags != 0L) {
                flags = flags or (if (square) 8L else 4L)
            }
            image = iconAction?.image
            // The selector drawable is resolved with the checkbox's own context each time this
            // block runs.
            drawable = AppCompatResources.getDrawable(
                checkbox.context,
                if (square) R.drawable.ic_radio_selector_square else R.drawable.ic_radio_selector
            )
            enabled = presenterEnabled
        } else {
            image = null
            drawable = null
            label = null
        }
        // Masking with 3 applies every value on a presenter change (1) or a full rebind (2). The
        // label goes through bindText, and the icon goes through bindImage with no extra options.
        if ((3L and flags) != 0L) {
            val button = checkbox
            button.setButtonDrawable(drawable)
            bindText(checkbox, label)
            checkbox.setEnabled(enabled)
            bindImage(iconView, image, null, null, null)
        }
        if ((flags and 2L) != 0L) {
            // Both listener objects are fixed, so they are attached only on a full rebind.
            checkbox.setOnCheckedChangeListener(checkedChangeCallback)
            iconView.setOnClickListener(iconClickCallback)
        }
    }

    override fun onCallbackCheckedChanged(sourceId: Int, checked: Boolean) {
        val currentPresenter = presenter
        if (currentPresenter != null) {
            // The action matching the new state is dispatched first, and only then is the value
            // stored as true or false text.
            if (checked) {
                // The element is the presenter's model (model.InputCheckbox).
                val action = currentPresenter.model.checkedAction
                if (action != null) {
                    currentPresenter.actionHandler.handleAction(action)
                }
            } else {
                val action = currentPresenter.model.uncheckedAction
                if (action != null) {
                    currentPresenter.actionHandler.handleAction(action)
                }
            }
            currentPresenter.value = checked.toString()
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val currentPresenter = presenter
        if (currentPresenter != null) {
            // A click on the icon does nothing when the element has no icon action.
            val action = currentPresenter.model.iconAction
            if (action != null) {
                currentPresenter.actionHandler.handleAction(action)
            }
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false
    }
}

/*
 * Presents an InputCheckbox element as a checkbox inflated from element_form_checkbox, and counts
 * it as filled only while the box is checked. The checked state comes from the model value at
 * initialization and from SET events after that. Enable-state changes toggle the checkbox, and
 * error events have no effect.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R
import app.AEFragment
import app.ElementState
import model.InputCheckbox
import o.CheckboxBinding

class AEInputCheckboxPresenter(presenterHost: AEFragment,
                               element: InputCheckbox,
                               parent: ViewGroup): AEInteractiveValueAbstractPresenter<InputCheckbox>(presenterHost, element, parent) {

    @JvmField
    var binding: CheckboxBinding = DataBindingUtil.inflate(LayoutInflater.from(presenterHost.context), R.layout.element_form_checkbox, parent, false)

    override fun provideBinding(): ViewDataBinding {
        return binding
    }

    /**
     * An unchecked box counts as empty even when the model holds an explicit "false".
     */
    override fun isFilled(): Boolean {
        return binding.checkbox.isChecked
    }

    override fun onInitialized() {
        super.onInitialized()

        // Only the text "true", in any letter case, checks the box; null or any other text leaves
        // it unchecked.
        binding.checkbox.isChecked = model.value?.toBoolean() == true
    }

    override fun onEnabledDataChanged(state: ElementState) {
        super.onEnabledDataChanged(state)

        // Uses the current enabled value when one exists, otherwise the enabled data's default.
        binding.checkbox.isEnabled = enabledData.currentValue()?.value ?: enabledData.defaultValue
    }

    override fun setValueEvent(inputKey: String, inputString: String?) {
        // Only the view changes here, and inputKey is not consulted.
        binding.checkbox.isChecked = inputString?.toBoolean() == true
    }

    override fun errorEvent(inputKey: String, selection: String?) {
        /* Ignored by this presenter */
    }
}

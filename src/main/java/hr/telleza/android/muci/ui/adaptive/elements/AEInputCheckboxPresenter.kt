package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R
import o.CheckboxBinding
import o.CheckboxElement
import o.ElementState
import o.PresenterHost

class AEInputCheckboxPresenter(presenterHost: PresenterHost,
                               element: CheckboxElement,
                               parent: ViewGroup): AEInteractiveValueAbstractPresenter<CheckboxElement>(presenterHost, element, parent) {

    @JvmField
    var binding: CheckboxBinding = DataBindingUtil.inflate(LayoutInflater.from(presenterHost.context), R.layout.element_form_checkbox, parent, false)

    override fun viewBinding(): ViewDataBinding {
        return binding
    }

    override fun readSelection(): Boolean {
        return binding.checkbox.isChecked
    }

    override fun configuration() {
        super.configuration()

        // A null or non-"true" value leaves the box unchecked. The match ignores case, so "TRUE"
        // also checks it.
        binding.checkbox.isChecked = configuredSelected?.toBoolean() == true
    }

    override fun read(state: ElementState) {
        super.read(state)

        // Reads the presenter's own state rather than the parameter. With no current state, or no
        // enabled value in it, the default applies.
        binding.checkbox.isEnabled = this.state.currentState()?.enabled ?: this.state.defaultEnabled
    }

    override fun write(inputKey: String, inputString: String?) {
        // Same parsing as configuration. A null input clears the box.
        binding.checkbox.isChecked = inputString?.toBoolean() == true
    }

    override fun read(inputKey: String, selection: String?) {
        /* Ignored by this presenter */
    }
}

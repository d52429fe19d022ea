package hr.telleza.android.muci.ui.adaptive.elements.input

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.AEFragment
import hr.telleza.android.muci.R
import o.InputTextComponent
import support.FieldTextView
import support.InputTextBindingBase

/**
 * Presenter of a text input (AEInputText): the typed text is the element's value, SET events replace it and
 * ERROR events show their message under the field.
 */
class AEInputTextPresenter(
    fragment: AEFragment,
    model: InputTextComponent,
    parent: ViewGroup
) : AEInputAbstractPresenter<InputTextComponent>(fragment, model, parent) {

    @JvmField
    var binding: InputTextBindingBase = DataBindingUtil.inflate(
        LayoutInflater.from(fragment.context),
        R.layout.element_ae_input_text,
        parent,
        false
    )

    override fun provideBinding(): ViewDataBinding = binding

    override fun inputLayout(): FieldTextView = binding.inputLayout

    override fun onInitialized() {
        super.onInitialized()
        binding.editText.setText(model.value)
        binding.editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        updateValue(s?.toString()) {}
    }

    override fun setValueEvent(origin: String, data: String?) {
        binding.editText.setText(data)
    }

    override fun errorEvent(origin: String, data: String?) {
        showError(origin, data)
    }

    override fun isRequired(): Boolean = model.required

    override fun isValid(): Boolean = currentError() == null
}

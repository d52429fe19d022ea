package hr.telleza.android.ae.core.elementsvm.interactive

import support.Host as AEContext
import common.AEInteractiveElement
import common.AEValidationResult
import support.AEValueModel
import common.AEValueView
import common.AEValueViewModel

abstract class AEInteractiveValueAbstractView<MODEL: AEValueModel, VIEW_MODEL: AEValueViewModel<MODEL>>(
    context: AEContext,
    model: MODEL
) : AEInteractiveAbstractView<MODEL, VIEW_MODEL>(context, model), AEValueView {

    final override val value: String
        get() = viewModel.value

    /**
     * Setting a value also clears any shown errors, so old messages do not stay beside the new
     * value, and reports the value and its validity to the value-change listener. A null is stored
     * in the model unchanged.
     */
    fun setValue(value: String?) {
        viewModel.model.value = value
        showErrors(false, null)
        write(this.value, AEValidationResult(isValid))
    }

    final override fun showErrors(isError: Boolean, messages: Array<String>?) = viewModel.showErrors(isError, messages)

}

package hr.telleza.android.ae.core.elementsvm.interactive

import hr.telleza.android.ae.core.elementsvm.AEAbstractView
import support.Host as AEContext
import common.AEInteractiveElement
import common.AEInteractiveViewModel
import support.AEInteractiveModel as AENamedModel
import common.AEValidationResult

abstract class AEInteractiveAbstractView<MODEL: AENamedModel, VIEW_MODEL: AEInteractiveViewModel<MODEL>>(
    context: AEContext,
    model: MODEL
) : AEAbstractView<MODEL, VIEW_MODEL>(context, model), AEInteractiveElement {

    /** The no-arg views' call (null context and model): it throws as the non-null parameters above do. */
    protected constructor(context: Nothing?, model: Nothing?) : this(context as AEContext, model as MODEL)

    protected var write: (String, AEValidationResult) -> Unit = { _,_ -> }

    /**
     * Validity comes from the last recorded error; with no error, the negated mandatory flag is
     * returned instead.
     */
    final override val isValid: Boolean
        get() = viewModel.state.error?.isValid ?: !viewModel.state.mandatory

    final override val isReadOnly: Boolean
        get() = viewModel.isReadOnly

    final override val name: String
        get() = viewModel.model.id

    override fun showErrors(isError: Boolean, messages: Array<String>?) = viewModel.showErrors(isError, messages)

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    final override fun setOnValueChanged(write: (String, AEValidationResult) -> Unit) {
        this.write = write
    }
}

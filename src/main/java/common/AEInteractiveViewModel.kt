package common

import support.AEInteractiveModel
import support.AEViewModel

/** The view model of an interactive element: its validation state, read-only flag and shown errors. */
interface AEInteractiveViewModel<MODEL : AEInteractiveModel> : AEViewModel<MODEL> {
    val state: State
    val isReadOnly: Boolean

    fun showErrors(isError: Boolean, messages: Array<String>?)

    /** The last validation of the element, and whether it must be filled. */
    class State(var mandatory: Boolean) {
        var error: AEValidationResult? = null
    }
}

/** The outcome of validating an element's value. */
class AEValidationResult(val isValid: Boolean)

/** An interactive view-model element: its name, validity and value callback. */
interface AEInteractiveElement {
    val isValid: Boolean
    val isReadOnly: Boolean
    val name: String

    fun showErrors(isError: Boolean, messages: Array<String>?)
    fun setOnValueChanged(write: (String, AEValidationResult) -> Unit)
}

/** The view model of an element that holds a value: the value shown. */
interface AEValueViewModel<MODEL : support.AEValueModel> : AEInteractiveViewModel<MODEL> {
    val value: String
}

/** A view-model element that holds a value. */
interface AEValueView {
    val value: String
}

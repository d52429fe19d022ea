package common

import rpc.DataItem

/**
 * An element that validates its value: it gets each validation's result, and answers a screen's request to
 * validate (optional elements, and those that validate nothing, answer valid).
 */
interface ValidationObserver<T> {
    fun onValidationResult(control: T)

    fun requestValidation(metaData: List<DataItem>?, callback: (Boolean) -> Unit)

    fun isRequired(): Boolean = false

    fun isValidationActive(): Boolean = true

    fun isValid(): Boolean = true
}

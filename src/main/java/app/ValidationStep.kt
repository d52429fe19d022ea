package app

/** A step of a field's validation (ValidateFieldStep): takes an element and gives the state after it. */
interface ValidationStep {
    /** What a step works on. */
    interface Element

    fun process(element: Element): ValidationState
}

/** Validates a field: the error to show, or null when it is valid. */
fun interface FieldValidator {
    fun validate(field: ValidatedField): String?
}

/** A field with its validator, its input and its current error. */
data class ValidatedField(val validator: FieldValidator, val input: String?, val error: String? = null) :
    ValidationStep.Element {
    fun toState(input: String?): ValidationState = ValidationState(this, input)
}

/** A field's state after a validation step: the field (with its error) and the input it was checked on. */
data class ValidationState(val field: ValidatedField, val input: String?)

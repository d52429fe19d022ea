/*
 * Runs the field's own validator, then turns the copy carrying that error, plus the original
 * input, into a state.
 */
package app

object ValidateFieldStep : ValidationStep {
    override fun process(element: ValidationStep.Element): ValidationState {
        element as ValidatedField
        return element.copy(error = element.validator.validate(element)).toState(element.input)
    }
}

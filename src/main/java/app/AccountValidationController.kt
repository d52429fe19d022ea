/*
 * Builds validators for an input field from its value constraints and adds account-specific
 * handling. createValidator picks a validator by constraint type. For an account number
 * constraint, it also saves the constraint value in the application's constraint store. On submit
 * with no constraints at all, an empty or null value is rejected as required. On each value
 * change, dependent validators are told the new and previous value before validation runs again.
 */
package app

import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.jimba.mUCI.sk.R

internal class AccountValidationController(eventBus: EventBus, constraintList: List<ValueConstraint>, field: InputField, key: String, private val hostFragment: BaseFragment) : ValidationController(eventBus, constraintList, field, key, hostFragment) {

    private val constraints: List<ValueConstraint> = constraintList

    override fun createValidator(constraint: ValueConstraint, field: InputField, key: String, fragment: BaseFragment, callback: ValidationCallback?): Validator {
        val type = constraint.constraintType()
        // ValuePattern and ValueConstraintAccountNumber are handled here; any other type goes to
        // the base controller.
        return if (type == "ValuePattern") {
            PatternValidator(fragment, (constraint as ValuePattern))
        } else if (type == "ValueConstraintAccountNumber") {
            val accountConstraint = constraint as ValueConstraintAccountNumber
            // When there is no activity or no constraint store, the save is skipped, but the
            // validator is still created.
            val requireActivity = fragment.getActivity()
            if (requireActivity != null) {
                val application = requireActivity.applicationContext as BaseApplication
                val constraintStore = application.constraintStore()
                if (constraintStore != null) {
                    constraintStore.save(accountConstraint.constraintValue)
                }
            }
            AccountNumberValidator(fragment, accountConstraint, null)
        } else {
            super.createValidator(constraint, field, key, fragment, callback)
        }
    }

    override fun validateValue(str: String?, trigger: Validator.Trigger): ValidationResult {
        if (trigger is Validator.Trigger.Submit) {
            // With any constraint, or on a non-submit trigger, the value goes straight to the base
            // validation.
            if (this.constraints.isEmpty()) {
                if (str == null || str.length == 0) {
                    return ValidationResult(false,
                        this.hostFragment.requireContext().getString(R.string.text_input_required)
                    )
                }
            }
        }
        return super.validateValue(str, trigger)
    }

    override fun onValueChanged(value: String, previousValue: String?, trigger: Validator.Trigger) {
        val it = validators().iterator()
        while (it.hasNext()) {
            val next = it.next()
            if (next is DependentValidator) {
                next.onRelatedValueChanged(value, previousValue, trigger)
            }
        }
        // Runs after all dependents are notified and uses currentValue() rather than the passed
        // value.
        runValidation(currentValue(), trigger)
    }
}

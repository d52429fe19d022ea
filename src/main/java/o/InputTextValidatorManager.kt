/*
 * Extends ValidatorManager with input-text validators. createValidator maps a constraint's type
 * string to a concrete validator, and notifyValueChanged passes value updates to the validators
 * that depend on other values. Two pickers derive the tightest bounds from the current bound
 * validators. The pickers and the notification each walk validators() on every call, so they see
 * whatever the base class holds at that moment.
 */
package o

import hr.telleza.android.ae.core.architecture.EventBus

class InputTextValidatorManager(
    eventBus: EventBus,
    cardsRecognizerSettings: List<Constraint>,
    engineClient: ValidationData,
    serialNumber: String,
    settingsUtility: ValidationContext
) : ValidatorManager(eventBus, cardsRecognizerSettings, engineClient, serialNumber, settingsUtility) {

    override fun createValidator(
        settings: Constraint,
        engineClient: ValidationData,
        serialNumber: String,
        settingsUtility: ValidationContext,
        controller: ValidationController?
    ): Validator? {
        // Each branch casts the constraint to the class that matches its type string. Unrecognized
        // types fall through to the base factory, which may return null.
        return when (settings.constraintType()) {
            "ValueBoundDate" -> ValueBoundDateValidator(settingsUtility, settings as ValueBoundDateConstraint)
            "ValueBoundCompareValue" -> ValueBoundCompareValueValidator(settingsUtility, settings as ValueBoundCompareValueConstraint)
            "ValueBoundKey" -> ValueBoundKeyValidator(settingsUtility, settings as ValueBoundKeyConstraint)
            "ValuePattern" -> ValuePatternValidator(settingsUtility, settings as ValuePatternConstraint)
            else -> super.createValidator(settings, engineClient, serialNumber, settingsUtility, controller)
        }
    }

    override fun notifyValueChanged(
        type: String,
        dateTime: String?,
        handler: Validator.Listener
    ) {
        // Validators that are not ValueDependentValidator are skipped silently.
        for (service in validators()) {
            (service as? ValueDependentValidator)?.onValueChanged(type, dateTime, handler)
        }
    }

    // Value of the lowest-ordered MAX validator that has a value
    fun pickMinOfMax(): BoundValue? {
        // The order comes from BoundValidator's own comparison. If no MAX validator holds a value,
        // the result is null.
        return validators()
            .filterIsInstance<BoundValidator>()
            .filter { (if (it.boundConstraint().isMinimum) BoundType.MIN else BoundType.MAX) === BoundType.MAX && it.boundValue() != null }
            .minOrNull()
            ?.boundValue()
    }

    // Value of the highest-ordered MIN validator that has a value
    fun pickMaxOfMin(): BoundValue? {
        return validators()
            .filterIsInstance<BoundValidator>()
            .filter { (if (it.boundConstraint().isMinimum) BoundType.MIN else BoundType.MAX) === BoundType.MIN && it.boundValue() != null }
            .maxOrNull()
            ?.boundValue()
    }
}

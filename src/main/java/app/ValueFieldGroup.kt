/*
 * Extends FieldGroup with value-specific validators and a way to find the upper bound among them.
 * createValidator chooses the field class from the definition's constraint type and hands unknown
 * types to the parent. When a related value changes, dependent fields are updated first and the
 * group's current value is validated afterward, so validation sees the new dependencies.
 */
package app

import hr.telleza.android.ae.core.architecture.EventBus

import java.math.BigDecimal

class ValueFieldGroup(
	initialValues: EventBus, initialValuesV1: List<FieldDefinition>, documentTypeProvider: DocumentTypeProvider,
	documentTypeId: String, recognizerFactory: TemplateFactory, registry: Registry
) : FieldGroup(initialValues, initialValuesV1, documentTypeProvider, documentTypeId, recognizerFactory, registry) {

	/**
	 * Each branch casts the definition to the matching type, so a definition whose constraint type
	 * disagrees with its class throws ClassCastException. ValueBoundKey also needs a non-null
	 * registry, or the !! throws.
	 */
	override fun createValidator(
		value: FieldDefinition, documentTypeProvider: DocumentTypeProvider, documentTypeId: String,
		templateFactory: TemplateFactory, registry: Registry?
	): FormField = when (value.constraintType()) {
		"ValueBoundNumber" -> BoundNumberField(templateFactory, value as BoundNumberDefinition)
		"ValueBoundKey" -> BoundKeyField(templateFactory, value as BoundKeyDefinition, registry!!)
		"ValuePattern" -> PatternField(templateFactory, value as PatternDefinition)
		"ValueRounding" -> RoundingField(templateFactory, value as RoundingDefinition)
		else -> super.createValidator(value, documentTypeProvider, documentTypeId, templateFactory, registry)

	}

	override fun onValueChanged(condition: String, message: String?, typeRules: Validator.Trigger) {
		// Only fields that are DependentField are notified, and all other validators are skipped.
		validators().onEach { if (it is DependentField) it.onRelatedValueChanged(condition, message, typeRules) }
		// Runs after the loop so each dependent field has already taken the changed value before
		// the current value is checked.
		runValidation(currentValue(), typeRules)
	}

	// value of the first bound number or bound key field that is bound to the maximum
	val maxBoundValue: BigDecimal?
		get() = ((validators()).filter { it is BoundField && (if (it.definition().lowerBound) BoundType.MIN else BoundType.MAX) == BoundType.MAX }.mapNotNull { if (it is BoundNumberField || it is BoundKeyField) it as? BoundField else null }.firstOrNull() as? BoundField)?.value()
}

package app

import java.math.BigDecimal

/**
 * The names app.ValueFieldGroup gives the validation of an input against the server's rules: the group is an
 * app.ValidationController, a rule a ValueConstraint, a field one of its validators.
 */
typealias FieldGroup = ValidationController
typealias FieldDefinition = ValueConstraint
typealias DocumentTypeProvider = InputField
typealias TemplateFactory = BaseFragment
typealias Registry = ValidationCallback
typealias FormField = Validator
typealias DependentField = DependentValidator
typealias PatternField = PatternValidator
typealias PatternDefinition = ValuePattern

/** ValueRounding: the value must be a multiple of its factor (o.AustriaIdFrontRecognizerTemplate). */
typealias RoundingDefinition = o.AustriaIdFrontRecognizerTemplate

/** Whether a bound is the least or the greatest value allowed. */
enum class BoundType { MIN, MAX }

/** A rule bounding a number from below ([lowerBound]) or from above. */
abstract class BoundDefinition : ValueConstraint() {
    var lowerBound: Boolean = false
}

/** ValueBoundNumber: the bound is the rule's amount. */
class BoundNumberDefinition : BoundDefinition() {
    lateinit var amount: BigDecimal

    override fun valueName(): String = "ValueBoundNumber"
}

/** ValueBoundKey: the bound is the value of the input the rule names by its key. */
class BoundKeyDefinition : BoundDefinition() {
    lateinit var valueKey: String

    override fun valueName(): String = "ValueBoundKey"
}

/** The value is a number not below (or not above) the bound; with no bound or no value it passes. */
abstract class BoundField(private val host: BaseFragment, private val rule: BoundDefinition) : Validator() {
    fun definition(): BoundDefinition = rule

    abstract fun value(): BigDecimal?

    override fun validate(value: String?, trigger: Trigger): ValidationResult {
        val bound = value() ?: return ValidationResult(true, null)
        val number = value?.toBigDecimalOrNull() ?: return ValidationResult(true, null)
        val valid = if (rule.lowerBound) number >= bound else number <= bound
        return ValidationResult(valid, if (valid) null else rule.label)
    }
}

class BoundNumberField(host: BaseFragment, private val rule: BoundNumberDefinition) : BoundField(host, rule) {
    override fun value(): BigDecimal? = rule.amount
}

/** Its bound is the last value that the input with the rule's key reported; each outcome goes to [registry]. */
class BoundKeyField(host: BaseFragment, private val rule: BoundKeyDefinition, private val registry: ValidationCallback) :
    BoundField(host, rule), DependentValidator {
    private var bound: BigDecimal? = null

    override fun value(): BigDecimal? = bound

    override fun onRelatedValueChanged(value: String, previousValue: String?, trigger: Trigger) {
        if (value == rule.valueKey) bound = previousValue?.toBigDecimalOrNull()
    }

    override fun validate(value: String?, trigger: Trigger): ValidationResult =
        super.validate(value, trigger).also { registry.onValidated(it) }
}

/** The value is a multiple of the rule's factor (12.50 with factor 0.50); an empty value passes. */
class RoundingField(private val host: BaseFragment, private val rule: RoundingDefinition) : Validator() {
    override fun validate(value: String?, trigger: Trigger): ValidationResult {
        val number = value?.toBigDecimalOrNull() ?: return ValidationResult(true, null)
        val valid = rule.factor.signum() == 0 || number.remainder(rule.factor).signum() == 0
        return ValidationResult(valid, if (valid) null else rule.label)
    }
}

package o

import hr.telleza.android.ae.core.architecture.EventBus
import model.ValueBound

// What o.InputTextValidatorManager names: an input's validators, one per rule that the server sends for it, made by
// createValidator from the rule's type; a change of another input's value reaches the validators that depend on it.

/** A rule on an input's value: a server model (the model.ValueBound… rules, the app's value constraints). */
typealias Constraint = ParcelableModel

/** The rule's type, the name the server gives it. */
fun Constraint.constraintType(): String? = when (this) {
    is support.BaseModel -> typeName()
    is AustriaIdFrontRecognizerResult1 -> valueName()
    else -> null
}

/** The input whose value the validators check (a type only). */
interface ValidationData

/** Told of each outcome of the input's check: the app's validation callback. */
typealias ValidationController = app.ValidationCallback

/** One rule's check of an input's value. */
abstract class Validator {
    abstract fun validate(value: String?): ValidationResult

    /** Told of the outcome of a check that a change of another input caused. */
    fun interface Listener {
        fun onResult(result: ValidationResult)
    }
}

/** A validator whose bound is another input's value: told of each input's change (its key and new value). */
interface ValueDependentValidator {
    fun onValueChanged(key: String, value: String?, listener: Validator.Listener)
}

/** An input's validators, one per rule that has one; the first that fails gives the outcome, which [controller] hears. */
abstract class ValidatorManager(
    protected val eventBus: EventBus,
    private val constraints: List<Constraint>,
    private val data: ValidationData,
    private val key: String,
    private val context: ValidationContext,
    private val controller: ValidationController? = null
) {
    private val validatorList: List<Validator> by lazy {
        constraints.mapNotNull { createValidator(it, data, key, context, controller) }
    }

    fun validators(): List<Validator> = validatorList

    /** A rule of a type with no validator gets none: every value passes it. */
    open fun createValidator(
        settings: Constraint,
        engineClient: ValidationData,
        serialNumber: String,
        settingsUtility: ValidationContext,
        controller: ValidationController?
    ): Validator? = null

    /** Another input (its key, [type]) has a new value; the validators that depend on it hear of it. */
    abstract fun notifyValueChanged(type: String, dateTime: String?, handler: Validator.Listener)

    fun validate(value: String?): ValidationResult =
        (validators().asSequence().map { it.validate(value) }.firstOrNull { !it.valid } ?: ValidationResult(true, null))
            .also { controller?.onValidated(app.ValidationResult(it.valid, it.message)) }
}

/** Whether a bound is the least or the greatest value allowed. */
typealias BoundType = support.LimitType

/** A bound, as its rule or another input gives it: numbers compare by value, other text (dates as yyyy-MM-dd) as text. */
class BoundValue(val text: String) : Comparable<BoundValue> {
    override fun compareTo(other: BoundValue): Int {
        val number = text.toBigDecimalOrNull()
        val otherNumber = other.text.toBigDecimalOrNull()
        return if (number != null && otherNumber != null) number.compareTo(otherNumber) else text.compareTo(other.text)
    }
}

/** Whether the rule bounds the value from below (its first flag; its second lets the bound itself pass). */
val ValueBound.isMinimum: Boolean get() = primaryFlag

/**
 * A value not below a minimum or not above a maximum (equal to the bound when the rule's second flag allows it);
 * with no bound or no value it passes. Validators order by their bounds, a missing bound first.
 */
abstract class BoundValidator(protected val context: ValidationContext, private val rule: ValueBound) :
    Validator(), Comparable<BoundValidator> {
    fun boundConstraint(): ValueBound = rule

    abstract fun boundValue(): BoundValue?

    override fun validate(value: String?): ValidationResult {
        val bound = boundValue()
        if (bound == null || value.isNullOrEmpty()) return ValidationResult(true, null)
        val order = BoundValue(value).compareTo(bound)
        return ValidationResult(if (rule.isMinimum) order > 0 || order == 0 && rule.secondaryFlag else order < 0 || order == 0 && rule.secondaryFlag, null)
    }

    override fun compareTo(other: BoundValidator): Int = compareValues(boundValue(), other.boundValue())
}

typealias ValueBoundDateConstraint = model.ValueBoundDate
typealias ValueBoundKeyConstraint = model.ValueBoundKey
typealias ValueBoundCompareValueConstraint = model.ValueBoundCompareValue
typealias ValuePatternConstraint = AustriaIdFrontRecognizerTemplateResult

/** ValueBoundDate: the bound is the rule's date. */
class ValueBoundDateValidator(context: ValidationContext, private val rule: ValueBoundDateConstraint) : BoundValidator(context, rule) {
    override fun boundValue(): BoundValue = BoundValue(rule.dateValue)
}

/** ValueBoundKey: the bound is the last value of the input the rule names; a new one checks the last value again. */
class ValueBoundKeyValidator(context: ValidationContext, private val rule: ValueBoundKeyConstraint) :
    BoundValidator(context, rule), ValueDependentValidator {
    private var bound: BoundValue? = null
    private var checked: String? = null

    override fun boundValue(): BoundValue? = bound

    override fun validate(value: String?): ValidationResult = super.validate(value).also { checked = value }

    override fun onValueChanged(key: String, value: String?, listener: Validator.Listener) {
        if (key != rule.valueKey) return
        bound = value?.takeIf { it.isNotEmpty() }?.let(::BoundValue)
        listener.onResult(validate(checked))
    }
}

/** ValueBoundCompareValue: the value stands to the rule's value as its comparison (app.LogicCompare) says. */
class ValueBoundCompareValueValidator(private val context: ValidationContext, private val rule: ValueBoundCompareValueConstraint) : Validator() {
    override fun validate(value: String?): ValidationResult {
        val compare = rule.logicCompare as? app.LogicCompare
        return ValidationResult(value.isNullOrEmpty() || compare == null || compareRule(compare, value), null)
    }
}

/** ValuePattern: the value matches the rule's pattern; its label is the message when not. */
class ValuePatternValidator(private val context: ValidationContext, private val rule: ValuePatternConstraint) : Validator() {
    override fun validate(value: String?): ValidationResult =
        if (value.isNullOrEmpty() || Regex(rule.pattern).matches(value)) ValidationResult(true, null) else ValidationResult(false, rule.label)
}

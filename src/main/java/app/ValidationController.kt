package app

import hr.telleza.android.ae.core.architecture.EventBus

/** A rule on an input's value that the server sends (o.AustriaIdFrontRecognizerResult1); its type names its validator. */
typealias ValueConstraint = o.AustriaIdFrontRecognizerResult1

/** The value must match a pattern (o.AustriaIdFrontRecognizerTemplateResult). */
typealias ValuePattern = o.AustriaIdFrontRecognizerTemplateResult

/** The value is an account number of a country (o.AustriaPassportRecognizerResult). */
typealias ValueConstraintAccountNumber = o.AustriaPassportRecognizerResult

/** The rule's type, the name the server gives it. */
fun ValueConstraint.constraintType(): String = valueName()

/** The account-number rule's value: its country. */
val ValueConstraintAccountNumber.constraintValue: String get() = country

/** Checks one value of an input against one rule. */
abstract class Validator {
    abstract fun validate(value: String?, trigger: Trigger): ValidationResult

    /** What asked for the check: a change of the value, or the form's submit. */
    sealed class Trigger {
        object Change : Trigger()
        object Submit : Trigger()
    }
}

/** A validator that also looks at another input's value. */
interface DependentValidator {
    fun onRelatedValueChanged(value: String, previousValue: String?, trigger: Validator.Trigger)
}

/** Told of each check's outcome. */
fun interface ValidationCallback {
    fun onValidated(result: ValidationResult)
}

/** The value matches the rule's pattern; its label is the message when not. */
class PatternValidator(private val host: BaseFragment, private val rule: ValuePattern) : Validator() {
    override fun validate(value: String?, trigger: Trigger): ValidationResult =
        if (value.isNullOrEmpty() || Regex(rule.pattern).matches(value)) ValidationResult(true, null)
        else ValidationResult(false, rule.label)
}

/**
 * The value is an IBAN of the rule's country: its country code, then its check digits, whose mod-97 remainder
 * (letters as 10–35, the first four characters moved to the end) is 1; the rule's label is the message when not.
 */
class AccountNumberValidator(
    private val host: BaseFragment,
    private val rule: ValueConstraintAccountNumber,
    private val callback: ValidationCallback?
) : Validator() {
    override fun validate(value: String?, trigger: Trigger): ValidationResult {
        if (value.isNullOrEmpty()) return ValidationResult(true, null)
        val iban = value.replace(" ", "").uppercase()
        val valid = iban.length in 15..34 && iban.all { it.isLetterOrDigit() } &&
            (rule.country.isEmpty() || iban.startsWith(rule.country.uppercase())) && mod97(iban.substring(4) + iban.substring(0, 4)) == 1
        return (if (valid) ValidationResult(true, null) else ValidationResult(false, rule.label)).also { callback?.onValidated(it) }
    }

    private fun mod97(text: String): Int =
        text.fold(0) { rest, c -> if (c.isDigit()) (rest * 10 + (c - '0')) % 97 else (rest * 100 + (c - 'A' + 10)) % 97 }
}

/**
 * Checks an input (known as [key] on the form; [field] is app.InputField, the form input's validators) against the
 * server's rules: one validator per rule, made by [createValidator]; the first that fails gives the error. The form
 * hands it the input's text as it changes ([value]); each outcome goes to the callback. A rule of a type it has no
 * validator for lets every value pass.
 */
open class ValidationController(
    protected val eventBus: EventBus,
    private val rules: List<ValueConstraint>,
    protected val field: InputField,
    protected val key: String,
    protected val fragment: BaseFragment,
    private val callback: ValidationCallback? = null
) {
    private val validatorList: List<Validator> by lazy { rules.map { createValidator(it, field, key, fragment, callback) } }

    /** The input's current text, as the form last gave it. */
    var value: String? = null

    fun validators(): List<Validator> = validatorList

    open fun createValidator(constraint: ValueConstraint, field: InputField, key: String, fragment: BaseFragment, callback: ValidationCallback?): Validator =
        object : Validator() {
            override fun validate(value: String?, trigger: Trigger) = ValidationResult(true, null)
        }

    open fun validateValue(str: String?, trigger: Validator.Trigger): ValidationResult =
        validators().asSequence().map { it.validate(str, trigger) }.firstOrNull { !it.isValid } ?: ValidationResult(true, null)

    /** The input's value changed: it is kept and checked again. */
    open fun onValueChanged(value: String, previousValue: String?, trigger: Validator.Trigger) {
        this.value = value
        runValidation(currentValue(), trigger)
    }

    fun currentValue(): String? = value

    /** Checks [value]; the callback hears the outcome (its error, or none). */
    fun runValidation(value: String?, trigger: Validator.Trigger): ValidationResult =
        validateValue(value, trigger).also { callback?.onValidated(it) }
}

/** The account-number rule's value that the application keeps (app.AccountValidationController saves it). */
class ConstraintStore {
    var value: String? = null
        private set

    fun save(value: String) {
        this.value = value
    }
}

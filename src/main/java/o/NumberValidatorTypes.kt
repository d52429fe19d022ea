package o

import java.math.BigDecimal

// The base and types of o.NumberLimitValidator, a field's number limit that another field can set.

/** What a validator is made for: the app's validator host (as support.ValidationContext). */
typealias ValidationContext = app.ValidatorHost

/** Which side of a bound a limit checks (support's). */
typealias InstallStatusUi = support.LimitType

/** A field that a validator checks: its id and name, and whether its limit is a lower bound. */
open class FieldDefinition(@JvmField val fieldId: String?, @JvmField val fieldName: String?, val isLowerBound: Boolean)

/**
 * A number field's limit: the configured bound ([limit], a decimal text), whether it is a lower bound, whether the field is
 * required, the message when it fails, and the field whose value, once entered, is the bound instead.
 */
class NumberFieldDefinition(
    fieldId: String?,
    fieldName: String?,
    val limit: String?,
    val message: String?,
    isLowerBound: Boolean,
    val isRequired: Boolean,
    val linkedFieldId: String?
) : FieldDefinition(fieldId, fieldName, isLowerBound)

/** Whether a check without a value is enforced: the active rule's flag, else the default. */
class ValidationPolicy(val enabledByDefault: Boolean?, private val rule: Rule?) {
    class Rule(val enabled: Boolean?)

    fun activeRule(): Rule? = rule
}

/** Where a validation's outcome goes. */
object Validation {
    fun interface Callback {
        fun onResult(result: ValidationResult)
    }
}

/** A validator that hears the changes of the other fields of its screen. */
interface SessionBacked {
    fun onValueChanged(id: String, value: String?, callback: Validation.Callback)
}

/** A validator of a number against a bound; [input] is the field's value last validated. */
abstract class NumberValidator(@JvmField val metadata: ValidationContext, private val field: FieldDefinition) {
    var input: String? = null

    open fun resultProvider(): FieldDefinition = field

    abstract fun validate(validationState: String?): ValidationResult

    /** Validates the field's value again (after a bound changed). */
    fun revalidate(): ValidationResult = validate(input)

    fun processResult(result: ValidationResult, callback: Validation.Callback) = callback.onResult(result)

    /** A missing bound fails; MIN passes when value <= bound, MAX when value >= bound (equal passes when [required]). */
    open fun checkRange(
        paramOwner: BigDecimal,
        minValue: BigDecimal?,
        range: InstallStatusUi,
        required: Boolean,
        accept: ValidationPolicy?
    ): Boolean {
        if (minValue == null) return false
        val compare = paramOwner.compareTo(minValue)
        return when (range) {
            InstallStatusUi.MIN -> if (required) compare <= 0 else compare < 0
            else -> if (required) compare >= 0 else compare > 0
        }
    }
}

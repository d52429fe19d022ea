package support

import java.math.BigDecimal

/** What a support validator is made for: the app's validator host. */
typealias ValidationContext = app.ValidatorHost

/** A validation's outcome (valid or not, and its message): the app's. */
typealias ValidationResult = app.ValidationResult

/** A validator of one field (fieldId, fieldName) that checks its input: an app validator whose validate is check. */
abstract class InputValidator(context: ValidationContext, fieldId: String?, fieldName: String?) :
    app.BaseValidator(context, fieldId, fieldName) {
    abstract fun check(input: String?): ValidationResult

    override fun validate(rawResult: String?): ValidationResult = check(rawResult)
}

/** Which side of a bound a limit checks. */
enum class LimitType { MIN, MAX }

/** Options of a comparison against a bound; none are set by the validators of the tree. */
class ComparisonOptions

/** A limit rule on a field. */
open class LimitRule(val fieldId: String?, val fieldName: String?)

/** A decimal limit: its bound, whether it is a minimum, whether equal passes, and the message when it fails. */
class DecimalLimitRule(
    fieldId: String?,
    fieldName: String?,
    val limit: BigDecimal,
    val isMinimum: Boolean,
    val inclusive: Boolean,
    val errorMessage: String?
) : LimitRule(fieldId, fieldName)

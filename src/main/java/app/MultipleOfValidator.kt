/*
 * Accepts a missing value, rejects text that does not parse as a number, and otherwise accepts
 * only exact multiples of the divisor.
 */
package app

import java.math.BigDecimal

class MultipleOfValidator(
    context: ValidatorHost,
    private val config: MultipleOfRule
) : BaseValidator(context, config.id, config.type) {
    override fun validate(rawResult: String?): ValidationResult {
        return if (rawResult == null) {
            ValidationResult(true, config.errorMessage)
        } else {
            val value = rawResult.toBigDecimalOrNull() ?: return ValidationResult(false, config.errorMessage)
            val remainder = value.remainder(config.divisor)
            // compareTo ignores scale, so "10.0" with divisor 5 passes.
            ValidationResult(remainder.compareTo(BigDecimal.ZERO) == 0, config.errorMessage)
        }
    }
}

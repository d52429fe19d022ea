/*
 * Validates a text input against a decimal limit from a DecimalLimitRule, choosing a minimum or
 * maximum check.
 */
package support

class DecimalLimitValidator(
  sessions: ValidationContext,
  override val info: DecimalLimitRule
) : LimitValidator(sessions, info) {

  override fun check(input: String?): ValidationResult {

    // Null or unparsable input becomes null, which checkValue always treats as a failed check.
    val boundary =
        try {
          input?.toBigDecimal()
        } catch (e: NumberFormatException) {
          null
        }

    // The limit is passed as the value and the parsed input as the bound, so the result reads as
    // "limit compared with input".
    val range = checkRange(this, limitValue(),
        boundary, if (info.isMinimum)
      LimitType.MIN
    else
      LimitType.MAX, info.inclusive)
    return ValidationResult(range, info.errorMessage)
  }

  override fun limitValue() = info.limit
}

/*
 * Base class for validators that compare a limit with a BigDecimal and pass the rule's field id
 * and name to InputValidator. The static checkRange forwards to the overridable checkValue without
 * comparison options.
 */
package support

import java.math.BigDecimal

abstract class LimitValidator(
  sessions: ValidationContext,
  open val info: LimitRule
) : InputValidator(
  sessions,
  info.fieldId,
  info.fieldName
) {

  protected open fun checkValue(
    value: BigDecimal,
    bound: BigDecimal?,
    checkType: LimitType,
    inclusive: Boolean,
    exclusiveBounds: ComparisonOptions?
  ): Boolean {
    // A missing bound, such as unparsable input, always fails.
    if (bound == null)
      return false

    val compareResult = value.compareTo(bound)

    // For example, with a limit of 10 and an input of 12 under MIN, compareTo gives -1, so the
    // check passes whether or not it is inclusive. With a limit of 12 and an input of 12, it
    // passes only when inclusive.
    return when (checkType) {
      LimitType.MIN -> if (inclusive) compareResult <= 0 else compareResult < 0
      else -> if (inclusive) compareResult >= 0 else compareResult > 0
    }
  }

  /**
   * Subclasses supply the limit, and the default is null.
   */
  open fun limitValue(): BigDecimal? = null

  companion object {

    fun checkRange(
      validator: LimitValidator,
      value: BigDecimal,
      bound: BigDecimal?,
      checkType: LimitType,
      inclusive: Boolean
    ) = validator.checkValue(value, bound, checkType, inclusive, null)
  }
}

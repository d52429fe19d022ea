package app

import java.math.BigDecimal

/** What a validator is made for (the screen that owns its input); its validators only hold it. */
interface ValidatorHost

/** The outcome of one validation: valid or not, and the message to show when not. */
data class ValidationResult(val isValid: Boolean, val errorMessage: String?)

/** A validator of one input, named by its rule's id and type. */
abstract class BaseValidator(val host: ValidatorHost, val id: String?, val type: String?) {
    abstract fun validate(rawResult: String?): ValidationResult
}

/** The "multiple of" rule (MultipleOfValidator): the divisor and the message shown when the input is no multiple. */
class MultipleOfRule(val id: String?, val type: String?, val divisor: BigDecimal, val errorMessage: String?)

package o

/** A validator's outcome: validity, the message to show, and whether the field requires a check. */
class ValidationResult(val valid: Boolean, val message: String?, val isRequired: Boolean = false)

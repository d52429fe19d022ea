package o

/** The answer of a check request. */
class ValidationState(val isValid: Boolean, val message: String?, val marker: String?)

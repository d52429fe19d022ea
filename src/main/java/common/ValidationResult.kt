package common

/**
 * The outcome of validating an input: its error (null when valid), and whether the change is published at once.
 */
class ValidationResult(@JvmField val errorMessage: String?, @JvmField val notifyImmediately: Boolean) {
    val isValid: Boolean get() = errorMessage == null
}

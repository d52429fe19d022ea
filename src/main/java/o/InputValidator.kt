package o

/**
 * A validator of one input (o.PrepareNativeSession's base): [onError] is told of failures, [required] says whether
 * the input must be given, [message] is shown when it fails.
 */
abstract class InputValidator(val onError: ErrorCallback, val required: Boolean, val message: String?) {
    abstract fun validate(sessionId: String): ValidationResult
}

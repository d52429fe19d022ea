/*
 * Accepts every session id: validate always returns a passing result.
 */
package o

 class PrepareNativeSession(onError: ErrorCallback) :
    InputValidator(onError, false, null) {
    override fun validate(sessionId: String): ValidationResult {
        return ValidationResult(true, null)
    }
}

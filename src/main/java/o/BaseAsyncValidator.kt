package o

/** The base of a field validator whose check may run later: it keeps the result last shown. */
abstract class BaseAsyncValidator(host: ValidationHost, isLocked: Boolean, messages: Map<String, String>?) {

    sealed class Event {
        class Changed(val isUserInput: Boolean, val onResult: ((Boolean) -> Unit)? = null) : Event()
        class Action(val code: Int) : Event()
    }

    private var result: ValidationResult? = null

    abstract fun validate(value: String?): ValidationResult

    open fun validate(value: String?, event: Event): ValidationResult = validate(value)

    open fun accepts(event: Event): Boolean = true

    abstract fun isPassive(event: Event): Boolean

    fun currentResult(): ValidationResult? = result

    open fun showResult(result: ValidationResult) {
        this.result = result
    }
}

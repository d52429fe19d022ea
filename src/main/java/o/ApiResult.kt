package o

open class ApiResult<T>(
        val data: T? = null,
        exception: Exception? = null
) {
    /**
     * Other exceptions are wrapped with their message and cause, and no exception means no error.
     */
    val error: Outcome.Failure? =
        when (exception) {
            is Outcome.Failure -> exception
            null -> null
            else -> Outcome.Failure(message = exception.message, cause = exception)
        }
}

/*
 * Holds optional data and an error, wrapping any exception that is not an Outcome.Failure in a new
 * Outcome.Failure with it as cause.
 */
package o

open class ApiResult<T>(
        val data: T? = null,
        error: Exception? = null
) {
    val error: Outcome.Failure? =
        when (error) {
            is Outcome.Failure -> error
            null -> null
            else -> Outcome.Failure(message = error.message, cause = error)
        }
}

package o

open class ApiResult<T>(
        val data: T? = null,
        exception: Exception? = null
) {
    /**
     * Other exceptions are wrapped with their message and cause, and no exception means no error.
     */
    val error: ApiErrors.ApiException? =
        when (exception) {
            is ApiErrors.ApiException -> exception
            null -> null
            else -> ApiErrors.ApiException(message = exception.message, cause = exception)
        }
}

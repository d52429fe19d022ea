package o

/** The app's coded errors: o.ExceptionConverter turns any exception into a [CodedException]. */
object ErrorHandling {
    /** An error with the server's or the library's code (0 when it has none). */
    class CodedException(val code: Int = 0, message: String? = null, cause: Throwable? = null) : Exception(message, cause)
}

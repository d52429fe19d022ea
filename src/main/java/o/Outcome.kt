package o

/**
 * What a call run in the background gives back: the value it returned, or the exception it threw,
 * kept here instead of thrown so that awaiting it never throws.
 */
open class Outcome<out T>(val value: T? = null, val error: Exception? = null) {

    /** An error that ends a call without a value. */
    open class Failure(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
}

/*
 * Logs each failure it is invoked with, after casting it to Throwable.
 */
package o

 internal object ExceptionHandlerFunction : (Outcome.Failure) -> Unit {
    override fun invoke(error: Outcome.Failure) {
        ErrorLogger.log(error as Throwable)
    }

}

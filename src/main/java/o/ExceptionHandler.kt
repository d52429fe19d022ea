/*
 * Error callback that passes an AppException, with the default SessionFileCleaner and the manager,
 * to SessionFileCleaner.clean.
 */
package o

import java.io.IOException

class ExceptionHandler(
    private val manager: LogFileManager
) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        handleError(p1)
    }

    fun handleError(error: AppException) {
        val files = SessionFileCleaner.DEFAULT
        val activity = manager
        var e = error
        // An error caused by an IOException is replaced by a new AppException with code 7 and the
        // same message, which drops the original cause.
        if (e.cause is IOException) {
            e = AppException(7, e.message)
        }
        SessionFileCleaner.clean(files, activity, e)
    }
}

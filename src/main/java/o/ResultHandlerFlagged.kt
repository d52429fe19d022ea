/*
 * Error callback that forwards each AppException, together with the stored flag, to the manager's
 * handleResult.
 */
package o

class ResultHandlerFlagged(
    private val manager: LogFileManager,
    private val flag: Boolean
) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        handleResult(p1)
    }

    fun handleResult(error: AppException) {
        manager.handleResult(error, flag)
    }
}

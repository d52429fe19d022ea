/*
 * Forwards each AppException with the stored flag to manager.handleResult, just as
 * ResultHandlerFlagged does.
 */
package o

class ResultHandlerFlaggedAlt(
    private val manager: LogFileManager,
    private val flag: Boolean
) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        write(p1)
    }

    fun write(error: AppException) {
        manager.handleResult(error, flag)
    }
}

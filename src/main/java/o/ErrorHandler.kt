package o

class ErrorHandler(
    private val manager: LogFileManager
) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        write(p1)
    }

    /**
     * Delegates display of the error to LogFileManager.showError with this manager.
     */
    fun write(error: AppException) {
        LogFileManager.showError(manager, error)
    }
}

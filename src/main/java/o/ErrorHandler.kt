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

    companion object {
        /** A biometric prompt's error (a cancel) ends the setup's step: nothing stays open; [then] runs. */
        fun dismiss(activity: android.app.Activity, then: () -> Unit) = then()
    }
}

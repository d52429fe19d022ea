package o

import app.CrashReporter

/**
 * Records the exceptions that the screens catch and go on from, through the app's crash reporter.
 */
class ErrorLogger {
    fun logException(error: Throwable) = log(error)

    /** app.PageFetcher's name for the same record. */
    fun report(error: Throwable) = log(error)

    companion object {
        @JvmStatic
        fun log(error: Throwable) = CrashReporter.logException(error)

        /** As [log], under the name app.InstallationIdUpdater calls. */
        @JvmStatic
        fun read(error: Throwable) = log(error)
    }
}

package o

import app.CrashReporter

/** What the Koin modules make for CrashLogger: errors and messages go to the app's crash reporter. */
class CrashLoggerImpl : CrashLogger {
    override fun MediaBrowserCompatCustomActionResultReceiver(th: Throwable) = CrashReporter.logException(th)

    override fun RemoteActionCompatParcelizer(str: String) = CrashReporter.log(str)
}

package o

/** The settings' holders (o.NativeSessionFileGzipper.read) are of this kind; it names no member. */
object DataTransportCrashlyticsReportSender {
    interface MediaBrowserCompatCustomActionResultReceiver

    /** A hidden call (o.SessionFiles1, o.SessionFilesBuilder: the dates' time zone): not decoded here, it throws. */
    @JvmStatic
    fun MediaBrowserCompatCustomActionResultReceiver(args: Array<Any?>, first: Int, second: Int, clock: Int): Any? =
        throw IllegalStateException("hidden call $first is not in this build")
}

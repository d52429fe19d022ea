package o

/** The settings' holders (o.NativeSessionFileGzipper.read) are of this kind; it names no member. */
object DataTransportCrashlyticsReportSender {
    interface MediaBrowserCompatCustomActionResultReceiver
}

/*
 * Validates an entered date against a fixed reference date taken from the recognizer when the
 * object is built. write parses the input and passes it, together with the reference, to the
 * inherited comparison, choosing MIN or MAX from the recognizer result's flag. MediaMetadataCompat
 * exposes the reference through the inherited conversion.
 */
package o

class SessionFilesBuilder(
    sessions: doCloseSessions,
    private val recognizer: AustriaIdFrontRecognizer1
) : JniNativeApiExternalSyntheticLambda0(sessions, recognizer) {
    /**
     * The reference is built once at construction, so a null recognizer.write throws here, and
     * later changes to that field are not seen.
     */
    private val referenceDate: countryNameNativeGet = countryNameNativeGet(
        recognizer.write!!,
        DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver(
            arrayOfNulls<Any>(0), 1397253466, -1397253462, System.currentTimeMillis().toInt()
        ) as ClassInfo
    )

    override fun IconCompatParcelizer(): AustriaIdBackRecognizerResult1 = recognizer

    override fun write(s: String?): getPackageInfoFlags {
        return getPackageInfoFlags(
            write(
                referenceDate,
                s?.let {
                    // A null input stays null rather than being parsed, which leaves its handling
                    // to the inherited write.
                    countryNameNativeGet(
                        it,
                        DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver(
                            arrayOfNulls<Any>(0), 1397253466, -1397253462, System.currentTimeMillis().toInt()
                        ) as ClassInfo
                    )
                },
                if (IconCompatParcelizer().IconCompatParcelizer) installHandler.MIN else installHandler.MAX,
                recognizer.RemoteActionCompatParcelizer
            ),
            recognizer.MediaDescriptionCompat
        )
    }

    override fun MediaMetadataCompat(): countryNameNativeGet? =
        IconCompatParcelizer(referenceDate)
}

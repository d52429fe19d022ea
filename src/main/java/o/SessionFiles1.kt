/*
 * Validates an entered date against a reference date that can come from another field. The
 * reference is the last non-blank value confirmed for the field whose id matches
 * result.MediaBrowserCompatMediaItem, falling back to result.MediaMetadataCompat. Both write and
 * MediaMetadataCompat build a date from that reference. The comparison itself is the inherited
 * write, with MIN or MAX chosen from the recognizer result's flag.
 */
package o

class SessionFiles1(sessions: doCloseSessions, private val result: AustriaIdFrontRecognizerResult) : JniNativeApiExternalSyntheticLambda0(
    sessions, result), addSplitSourceDirs {

    override fun IconCompatParcelizer(): AustriaIdBackRecognizerResult1 =
        result
    /**
     * Changed only by the confirmation callback below; null means no usable value has been
     * confirmed for the reference field.
     */
    private var referenceValue: String? = null

    override fun write(s: String?): getPackageInfoFlags {
        // With no reference from either source, the input is accepted, though the result still
        // carries the message.
        if (referenceValue == null && result.MediaMetadataCompat == null) {
            return getPackageInfoFlags(true, result.MediaDescriptionCompat)
        }

        return getPackageInfoFlags(
            write(
                countryNameNativeGet(
                    referenceValue ?: result.MediaMetadataCompat!!,
                    DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver(
                        arrayOfNulls<Any>(0), 1397253466, -1397253462, System.currentTimeMillis().toInt()
                    ) as ClassInfo
                ),
                s?.let {
                    // A null input is passed on as null instead of being parsed.
                    countryNameNativeGet(
                        it,
                        DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver(
                            arrayOfNulls<Any>(0), 1397253466, -1397253462, System.currentTimeMillis().toInt()
                        ) as ClassInfo
                    )
                },
                if (IconCompatParcelizer().IconCompatParcelizer) installHandler.MIN else installHandler.MAX, result.RemoteActionCompatParcelizer), result.MediaDescriptionCompat)
    }

    override fun IconCompatParcelizer(
        confirmedValueId: String,
        keyguardState: String?,
        recognizerState: crashpadMain.RemoteActionCompatParcelizer
    ) {
        // Confirmations for other ids are ignored. A null or whitespace-only value resets the
        // reference to null, so result.MediaMetadataCompat is used again.
        if (confirmedValueId == result.MediaBrowserCompatMediaItem) referenceValue = keyguardState?.trim()?.takeIf { it.isNotEmpty() }
    }

    override fun MediaMetadataCompat(): countryNameNativeGet? {
        // Like write, this has no date to give when neither reference source is set.
        if (referenceValue == null && result.MediaMetadataCompat == null) return null
        return IconCompatParcelizer(
            countryNameNativeGet(
                referenceValue ?: result.MediaMetadataCompat!!,
                DataTransportCrashlyticsReportSender.MediaBrowserCompatCustomActionResultReceiver(
                    arrayOfNulls<Any>(0), 1397253466, -1397253462, System.currentTimeMillis().toInt()
                ) as ClassInfo
            )
        )
    }
}

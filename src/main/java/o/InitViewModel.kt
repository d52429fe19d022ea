/*
 * Checks entered text against an optional reference result and returns a getPackageInfoFlags with
 * the outcome and, on failure, the recognizer result's message.
 */
package o

class InitViewModel(
    sessions: doCloseSessions,
    private val result: AustriaPassportRecognizerResult,
    private val referenceResult: AustriaReferenceParserResult1?
) : crashpadMain(sessions, result.MediaBrowserCompatSearchResultReceiver, result.MediaBrowserCompatItemReceiver) {

    override fun write(text: String?): getPackageInfoFlags {
        // Valid when text is present and the reference result, if any, accepts it
        val validateIcu = text?.replace("\\s".toRegex(), "")?.run {
            referenceResult?.RemoteActionCompatParcelizer() != false
        } == true

        // Valid input carries no message.
        val message = if (validateIcu) null else result.MediaDescriptionCompat

        return getPackageInfoFlags(validateIcu, message)
    }
}

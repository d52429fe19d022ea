/*
 * Holds screen flags and a mode, where each field defaults to off or Default.
 */
package support

data class ScreenOptions(
    val enabled: Boolean = false,
    val verbose: Boolean = false,
    val json: ScreenMode = ScreenMode.Default
) {
    override fun toString(): String =
        "CrashlyticsReportJsonTransformExternalSyntheticLambda4(write=$enabled, IconCompatParcelizer=$verbose, read=$json)"
}

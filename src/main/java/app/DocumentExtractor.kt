/*
 * Declares, without implementing, a set of extraction operations over machine-readable zone,
 * PDF417 and OCR strings. Most of them also take an optional list of CompatData whose elements may
 * themselves be null. Implementations extend Extractor and must supply every member, returning
 * typed values such as CombinedResult, MrzResult and StreetData.
 */
package app

interface DocumentExtractor : Extractor {
    /**
     * The empty companion gives callers a receiver for extension functions written on
     * DocumentExtractor.Companion.
     */
    companion object

    fun buildAddress(
        address: List<AddressPart>,
    ): Address

    fun combinePdf417AndOcr(
        pdf417Code: kotlin.String,
        ocrCode: kotlin.String,
        compatDataList: List<CompatData?>?,
    ): CombinedResult

    fun formatCompatData(
        compatDataList: List<CompatData?>?,
    ): kotlin.String

    fun extractMrzResult(
        machineReadableZone: kotlin.String,
        compatDataList: List<CompatData?>?,
    ): MrzResult

    fun combineMrzAndOcr(
        machineReadableZone: kotlin.String,
        ocrCode: kotlin.String,
        compatDataList: List<CompatData?>?,
    ): CombinedResult

    fun extractMrzDetails(
        machineReadableZone: kotlin.String,
        compatDataList: List<CompatData?>?,
    ): MrzDetails

    fun convertResults(
        compatDataList: List<RawResult?>?,
    ): List<ConvertedResult>

    fun extractOcrResult(
        ocrCode: kotlin.String,
        compatDataList: List<CompatData?>?,
    ): OcrResult

    fun parseMrzInfo(
        machineReadableZone: kotlin.String,
    ): MrzInfo

    fun extractStreet(
        machineReadableZone: kotlin.String,
        compatDataList: List<CompatData?>?,
    ): StreetData

    fun processPdf417(
        pdf417Code: kotlin.String,
        compatDataList: List<CompatData?>?,
    )

    /**
     * Returns a non-null list even though the input list itself may be null.
     */
    fun filterByOcr(
        ocrCode: kotlin.String,
        compatDataList: List<CompatData?>?,
    ): List<CompatData?>

    fun filterByMrz(
        machineReadableZone: kotlin.String,
        compatDataList: List<CompatData?>?,
    ): List<CompatData?>
}

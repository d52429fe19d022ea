/*
 * Describes one scanning setup: which recognizers to create, which handler goes with a result, and
 * how a result becomes named fields. The default setup uses a single barcode recognizer with QR
 * scanning on. It maps a barcode result, paired with a BarcodeResultHandler, to one field.
 * Subclasses override the open methods and can use factor().
 */
package o

import com.microblink.entities.recognizers.Recognizer
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer
import o.RecognizerResultBase as ResultHandler
import rpc.DataItem as ScanField

open class ScanProfile(private val factor: Int) {
    protected fun factor() = factor

    open fun createRecognizers(): Array<Recognizer<out Recognizer.Result>> =
        arrayOf<Recognizer<out Recognizer.Result>>(BarcodeRecognizer().apply {
            setScanQrCode(true)
            // Leaves out inverted codes, meaning light on a dark background.
            setScanInverse(false)
        })

    open fun extractFields(
        result: Recognizer.Result,
        handler: ResultHandler<out Recognizer.Result>,
    ): List<ScanField>? =
        if (result is BarcodeRecognizer.Result && handler is BarcodeResultHandler) {
            listOf(ScanField("common/qrContent", result.stringData))
        } else {
            null
        }

    open fun createHandler(
        result: Recognizer.Result,
    ): ResultHandler<out Recognizer.Result> = BarcodeResultHandler()

    /**
     * Exposed as a plain public field, and the LinkedHashMap keeps insertion order when iterated.
     */
    @JvmField
    val handlers: MutableMap<Class<out Recognizer.Result>, ResultHandler<out Recognizer.Result>> = LinkedHashMap()
}

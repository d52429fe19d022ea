package o

import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer

/** Reads barcode results: their text is the scanned QR content. */
class BarcodeResultHandler : RecognizerResultBase<BarcodeRecognizer.Result>()

package hr.telleza.android.muci.ui.adaptive.elements

import android.view.ViewGroup

import app.AEBarcodeEncrypted
import app.AEFragment

/**
 * The encrypted barcode: drawn as [AEBarcodePresenter] draws a barcode, from the model's encrypted data.
 */
class AEBarcodeEncryptedPresenter(
    fragment: AEFragment,
    model: AEBarcodeEncrypted,
    parent: ViewGroup
) : AEBarcodePresenter<AEBarcodeEncrypted>(fragment, model, parent) {

    override fun barcodeValue(): String? = model.dataString
}

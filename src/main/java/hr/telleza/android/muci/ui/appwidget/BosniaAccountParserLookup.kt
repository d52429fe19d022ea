package hr.telleza.android.muci.ui.appwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import o.BosniaAndHerzegovinaAccountParserTemplateResult
import o.FaceImageOptions
import o.IdBarcodeRecognizerTemplateResult
import o.serializeToArray

class BosniaAccountParserLookup(private val result: IdBarcodeRecognizerTemplateResult) :
    Lambda<BosniaAndHerzegovinaAccountParserTemplateResult>(0),
    Function0<BosniaAndHerzegovinaAccountParserTemplateResult> {

    override fun invoke(): BosniaAndHerzegovinaAccountParserTemplateResult =
        when (result) {
            is FaceImageOptions -> result.write()
            else -> result.Z_().IconCompatParcelizer.IconCompatParcelizer
        }.write(BosniaAndHerzegovinaAccountParserTemplateResult::class, null, null)

    private var qualifier: serializeToArray? = null

    private var parameters: Function0<*>? = null
}

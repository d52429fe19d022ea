package hr.telleza.android.muci.ui.appwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import o.AustriaReferenceParser1
import o.FaceImageOptions
import o.IdBarcodeRecognizerTemplateResult
import o.serializeToArray

class AustriaReferenceParserLookup(private val result: IdBarcodeRecognizerTemplateResult) :
    Lambda<AustriaReferenceParser1>(0), Function0<AustriaReferenceParser1> {

    override fun invoke(): AustriaReferenceParser1 =
        when (result) {
            is FaceImageOptions -> result.write()
            else -> result.Z_().IconCompatParcelizer.IconCompatParcelizer
        }.write(AustriaReferenceParser1::class, null, null)

    private var qualifier: serializeToArray? = null

    private var parameters: Function0<*>? = null
}

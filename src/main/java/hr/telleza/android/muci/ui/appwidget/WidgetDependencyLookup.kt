package hr.telleza.android.muci.ui.appwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import common.WidgetDependency
import o.FaceImageOptions
import o.IdBarcodeRecognizerTemplateResult
import o.serializeToArray

class WidgetDependencyLookup(private val result: IdBarcodeRecognizerTemplateResult) :
    Lambda<WidgetDependency>(0), Function0<WidgetDependency> {

    override fun invoke(): WidgetDependency =
        when (result) {
            is FaceImageOptions -> result.write()
            else -> result.Z_().IconCompatParcelizer.IconCompatParcelizer
        }.write(WidgetDependency::class, null, null)

    private var qualifier: serializeToArray? = null

    private var parameters: Function0<*>? = null
}

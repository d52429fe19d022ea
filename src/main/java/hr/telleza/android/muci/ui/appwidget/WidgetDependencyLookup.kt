/*
 * Supplies the widget dependency registered in Koin as a zero-argument function, so a caller can
 * resolve it on demand by invoking this object.
 */
package hr.telleza.android.muci.ui.appwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.annotation.KoinInternalApi

import common.WidgetDependency
import org.koin.core.component.KoinScopeComponent as FaceImageOptions
import org.koin.core.component.KoinComponent as IdBarcodeRecognizerTemplateResult
import org.koin.core.qualifier.Qualifier as serializeToArray

@OptIn(KoinInternalApi::class)
class WidgetDependencyLookup(private val result: IdBarcodeRecognizerTemplateResult) :
    Lambda<WidgetDependency>(0), Function0<WidgetDependency> {

    /**
     * The component's own scope is used when it has one, otherwise the root scope. The lookup uses
     * no qualifier or parameters.
     */
    override fun invoke(): WidgetDependency =
        when (result) {
            is FaceImageOptions -> result.scope
            else -> result.getKoin().scopeRegistry.rootScope
        }.get(WidgetDependency::class, null, null)

    private var qualifier: serializeToArray? = null

    private var parameters: Function0<*>? = null
}

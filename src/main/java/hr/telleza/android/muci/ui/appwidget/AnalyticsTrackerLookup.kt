/*
 * Supplies the analytics tracker registered in Koin as a zero-argument function, so a caller can
 * fetch it lazily by invoking this object.
 */
package hr.telleza.android.muci.ui.appwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.annotation.KoinInternalApi

import app.AnalyticsTracker as AustriaReferenceParser1
import org.koin.core.component.KoinScopeComponent as FaceImageOptions
import org.koin.core.component.KoinComponent as IdBarcodeRecognizerTemplateResult
import org.koin.core.qualifier.Qualifier as serializeToArray

@OptIn(KoinInternalApi::class)
class AnalyticsTrackerLookup(private val result: IdBarcodeRecognizerTemplateResult) :
    Lambda<AustriaReferenceParser1>(0), Function0<AustriaReferenceParser1> {

    /**
     * Scope components resolve from their own scope and all other components from the Koin root
     * scope. No qualifier or parameters are passed, so the type's default definition is returned.
     */
    override fun invoke(): AustriaReferenceParser1 =
        when (result) {
            is FaceImageOptions -> result.scope
            else -> result.getKoin().scopeRegistry.rootScope
        }.get(AustriaReferenceParser1::class, null, null)

    private var qualifier: serializeToArray? = null

    private var parameters: Function0<*>? = null
}

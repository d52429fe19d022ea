/*
 * Supplies the Bosnia and Herzegovina account parser registered in Koin as a zero-argument
 * function, so callers can defer the lookup until they invoke this object.
 */
package hr.telleza.android.muci.ui.appwidget

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.annotation.KoinInternalApi

import o.BosniaAndHerzegovinaAccountParserTemplateResult
import org.koin.core.component.KoinScopeComponent as FaceImageOptions
import org.koin.core.component.KoinComponent as IdBarcodeRecognizerTemplateResult
import org.koin.core.qualifier.Qualifier as serializeToArray

@OptIn(KoinInternalApi::class)
class BosniaAccountParserLookup(private val result: IdBarcodeRecognizerTemplateResult) :
    Lambda<BosniaAndHerzegovinaAccountParserTemplateResult>(0),
    Function0<BosniaAndHerzegovinaAccountParserTemplateResult> {

    /**
     * A component that is a KoinScopeComponent is looked up in its own scope and any other
     * component in the root scope. Passing null for both qualifier and parameters selects the
     * unqualified definition of the parser type.
     */
    override fun invoke(): BosniaAndHerzegovinaAccountParserTemplateResult =
        when (result) {
            is FaceImageOptions -> result.scope
            else -> result.getKoin().scopeRegistry.rootScope
        }.get(BosniaAndHerzegovinaAccountParserTemplateResult::class, null, null)

    private var qualifier: serializeToArray? = null

    private var parameters: Function0<*>? = null
}

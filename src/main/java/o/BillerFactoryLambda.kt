/*
 * Koin definition function that builds AustraliaBillerParser1 as the billerCodeNativeGet
 * implementation. It fetches each of the five constructor arguments from the scope by class, with
 * no qualifier and no parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillerFactoryLambda : (Scope, ParametersHolder) -> billerCodeNativeGet {

    /**
     * The passed parameters are ignored, and a type with no definition in scope makes the get call
     * throw.
     */
    override fun invoke(
        registry: Scope,
        receiver: ParametersHolder
    ): billerCodeNativeGet = AustraliaBillerParser1(
        registry.get(populateSessionApplicationData::class, null, null) as populateSessionApplicationData,
        registry.get(accountNativeGet::class, null, null) as accountNativeGet,
        registry.get(AustriaReferenceParserTemplateResult::class, null, null) as AustriaReferenceParserTemplateResult,
        registry.get(
            BosniaAndHerzegovinaAccountParserTemplateResult::class,
            null,
            null
        ) as BosniaAndHerzegovinaAccountParserTemplateResult,
        registry.get(Field::class, null, null) as Field
    )
}

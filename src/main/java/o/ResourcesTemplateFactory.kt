/*
 * Koin factory that passes only the Resources of the scope's Android context to
 * AustriaReferenceParserTemplateResultImpl and ignores its parameters.
 */
package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResourcesTemplateFactory : (Scope, ParametersHolder) -> AustriaReferenceParserTemplateResult {
    override fun invoke(result: Scope, documentResult: ParametersHolder): AustriaReferenceParserTemplateResult = AustriaReferenceParserTemplateResultImpl(result.androidContext().resources)
}

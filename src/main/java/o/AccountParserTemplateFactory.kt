/*
 * Koin factory that ignores its parameters and builds
 * BosniaAndHerzegovinaAccountParserTemplateResultImpl from the scope's Android context, which must
 * already be registered with Koin.
 */
package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountParserTemplateFactory : (Scope, ParametersHolder) -> BosniaAndHerzegovinaAccountParserTemplateResult {
    override fun invoke(result: Scope, documentResult: ParametersHolder): BosniaAndHerzegovinaAccountParserTemplateResult = BosniaAndHerzegovinaAccountParserTemplateResultImpl(result.androidContext())
}

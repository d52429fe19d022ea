/*
 * Koin factory that ignores both arguments and returns a new BosniaAndHerzegovinaReferenceParser
 * each time it is called.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BosniaReferenceParserFactory : (Scope, ParametersHolder) -> BosniaAndHerzegovinaAccountParserApi {
    override fun invoke(result: Scope, documentResult: ParametersHolder): BosniaAndHerzegovinaAccountParserApi = BosniaAndHerzegovinaReferenceParser()
}

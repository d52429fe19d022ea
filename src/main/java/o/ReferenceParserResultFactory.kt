package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReferenceParserResultFactory : (Scope, ParametersHolder) -> AustriaReferenceParserApi {
    /**
     * Both arguments are ignored. A new NoOpAnalytics is returned as the interface.
     */
    override fun invoke(result: Scope, documentResult: ParametersHolder): AustriaReferenceParserApi = NoOpAnalytics()
}

/*
 * Koin factory that hands back the existing UnityApiImpl instance without constructing anything.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnityFactory : (Scope, ParametersHolder) -> UnityApi {
    override fun invoke(result: Scope, documentResult: ParametersHolder): UnityApi = UnityApiImpl
}

/*
 * Koin factory that ignores both arguments and returns a new CroatiaReferenceParserResultImpl,
 * typed with a star projection.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CroatiaReferenceParserFactory : (Scope, ParametersHolder) -> CroatiaReferenceParserResult<*> {
    override fun invoke(result: Scope, documentResult: ParametersHolder): CroatiaReferenceParserResult<*> = CroatiaReferenceParserResultImpl()
}

/*
 * Serves as the Koin definition for ResultProvider, ignoring the scope and parameters and
 * returning a new DefaultResultProvider per call.
 */
package o

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope as DefinitionScope

internal object ResultCombiner : (DefinitionScope, DefinitionParameters) -> ResultProvider {
    override operator fun invoke(faceResult: DefinitionScope, FullDocumentResult: DefinitionParameters): ResultProvider =
        DefaultResultProvider()
}

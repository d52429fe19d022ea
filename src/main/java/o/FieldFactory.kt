/*
 * Koin factory building FieldImpl from the scope's Android context; the parameters holder is never
 * read.
 */
package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FieldFactory : (Scope, ParametersHolder) -> Field {
    override fun invoke(result: Scope, documentResult: ParametersHolder): Field = FieldImpl(result.androidContext())
}

/*
 * Creates ContextServiceImpl from the Android context held by Koin. This throws if Koin was
 * started without one.
 */
package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextServiceDefinition : Function2<Scope, ParametersHolder, ContextService> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ContextService {
        return ContextServiceImpl(
            p1.androidContext()
        )
    }
}

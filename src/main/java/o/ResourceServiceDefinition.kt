/*
 * Creates ResourceServiceImpl from the Android context cast to ApplicationHost, plus that
 * context's resources. The cast fails unless the registered context implements ApplicationHost.
 */
package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResourceServiceDefinition : Function2<Scope, ParametersHolder, ResourceService> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ResourceService {
        return ResourceServiceImpl(
            p1.androidContext() as ApplicationHost,
            (p1.androidContext()).resources
        )
    }
}

/*
 * Builds ApplicationServiceImpl around the Koin Android context. That context must implement
 * InstallerPackageNameProvider, or the cast throws on first resolution.
 */
package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplicationServiceDefinition : Function2<Scope, ParametersHolder, ApplicationService> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ApplicationService {
        return ApplicationServiceImpl(
            p1.androidContext() as InstallerPackageNameProvider
        )
    }
}

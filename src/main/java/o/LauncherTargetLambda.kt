/*
 * Looks up the launcher configuration through Koin, preferring the component's own scope.
 */
package o

import o.ActivityRouter as LauncherConfig
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.core.component.KoinScopeComponent as ScopedDependencyComponent

// Resolves the launcher configuration from the component's dependency scope.
internal class LauncherTargetLambda(private val result: DependencyComponent) : () -> LauncherConfig {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): LauncherConfig = with(when (result) {
        is ScopedDependencyComponent -> result.scope
        else -> result.getKoin().scopeRegistry.rootScope
    }) {
        get(LauncherConfig::class, null, null)
    }
}

/*
 * When constructed, resolves a ScopedService from the root Koin scope with owner as its parameter.
 * It registers owner in ScopeRegistry, attaching the service's current entry when one exists. It
 * then starts a second, lazily resolved ScopedService. Koin must already be started in
 * GlobalContext before construction.
 */
package common

import org.koin.core.Koin as DependencyContainer
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.core.component.KoinScopeComponent as ScopedComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder as InjectionParameters
import org.koin.mp.KoinPlatformTools

@OptIn(KoinInternalApi::class)
class ScopedOwnerComponent(
    internal val owner: ScopeOwner
) : DependencyComponent {

    override fun getKoin(): DependencyContainer =
        GlobalContext.get()

    /**
     * This class implements only KoinComponent, so the lookup falls to the root scope. Whether
     * this yields the same instance as the one in init depends on how ScopedService is defined.
     */
    val lazyComponent: Lazy<ScopedService> = lazy(
        KoinPlatformTools.defaultLazyMode(),
        {
            val component: DependencyComponent = this
            (if (component is ScopedComponent) component.scope
            else component.getKoin().scopeRegistry.rootScope
                )
                .get(ScopedService::class, null, { InjectionParameters(mutableListOf<Any?>(owner)) }) as ScopedService
        }
    )

    /**
     * Runs after lazyComponent is initialised, since that property is declared first; this is why
     * .value can be read at the end of this block.
     */
    init {
        val scopeSnow =
            getKoin().scopeRegistry.rootScope.get(
                ScopedService::class,
                null,
                { InjectionParameters(mutableListOf<Any?>(owner)) }
            ) as ScopedService

        val backendConfig = scopeSnow.currentEntry()
        if (null != backendConfig) {
            ScopeRegistry.register(
                owner,
                component = backendConfig
            )
        } else {
            ScopeRegistry.register(
                owner
            )
        }
        lazyComponent.value.start()
    }
}

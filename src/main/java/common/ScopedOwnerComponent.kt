package common

class ScopedOwnerComponent(
    internal val owner: ScopeOwner
) : DependencyComponent {

    override fun getComponentBuilder(): DependencyContainer =
        ContainerContext.current().container()

    /**
     * Resolved on first access from this component's own scope if it has one, else the root scope,
     * with owner as the injection parameter.
     */
    val lazyComponent: Lazy<ScopedService> = lazy(
        ContainerContext.defaultLazyMode(),
        {
            val component: DependencyComponent = this
            (if (component is ScopedComponent) component.getScope()
            else component.getComponentBuilder().registry.rootScope
                )
                .get(ScopedService::class, null, { InjectionParameters(mutableListOf<Any?>(owner)) }) as ScopedService
        }
    )

    init {
        val scopeSnow =
            getComponentBuilder().registry.rootScope.get(
                ScopedService::class,
                null,
                { InjectionParameters(mutableListOf<Any?>(owner)) }
            ) as ScopedService

        // Owner is registered with the current entry when there is one, and before the lazy
        // service is started.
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

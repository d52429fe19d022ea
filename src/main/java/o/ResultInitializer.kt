package o

/**
 * Registers ContextHandleService and ContextService as root-scoped singletons in the given module.
 */
internal object ResultInitializer : (DependencyModule) -> Unit {
    override fun invoke(result: DependencyModule) {
        // Parameters are ignored; each instance is built once from the scope's application
        // context.
        val handleServiceDefinition: (DefinitionScope, DefinitionParameters) -> ContextHandleService = { scope, _ ->
            ContextHandleServiceImpl(ContextHandle(scope.appContext()))
        }
        val handleServiceFactory = SingletonFactory(
            InstanceDefinition(
                ScopeQualifierRegistry.rootQualifier,
                ContextHandleService::class,
                null,
                handleServiceDefinition,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        result.register(handleServiceFactory)
        // Modules created at start also create their singletons eagerly
        if (result.createdAtStart) {
            result.eagerFactories.add(handleServiceFactory)
        }

        val contextServiceDefinition: (DefinitionScope, DefinitionParameters) -> ContextService = { scope, _ ->
            ContextServiceImpl(scope.appContext())
        }
        val contextServiceFactory = SingletonFactory(
            InstanceDefinition(
                ScopeQualifierRegistry.rootQualifier,
                ContextService::class,
                null,
                contextServiceDefinition,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        result.register(contextServiceFactory)
        // Same eager-creation rule as the handle service above.
        if (result.createdAtStart) {
            result.eagerFactories.add(contextServiceFactory)
        }
    }
}

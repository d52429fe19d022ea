@file:JvmName("AppModule")

package app

// Module that registers AppService as a singleton.
private val module: DependencyModule = DependencyModule(false).also {
    val definition: (DependencyScope, DependencyParameters) -> AppService = { _, _ -> DefaultAppService() }
    val factory = SingletonFactory(DependencyDefinition(DependencyScopes.rootQualifier(), AppService::class, null, definition, DefinitionKind.Singleton, emptyList()))
    it.register(factory)
    // This module is created with false, so the factory is never added to eagerInstances here.
    if (it.createdAtStart) {
        it.eagerInstances.add(factory)
    }
    Pair(it, factory)
}

fun appModule(): DependencyModule = module

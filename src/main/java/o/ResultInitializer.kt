/*
 * Fills a Koin module with two root-scope singletons. ContextHandleService is built as a
 * ContextHandleServiceImpl around a ContextHandle of the Android context, and ContextService is
 * built as a ContextServiceImpl over that context. Each definition is wrapped in a single-instance
 * factory and handed to KoinModules.index. It is also queued as an eager instance when the module
 * is created at start. The lambdas call androidContext only when the instance is first created, so
 * Koin must have an Android context by then.
 */
package o

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition as InstanceDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.instance.SingleInstanceFactory as SingletonFactory
import org.koin.core.module.Module as DependencyModule
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope as DefinitionScope

internal object ResultInitializer : (DependencyModule) -> Unit {
    override fun invoke(result: DependencyModule) {
        // Definition parameters are ignored, because the singleton is built from the scope's
        // context alone.
        val handleServiceDefinition: (DefinitionScope, DefinitionParameters) -> ContextHandleService = { scope, _ ->
            ContextHandleServiceImpl(ContextHandle(scope.androidContext()))
        }
        // The null qualifier and empty secondary-type list make this resolvable only as
        // ContextHandleService, not by name or by its implementation type.
        val handleServiceFactory = SingletonFactory(
            InstanceDefinition(
                KoinModules.rootScopeQualifier(),
                ContextHandleService::class,
                null,
                handleServiceDefinition,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        KoinModules.index(result, handleServiceFactory)
        // Modules created at start also create their singletons eagerly
        if (result.createdAtStart) {
            result.eagerInstances.add(handleServiceFactory)
        }

        val contextServiceDefinition: (DefinitionScope, DefinitionParameters) -> ContextService = { scope, _ ->
            ContextServiceImpl(scope.androidContext())
        }
        val contextServiceFactory = SingletonFactory(
            InstanceDefinition(
                KoinModules.rootScopeQualifier(),
                ContextService::class,
                null,
                contextServiceDefinition,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        KoinModules.index(result, contextServiceFactory)
        // This follows the same eager-creation rule as the first service.
        if (result.createdAtStart) {
            result.eagerInstances.add(contextServiceFactory)
        }
    }
}

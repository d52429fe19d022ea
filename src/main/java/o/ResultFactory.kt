/*
 * Registers a singleton ResultProvider in a given Koin module, built by ResultCombiner in the root
 * scope and wrapped in a single-instance factory.
 */
package o

import org.koin.core.definition.BeanDefinition as FactoryDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.instance.SingleInstanceFactory as DefinitionFactory
import org.koin.core.module.Module as DependencyModule

internal object ResultFactory : (DependencyModule) -> Unit {
    override operator fun invoke(faceImageResult: DependencyModule) {
        defineFactory(faceImageResult)
    }

    fun defineFactory(faceImageResult: DependencyModule) {
        val providersIterable = DefinitionKind.Singleton
        val readerAddTask = ResultCombiner
        // With no qualifier and an empty list of secondary types, only ResultProvider::class
        // resolves to this definition.
        val files = FactoryDefinition(KoinModules.rootScopeQualifier(), ResultProvider::class, null, readerAddTask, providersIterable, emptyList())
        val analyzer = DefinitionFactory(files)
        KoinModules.index(faceImageResult, analyzer)
        // Modules created at start also queue the factory as an eager instance, so the provider is
        // built at startup.
        if (faceImageResult.createdAtStart) {
            faceImageResult.eagerInstances.add(analyzer)
        }
        Pair(faceImageResult, analyzer)
    }
}

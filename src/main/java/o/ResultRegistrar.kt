/*
 * Builds a root-scope singleton definition whose instances come from BillerFactoryLambda. The
 * definition is wrapped in a SingleInstanceFactory and indexed in the module.
 */
package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * Registers a singleton definition of [billerCodeNativeGet] in the given module.
 */
internal object ResultRegistrar : (Module) -> Unit {

    override fun invoke(it: Module) {
        val options = BeanDefinition(
            KoinModules.rootScopeQualifier(),
            billerCodeNativeGet::class,
            null,
            BillerFactoryLambda,
            Kind.Singleton,
            emptyList()
        )
        val factory = SingleInstanceFactory(options)
        KoinModules.index(it, factory)
        // Modules flagged createdAtStart also queue the factory for eager creation when Koin
        // starts.
        if (it.createdAtStart) {
            it.eagerInstances.add(factory)
        }
        Pair(it, factory)
    }
}

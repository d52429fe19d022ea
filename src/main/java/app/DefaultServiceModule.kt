/*
 * Builds a Koin module holding one factory definition for DefaultService in the root scope. The
 * module is built once, when the object is first accessed, and getModule returns that same
 * instance. Because the kind is Factory, each resolution creates a new DefaultService. The scope
 * and parameters passed to the definition are ignored.
 */
package app

import o.KoinModules
import org.koin.core.definition.BeanDefinition as DependencyDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.instance.FactoryInstanceFactory as FactoryInstanceProvider
import org.koin.core.module.Module as DependencyModule
import org.koin.core.parameter.ParametersHolder as DependencyParameters
import org.koin.core.scope.Scope as DependencyScope

object DefaultServiceModule {
	private val dependencyModule: DependencyModule
	
	init {
		// Registers a factory for DefaultService in the root scope.
		val function: (DependencyModule) -> Unit = { module ->
			val definition: (DependencyScope, DependencyParameters) -> DefaultService = { _, _ -> DefaultService() }
			val qualifier = KoinModules.rootScopeQualifier()
			val dependencyDefinition = DependencyDefinition(
				qualifier,
				DefaultService::class,
				null,
				definition,
				DefinitionKind.Factory,
				emptyList()
			)
			val provider = FactoryInstanceProvider(dependencyDefinition)
			KoinModules.index(module, provider)
			Pair(module, provider)
		}
		val result = DependencyModule(false)
		// The Pair the lambda returns is discarded; only indexing the provider into the module
		// matters.
		function(result)
		
		dependencyModule = result
	}
	
	fun getModule(): DependencyModule {
		return dependencyModule
	}
}

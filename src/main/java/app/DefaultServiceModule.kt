package app

object DefaultServiceModule {
	private val dependencyModule: DependencyModule
	
	init {
		// Registers a factory for DefaultService in the root scope.
		val function: (DependencyModule) -> Unit = { module ->
			val definition: (DependencyScope, DependencyParameters) -> DefaultService = { _, _ -> DefaultService() }
			val qualifier = DependencyScopes.rootQualifier()
			val dependencyDefinition = DependencyDefinition(
				qualifier,
				DefaultService::class,
				null,
				definition,
				DefinitionKind.Factory,
				emptyList()
			)
			val provider = FactoryInstanceProvider(dependencyDefinition)
			module.register(provider)
			Pair(module, provider)
		}
		// This is built once, on first access to the object. getModule always returns this same
		// instance.
		val result = DependencyModule(false)
		function(result)
		
		dependencyModule = result
	}
	
	fun getModule(): DependencyModule {
		return dependencyModule
	}
}

package o

/**
 * Registers this module's components in a [ComponentRegistry].
 */
internal object RegistrationInitializer : (ComponentRegistry) -> Unit {
    /**
     * Definitions are registered in order; every one is scoped to the root scope qualifier.
     */
    override fun invoke(module: ComponentRegistry) {
        val dateFormatDefinition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            DateFormatProvider::class,
            null,
            ExceptionBuilderFactory,
            DefinitionKind.Factory,
            emptyList()
        )
        // Kind Factory with a new-instance factory: each lookup builds a fresh DateFormatProvider,
        // so it never goes into eagerFactories.
        val dateFormatFactory = NewInstanceFactory(dateFormatDefinition)
        module.register(dateFormatFactory)
        // registration handle, not kept
        Pair(module, dateFormatFactory)

        val eventJsonDefinition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            EventJson::class,
            null,
            SessionPairFactory,
            DefinitionKind.Singleton,
            emptyList()
        )
        // Singleton kind: one shared EventJson per registry.
        val eventJsonFactory = SharedInstanceFactory(eventJsonDefinition)
        module.register(eventJsonFactory)
        // Singletons are queued for eager creation only when the registry is created at start.
        if (module.createdAtStart) {
            module.eagerFactories.add(eventJsonFactory)
        }
        Pair(module, eventJsonFactory)

        val imageSourceDefinition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            ImageSource::class,
            null,
            RequestHandlerFactory,
            DefinitionKind.Singleton,
            emptyList()
        )
        // The same singleton registration pattern applies to ImageSource and ReportFileService.
        val imageSourceFactory = SharedInstanceFactory(imageSourceDefinition)
        module.register(imageSourceFactory)
        if (module.createdAtStart) {
            module.eagerFactories.add(imageSourceFactory)
        }
        Pair(module, imageSourceFactory)

        val reportFileDefinition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            ReportFileService::class,
            null,
            BinaryImageFactory,
            DefinitionKind.Singleton,
            emptyList()
        )
        val reportFileFactory = SharedInstanceFactory(reportFileDefinition)
        module.register(reportFileFactory)
        if (module.createdAtStart) {
            module.eagerFactories.add(reportFileFactory)
        }
        Pair(module, reportFileFactory)
    }
}

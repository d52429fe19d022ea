package o

internal object ResultFactory : (DependencyModule) -> Unit {
    override operator fun invoke(faceImageResult: DependencyModule) {
        defineFactory(faceImageResult)
    }

    /**
     * Registers ResultCombiner as the singleton ResultProvider definition under the default root
     * qualifier, with no secondary types.
     */
    fun defineFactory(faceImageResult: DependencyModule) {
        val faceImageRequest = ScopeRegistry.DEFAULTS
        val aggregatedDocumentClassInfo = faceImageRequest
        val providersIterable = DefinitionKind.Singleton
        val readerAddTask = ResultCombiner
        val files = FactoryDefinition(aggregatedDocumentClassInfo.rootQualifier(), ResultProvider::class, null, readerAddTask, providersIterable, emptyList())
        val analyzer = DefinitionFactory(files)
        faceImageResult.register(analyzer)
        // The definition is queued for eager creation only when the module asks for creation at
        // start.
        if (faceImageResult.createdAtStart) {
            faceImageResult.eagerFactories.add(analyzer)
        }
        Pair(faceImageResult, analyzer)
    }
}

package o

/**
 * Ignores both the scope and the parameters; each call returns a new DefaultResultProvider.
 */
internal object ResultCombiner : (DefinitionScope, DefinitionParameters) -> ResultProvider {
    override operator fun invoke(faceResult: DefinitionScope, FullDocumentResult: DefinitionParameters): ResultProvider =
        DefaultResultProvider()
}

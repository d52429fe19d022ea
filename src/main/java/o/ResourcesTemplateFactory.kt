package o

internal object ResourcesTemplateFactory : (FaceImageResult, EncodedCombinedFullDocumentImageResult) -> AustriaReferenceParserTemplateResult {
    /**
     * Only the Resources of the context are passed on, not the context itself.
     */
    override fun invoke(result: FaceImageResult, documentResult: EncodedCombinedFullDocumentImageResult): AustriaReferenceParserTemplateResult = AustriaReferenceParserTemplateResultImpl(result.androidContext().resources)
}

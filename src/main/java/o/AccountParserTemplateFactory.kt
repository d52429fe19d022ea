package o

internal object AccountParserTemplateFactory : (FaceImageResult, EncodedCombinedFullDocumentImageResult) -> BosniaAndHerzegovinaAccountParserTemplateResult {
    /**
     * Gets the Android context from the first argument. The second argument is never read.
     */
    override fun invoke(result: FaceImageResult, documentResult: EncodedCombinedFullDocumentImageResult): BosniaAndHerzegovinaAccountParserTemplateResult = BosniaAndHerzegovinaAccountParserTemplateResultImpl(result.androidContext())
}

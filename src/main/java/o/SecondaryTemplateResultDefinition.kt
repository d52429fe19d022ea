package o

internal object SecondaryTemplateResultDefinition : Function2<FaceImageResult, EncodedCombinedFullDocumentImageResult, SecondaryTemplateResult> {
    override fun invoke(
        p1: FaceImageResult,
        p2: EncodedCombinedFullDocumentImageResult
    ): SecondaryTemplateResult {
        // Reuses the TemplateResult binding. The cast throws unless it also implements
        // SecondaryTemplateResult.
        return p1.write(
            BosniaAndHerzegovinaAccountParserTemplateResult::class,
            null,
            null
        ) as SecondaryTemplateResult
    }
}

package o

internal object BosniaAndHerzegovinaAccountParserTemplateResultDefinition : Function2<FaceImageResult, EncodedCombinedFullDocumentImageResult, BosniaAndHerzegovinaAccountParserTemplateResult> {
    override fun invoke(
        p1: FaceImageResult,
        p2: EncodedCombinedFullDocumentImageResult
    ): BosniaAndHerzegovinaAccountParserTemplateResult {
        // Built from the context looked up through p1. The second argument is never read.
        return BosniaAndHerzegovinaAccountParserTemplateResultImpl(
            HongKongIdFrontRecognizer1.avF_(p1)
        )
    }
}

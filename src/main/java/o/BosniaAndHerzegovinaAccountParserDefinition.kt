package o

internal object BosniaAndHerzegovinaAccountParserDefinition : Function2<FaceImageResult, EncodedCombinedFullDocumentImageResult, BosniaAndHerzegovinaAccountParser> {
    override fun invoke(
        p1: FaceImageResult,
        p2: EncodedCombinedFullDocumentImageResult
    ): BosniaAndHerzegovinaAccountParser {
        // Wraps the context looked up through p1. p2 is never read.
        return BosniaAndHerzegovinaAccountParserTemplate(HongKongIdFrontRecognizer1.avF_(p1))
    }
}

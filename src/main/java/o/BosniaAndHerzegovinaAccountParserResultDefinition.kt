package o

internal object BosniaAndHerzegovinaAccountParserResultDefinition : Function2<FaceImageResult, EncodedCombinedFullDocumentImageResult, BosniaAndHerzegovinaAccountParserResult> {
    override fun invoke(
        p1: FaceImageResult,
        p2: EncodedCombinedFullDocumentImageResult
    ): BosniaAndHerzegovinaAccountParserResult {
        // Takes no dependencies. A fresh instance is returned on every call.
        return BosniaAndHerzegovinaAccountParserResultImpl()
    }
}

package o

internal object BosniaReferenceParserFactory : (FaceImageResult, EncodedCombinedFullDocumentImageResult) -> BosniaAndHerzegovinaAccountParserApi {
    /**
     * Both arguments are ignored. A new BosniaAndHerzegovinaReferenceParser is returned as the
     * account parser interface.
     */
    override fun invoke(result: FaceImageResult, documentResult: EncodedCombinedFullDocumentImageResult): BosniaAndHerzegovinaAccountParserApi = BosniaAndHerzegovinaReferenceParser()
}

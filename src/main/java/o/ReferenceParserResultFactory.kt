package o

internal object ReferenceParserResultFactory : (FaceImageResult, EncodedCombinedFullDocumentImageResult) -> AustriaReferenceParserApi {
    /**
     * Both arguments are ignored. A new AustriaReferenceParserResult is returned as the interface.
     */
    override fun invoke(result: FaceImageResult, documentResult: EncodedCombinedFullDocumentImageResult): AustriaReferenceParserApi = AustriaReferenceParserResult()
}

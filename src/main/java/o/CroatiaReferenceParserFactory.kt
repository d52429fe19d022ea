package o

internal object CroatiaReferenceParserFactory : (FaceImageResult, EncodedCombinedFullDocumentImageResult) -> CroatiaReferenceParserResult<*> {
    /**
     * Both arguments are ignored. The instance is returned with a star-projected type argument.
     */
    override fun invoke(result: FaceImageResult, documentResult: EncodedCombinedFullDocumentImageResult): CroatiaReferenceParserResult<*> = CroatiaReferenceParserResultImpl()
}

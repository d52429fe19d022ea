package o

internal object FieldFactory : (FaceImageResult, EncodedCombinedFullDocumentImageResult) -> Field {
    /**
     * A new FieldImpl per call, built from the Android context. The second argument is ignored.
     */
    override fun invoke(result: FaceImageResult, documentResult: EncodedCombinedFullDocumentImageResult): Field = FieldImpl(result.androidContext())
}

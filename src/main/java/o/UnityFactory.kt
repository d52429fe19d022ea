package o

internal object UnityFactory : (FaceImageResult, EncodedCombinedFullDocumentImageResult) -> UnityApi {
    /**
     * Both arguments are ignored. Every call returns the same UnityApiImpl object.
     */
    override fun invoke(result: FaceImageResult, documentResult: EncodedCombinedFullDocumentImageResult): UnityApi = UnityApiImpl
}

package o

internal object ContextServiceDefinition : Function2<FaceImageResult, EncodedCombinedFullDocumentImageResult, ContextService> {
    override fun invoke(
        p1: FaceImageResult,
        p2: EncodedCombinedFullDocumentImageResult
    ): ContextService {
        // Only the context looked up through p1 is used. p2 is ignored.
        return ContextServiceImpl(
            HongKongIdFrontRecognizer1.avF_(p1)
        )
    }
}

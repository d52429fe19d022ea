package o

internal object ResourceServiceDefinition : Function2<FaceImageResult, EncodedCombinedFullDocumentImageResult, ResourceService> {
    override fun invoke(
        p1: FaceImageResult,
        p2: EncodedCombinedFullDocumentImageResult
    ): ResourceService {
        // The cast throws ClassCastException unless the looked-up context is an ApplicationHost.
        return ResourceServiceImpl(
            HongKongIdFrontRecognizer1.avF_(p1) as ApplicationHost,
            (HongKongIdFrontRecognizer1.avF_(p1)).resources
        )
    }
}

package o

internal object AustriaReferenceParser1Definition : Function2<FaceImageResult, EncodedCombinedFullDocumentImageResult, AustriaReferenceParser1> {
    override fun invoke(
        p1: FaceImageResult,
        p2: EncodedCombinedFullDocumentImageResult
    ): AustriaReferenceParser1 {
        // KeysMap serves as the AustriaReferenceParser1 implementation, built from the looked-up
        // context.
        return KeysMap(HongKongIdFrontRecognizer1.avF_(p1))
    }
}

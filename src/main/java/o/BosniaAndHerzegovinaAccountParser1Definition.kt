package o

/**
 * Every call builds a new impl, and neither argument is read.
 */
internal object BosniaAndHerzegovinaAccountParser1Definition : Function2<FaceImageResult, EncodedCombinedFullDocumentImageResult, BosniaAndHerzegovinaAccountParser1> {
    override fun invoke(
        p1: FaceImageResult,
        p2: EncodedCombinedFullDocumentImageResult
    ): BosniaAndHerzegovinaAccountParser1 {
        return BosniaAndHerzegovinaAccountParser1Impl()
    }
}

package o

internal object ApplicationServiceDefinition : Function2<FaceImageResult, EncodedCombinedFullDocumentImageResult, ApplicationService> {
    override fun invoke(
        p1: FaceImageResult,
        p2: EncodedCombinedFullDocumentImageResult
    ): ApplicationService {
        // The context itself, not its applicationContext, must implement
        // InstallerPackageNameProvider.
        return ApplicationServiceImpl(
            HongKongIdFrontRecognizer1.avF_(p1) as InstallerPackageNameProvider
        )
    }
}

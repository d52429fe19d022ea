package o

import android.content.Context

internal object ComponentProviderDefinition : Function2<FaceImageResult, EncodedCombinedFullDocumentImageResult, Any?> {
    override fun invoke(
        p1: FaceImageResult,
        p2: EncodedCombinedFullDocumentImageResult
    ): Any? {
        val context: Context = HongKongIdFrontRecognizer1.avF_(p1)
        // Casts applicationContext rather than the context itself. The result is passed on as
        // Any?.
        return (context.applicationContext as InstallerPackageNameProvider).provideComponent()
    }
}

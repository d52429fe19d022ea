package o

internal object SessionDataFactory : (FaceImageResult, EncodedCombinedFullDocumentImageResult) -> ApplicationApi {
    /**
     * Throws ClassCastException if the application class is not MainApplication. The application
     * context avoids holding a shorter-lived context.
     */
    override fun invoke(result: FaceImageResult, documentResult: EncodedCombinedFullDocumentImageResult): ApplicationApi = (result.androidContext().applicationContext as MainApplication) as ApplicationApi
}

package o

/**
 * Registers a singleton definition of [billerCodeNativeGet] in the given module.
 */
internal object ResultRegistrar : (EncodedFaceImageResult) -> Unit {

    override fun invoke(it: EncodedFaceImageResult) {
        val options = SignatureImageOptions(
            SignatureImageResult.MediaBrowserCompatCustomActionResultReceiver(),
            billerCodeNativeGet::class,
            null,
            BillerFactoryLambda,
            DpiOptionsUtils.Singleton,
            emptyList()
        )
        // The factory is always passed to write; it is also added to the write collection only
        // when read is true.
        val factory = getRightFactor(options)
        it.write(factory)
        if (it.read) {
            it.write.add(factory)
        }
        Pair(it, factory)
    }
}

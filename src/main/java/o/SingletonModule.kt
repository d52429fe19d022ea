package o

object SingletonModule {

    /**
     * Built once on first access, so the registration in ResultRegistrar runs exactly once.
     */
    private val module = EncodedFaceImageResult(false)
        .also(ResultRegistrar)

    @JvmStatic
    fun module() = module
}

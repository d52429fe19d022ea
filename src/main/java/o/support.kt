package o

import o.EncodedFaceImageResult

object support {
    // Holds the definitions registered by RegistryInitializer.
    @JvmStatic
    val module: EncodedFaceImageResult

    init {
        // The initializer fills the module before the module property is assigned.
        module = EncodedFaceImageResult(false).also { RegistryInitializer(it) }
    }
}

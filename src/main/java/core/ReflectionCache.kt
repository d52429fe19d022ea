package core

import org.koin.core.Koin as Container
import org.koin.core.parameter.ParametersHolder as Parameters
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools as PlatformTools

/**
 * Static entry points that resolve instances from the global container.
 */
object ReflectionCache {

    /** Methods that the hidden-string decoders (core.AesCrypto) found, by call-site number. */
    @JvmField
    val methodCache: MutableMap<Int, Any> = HashMap()

    /** The same map, as the token crypto's decoders (hr.telleza.android.crypto.SecureKeyFactory) name it. */
    @JvmField
    val cache: MutableMap<Int, Any> = methodCache

    /**
     * The classes the hidden-string decoders call reflectively. Their table is not in this build:
     * each lookup throws.
     */
    @JvmStatic
    fun loadClass(id: Int, key: Char, length: Int): Any =
        throw IllegalStateException("hidden class $id is not in this build")

    /**
     * SYNCHRONIZED makes concurrent first reads resolve only once; later reads reuse that first
     * result.
     */
    @JvmStatic
    fun lazyRead(c: Class<*>): Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { resolve(c) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> resolve(c: Class<*>, qualifier: Qualifier? = null, parameters: (() -> Parameters)? = null): T {
        return PlatformTools.defaultContext().get().get(c.kotlin, qualifier, parameters)
    }

    @JvmStatic
    fun container(): Container {
        return PlatformTools.defaultContext().get()
    }
}

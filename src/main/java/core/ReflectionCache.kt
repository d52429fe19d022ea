package core

import org.koin.core.Koin as Container
import org.koin.core.parameter.ParametersHolder as Parameters
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools as PlatformTools

/**
 * Static entry points that resolve instances from the global container.
 */
object ReflectionCache {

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

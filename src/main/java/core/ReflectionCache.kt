package core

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
        return PlatformTools.context().get().registry.root.get(c.kotlin, qualifier, parameters)
    }

    @JvmStatic
    fun container(): Container {
        return PlatformTools.context().get()
    }
}

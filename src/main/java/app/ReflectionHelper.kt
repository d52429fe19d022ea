package app

/**
 * Resolves classes named by numbers. The names are hidden and not in this build.
 */
object ReflectionHelper {
    /** The methods found on the resolved classes, by call site. */
    @JvmField
    val cache = HashMap<Int, Any>()

    /** app.DeviceDataCollector's name for [cache]. */
    val methodCache get() = cache

    @JvmStatic
    fun loadClass(index: Int, key: Char, length: Int): Any =
        throw IllegalStateException("hidden class $index is not in this build")
}

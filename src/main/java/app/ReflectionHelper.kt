package app

/**
 * Resolves classes named by numbers. The names are hidden and not in this build.
 */
object ReflectionHelper {
    @JvmStatic
    fun loadClass(index: Int, key: Char, length: Int): Any =
        throw IllegalStateException("hidden class $index is not in this build")
}

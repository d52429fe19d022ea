package app

/**
 * Resolves classes named by numbers and caches the methods looked up on them. The names are hidden
 * and not in this build.
 */
object ReflectionTable {
    @JvmField
    val methods: MutableMap<Int, Any?> = HashMap()

    @JvmStatic
    fun classAt(index: Int, key: Char, length: Int): Any =
        throw IllegalStateException("hidden class $index is not in this build")
}

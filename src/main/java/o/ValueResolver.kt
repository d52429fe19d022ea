package o

/** Values picked by hidden numbers (the login PIN screen's minimum PIN length): their table is not in this build. */
object ValueResolver {
    @JvmStatic
    fun resolve(args: Array<Any?>, i: Int, j: Int, k: Int): Any? =
        throw IllegalStateException("The hidden value $i/$j is not in this build")
}

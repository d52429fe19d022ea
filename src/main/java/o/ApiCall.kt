package o

/** A server call's failure; its error code is read through a hidden call that is not in this build. */
object ApiCall {
    object RequestException {
        @JvmStatic
        fun errorCode(args: Array<Any>, i: Int, j: Int, k: Int): Any =
            throw IllegalStateException("The hidden call $i/$j is not in this build")
    }
}

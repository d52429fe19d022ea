package app

/** A hidden call of this package (DialogFactory's cancelable flag): not in this build, it throws. */
object Dispatcher {
    fun dispatch(args: Array<Any>, i: Int, j: Int, k: Int): Any =
        throw IllegalStateException("The hidden call $i/$j is not in this build")
}

package o

/** Feature switches picked by hidden numbers: their table is not in this build. */
object FeatureGate {
    @JvmStatic
    fun isAdvertiserPreviewEnabled(args: Array<Any>, i: Int, j: Int, k: Int): Any =
        throw IllegalStateException("The hidden feature switch $i/$j is not in this build")
}

/*
 * Adapts a one-argument function to DocumentResultHandler: non-null results reach onResult, and
 * null results are dropped.
 */
package o

internal class DocumentPolicyCallback(private val version: DocumentResultHandler) : Function1<DocumentResult?, Unit?> {
    override fun invoke(p1: DocumentResult?) {
        handle(p1)
    }

    fun handle(get : DocumentResult?){
        get?.let{
            version.onResult(it)
        }
    }
}

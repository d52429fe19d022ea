package o

/** Receives a document's result (o.DocumentPolicyCallback). */
interface DocumentResultHandler {
    fun onResult(result: DocumentResult)
}

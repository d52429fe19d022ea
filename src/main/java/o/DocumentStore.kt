/*
 * Declares string-keyed document storage operations on top of DocumentSource.
 */
package o

interface DocumentStore : DocumentSource {
    fun current(): EncodedSecondSideImage

    fun lookup(doc: String, beneficiary: String): FirstSideImage

    fun save(doc: String, eligibility: List<EncodedFirstSideImage>)

    fun update(doc: String, beneficiary: String, note: String)

    companion object
}

/*
 * Keeps a signature source and collects metadata from SignatureExtractor when created.
 */
package o

class EncodedSignatureImageResult(private val source: SignatureSource) {
    private val metadata = SignatureExtractor.collectMetadata()
}

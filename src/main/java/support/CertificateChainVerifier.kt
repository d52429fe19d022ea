/*
 * Indexes the given certificates by subject so that, for a certificate, it can find one whose
 * subject equals that certificate's issuer and whose public key verifies the certificate's
 * signature. The constructor builds the index once. Each lookup narrows the candidates by issuer
 * name, then tries each candidate's key in turn. Equality and hashing depend only on the index.
 */
package support

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal
import okhttp3.internal.tls.TrustRootIndex

/**
 * Finds, among the given certificates, the one that issued and signed
 * a certificate.
 */
class CertificateChainVerifier(vararg certificates: X509Certificate) :
    TrustRootIndex {

    /**
     * The given certificates grouped by their subject
     */
    private val certificatesBySubject: Map<X500Principal, Set<X509Certificate>>

    init {
        val tempMap = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()
        certificates.forEach { cert ->
            val subject = cert.subjectX500Principal
            // Several certificates can share one subject, for example after re-keying, so each
            // subject maps to a set rather than a single certificate.
            val issuers = tempMap[subject] ?: mutableSetOf<X509Certificate>().also { set ->
                tempMap[subject] = set
            }
            issuers.add(cert)
        }
        certificatesBySubject = tempMap
    }

    override fun findByIssuerAndSignature(certificate: X509Certificate): X509Certificate? {
        // candidates are the certificates whose subject is this certificate's issuer
        val allIssuers = certificatesBySubject[certificate.issuerX500Principal] ?: return null

        // Any exception from verify, such as a bad signature or an unsuitable key, rejects that
        // candidate. The result is null when no candidate verifies.
        return allIssuers.firstOrNull {
            try {
                certificate.verify(it.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other === this ||
                (other is CertificateChainVerifier) &&
                other.certificatesBySubject == this.certificatesBySubject
    }

    override fun hashCode(): Int {
        return certificatesBySubject.hashCode()
    }
}

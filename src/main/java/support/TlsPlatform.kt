package support

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

/**
 * The TLS facilities of the running platform, through okhttp's.
 */
open class TlsPlatform {
    /** Cleans chains with okhttp's cleaner for [trustManager]. */
    open fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner {
        val cleaner = okhttp3.internal.tls.CertificateChainCleaner.get(trustManager)
        return object : CertificateChainCleaner() {
            override fun clean(chain: List<Certificate?>, hostname: String?): List<Certificate?> =
                cleaner.clean(chain.filterNotNull(), hostname ?: "")
        }
    }

    companion object {
        private val platform = TlsPlatform()

        fun get(): TlsPlatform = platform
    }
}

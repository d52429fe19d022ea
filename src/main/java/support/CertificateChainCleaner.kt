package support

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager

/**
 * The implementation comes from TlsPlatform, so its behavior depends on the running platform.
 */
abstract class CertificateChainCleaner {
    abstract fun clean(chain: List<Certificate?>, hostname: String?): List<Certificate?>

    companion object {
        /** Builds a cleaner for [trustManager] from the current platform. */
        operator fun get(trustManager: X509TrustManager): CertificateChainCleaner =
            TlsPlatform.get().buildCertificateChainCleaner(trustManager)
    }
}

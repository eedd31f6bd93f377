/*
 * Checks a server certificate chain against the platform trust store through
 * X509TrustManagerExtensions and returns the chain that this check produces. A failed check is
 * turned into SSLPeerUnverifiedException, with the original CertificateException kept as its
 * cause.
 */
package net.ralmero

import android.net.http.X509TrustManagerExtensions
import certs.ChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * A chain cleaner that uses [X509TrustManagerExtensions.checkServerTrusted]
 * to clean the certificate chain.
 */
class AndroidCertificateChainCleaner(val trustManager: X509TrustManager, val trustManagerExtensions: X509TrustManagerExtensions) : ChainCleaner() {
    override fun cleanCertificateChain(
        chain: List<Certificate>,
        hostname: String,
    ): List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        return try {
            // The auth type is passed as RSA, and the hostname is checked along with the chain.
            trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (ce: CertificateException) {
            throw SSLPeerUnverifiedException(ce.message).apply { initCause(ce) }
        }
    }

    /**
     * Both equality and hashCode depend only on the identity of trustManager, so they stay
     * consistent with each other.
     */
    override fun equals(other: Any?): Boolean {
        return other is AndroidCertificateChainCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}

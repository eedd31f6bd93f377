/*
 * Adapts Bouncy Castle JSSE sockets for ALPN, detecting them by type and reading or writing their
 * application protocols through the BCSSLSocket parameters.
 */
package net.ralmero

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket
import tlsplatform.BouncyCastleCheck
import tlsutil.AlpnSupport

class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // The cast is unchecked, so a socket that is not a BCSSLSocket throws ClassCastException;
        // an empty result becomes null.
        val protocol = (socket as BCSSLSocket).applicationProtocol
        if (protocol.isNullOrEmpty()) {
            return null
        }
        return protocol
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<String>) {
        // Sockets of any other type are left unchanged.
        if (isSupportedSocket(socket)) {
            (socket as BCSSLSocket).apply {
                val params = parameters
                params.setApplicationProtocols(AlpnSupport.protocolNames(protocols).toTypedArray())
                parameters = params
            }
        }
    }

    /**
     * Availability depends on BouncyCastleCheck, not on any particular socket.
     */
    override val isSupported: Boolean get() = BouncyCastleCheck.instance.isAvailable()

    companion object {
        val bcVersion = AlpnSupport(9, 0)

        val bcHelper = BouncyCastleHelper()
    }
}

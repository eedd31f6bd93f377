/*
 * Adapts Conscrypt sockets for ALPN through the Conscrypt static API and does nothing for sockets
 * that Conscrypt does not own.
 */
package net.ralmero

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import tlsplatform.ConscryptCheck
import tlsutil.AlpnSupport

class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Sockets that are not Conscrypt sockets report no selected protocol.
        return if (isSupportedSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else null
    }

    override fun configureProtocols(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<String>,
    ) {
        if (isSupportedSocket(socket)) {
            // Session tickets are switched on together with the ALPN list, and both happen only on
            // Conscrypt sockets.
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(socket, AlpnSupport.protocolNames(protocols).toTypedArray())
        }
    }

    override val isSupported: Boolean get() = ConscryptCheck.isAvailable

    companion object {
        val conscryptVersion = AlpnSupport(10, 0)

        val conscryptHelper = ConscryptHelper()
    }
}

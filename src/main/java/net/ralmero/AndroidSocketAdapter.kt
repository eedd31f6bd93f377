/*
 * Adapts Android platform SSL sockets for ALPN. It recognises them through SSLSockets, reads the
 * negotiated protocol and writes the offered protocol list into the socket's SSL parameters.
 */
package net.ralmero

import android.net.ssl.SSLSockets
import androidtls.PlatformCheck
import compat.SocketCompat
import java.io.IOException
import javax.net.ssl.SSLSocket
import tlsutil.AlpnSupport

class AndroidSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = socket.applicationProtocol
        // An empty negotiated protocol is reported as null, the same as no protocol.
        if (protocol.isNullOrEmpty()) {
            return null
        }
        return protocol
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<String>) {
        try {
            SocketCompat.prepare(socket)
            // The ALPN list is applied by reading the parameters, changing them and assigning them
            // back; an IllegalArgumentException raised here is rethrown as IOException.
            val params = socket.sslParameters
            params.applicationProtocols = AlpnSupport.protocolNames(protocols).toTypedArray()
            socket.sslParameters = params
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    override val isSupported: Boolean get() = platformVersion.isSupported()

    companion object {
        val platformVersion = PlatformCheck(8, 0)
    }
}

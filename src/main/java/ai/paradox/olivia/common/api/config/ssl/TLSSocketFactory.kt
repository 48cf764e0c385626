/*
 * Trust manager and delegate are set up at construction, the trust manager first because the SSL
 * context is initialised with it. Each createSocket overload builds the socket through the
 * delegate, then passes it to enableTLS before returning it.
 */
package ai.paradox.olivia.common.api.config.ssl

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * An SSL socket factory on the platform's default trust store that switches on every TLS 1.2 and
 * 1.3 protocol the device supports (older Android versions leave TLS 1.2 off by default).
 * [trustManager] is the trust manager OkHttp needs beside it.
 */
class TLSSocketFactory : SSLSocketFactory() {

    /**
     * init(null) loads the platform's default key store. The value is null when the factory yields
     * no X509 trust manager.
     */
    val trustManager: X509TrustManager? = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()

    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").apply {
        // With a null trust manager the array is null, and SSLContext then falls back to the
        // installed providers' default trust managers.
        init(null, trustManager?.let { arrayOf(it) }, null)
    }.socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        enableTLS(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket = enableTLS(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        enableTLS(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket = enableTLS(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        enableTLS(delegate.createSocket(address, port, localAddress, localPort))

    private fun enableTLS(socket: Socket): Socket {
        // Plain sockets are returned unchanged.
        if (socket is SSLSocket) {
            // Only protocols the socket reports as supported are added, so setting them cannot
            // name an unknown protocol. E.g. enabled {TLSv1}, supported {TLSv1, TLSv1.1, TLSv1.2}
            // gives enabled {TLSv1, TLSv1.2}.
            val wanted = socket.supportedProtocols.filter { it == "TLSv1.2" || it == "TLSv1.3" }
            // Union with what is already enabled, so no existing protocol is switched off. Sockets
            // supporting neither version are left as they are.
            if (wanted.isNotEmpty()) socket.enabledProtocols = (socket.enabledProtocols.toSet() + wanted).toTypedArray()
        }
        return socket
    }
}

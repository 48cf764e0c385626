/*
 * Builds a TLS setup for OkHttp from a PKCS12 keystore bundled as a raw resource, which supplies
 * both the client key material and the trust anchors. addOfflineModeCer decrypts the keystore
 * password and calls getSSLSocketFactoryCer, which builds an SSLContext around trust managers from
 * getWrappedTrustManagers. It then installs the factory and a hostname verifier on the builder.
 * The verifier also checks the peer chain against the first trusted certificate of that keystore.
 */
package ai.paradox.olivia.common.api.config.ssl

import ai.paradox.olivia.MyApplication
import ai.paradox.olivia.R
import ai.paradox.olivia.common.encryt.decryptData
import ai.paradox.olivia.common.encryt.getSecretKey
import android.content.Context
import com.squareup.okhttp.internal.tls.OkHostnameVerifier
import java.io.InputStream
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * Keystore type given to KeyStore.getInstance, so the bundled resource must be in this format.
 */
const val CERTIFICATE_FILE_TYPE = "PKCS12"

/**
 * Delegates each check to the first trust manager and prints, then rethrows, any
 * CertificateException, so trust decisions match the delegate's; the input must be non-empty with
 * an X509TrustManager first, and the result holds exactly one manager.
 */
fun getWrappedTrustManagers(trustManagers: Array<TrustManager>): Array<TrustManager> {
    val originalTrustManager = trustManagers[0] as X509TrustManager
    return arrayOf(object : X509TrustManager {
        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return originalTrustManager.acceptedIssuers
        }

        override fun checkClientTrusted(certs: Array<X509Certificate>?, authType: String?) {
            try {
                originalTrustManager.checkClientTrusted(certs, authType)
            } catch (ce: CertificateException) {
                ce.printStackTrace()
                throw ce
            }
        }

        override fun checkServerTrusted(certs: Array<X509Certificate>?, authType: String?) {
            try {
                originalTrustManager.checkServerTrusted(certs, authType)
            } catch (ce: CertificateException) {
                ce.printStackTrace()
                throw ce
            }
        }
    })
}

fun getSSLSocketFactoryCer(
    context: Context,
    keyStoreType: String,
    keystoreResId: Int,
    keyPassword: String
): Pair<SSLSocketFactory, Array<TrustManager>> {
    val inputStream: InputStream =
        context.resources.openRawResource(keystoreResId)
    val keyStore = KeyStore.getInstance(keyStoreType)
    // The same password opens the keystore and, below, its private keys.
    keyStore.load(inputStream, keyPassword.toCharArray())
    val keyManagerFactory =
        KeyManagerFactory.getInstance("X509")
    keyManagerFactory.init(keyStore, keyPassword.toCharArray())
    val trustManagerFactory =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    // Trust anchors come from this keystore instead of the system store.
    trustManagerFactory.init(keyStore)
    val trustManagers = trustManagerFactory.trustManagers
    val wrappedTrustManagers = getWrappedTrustManagers(trustManagers)
    val sslContext = SSLContext.getInstance("TLS")
    sslContext.init(
        keyManagerFactory.keyManagers, wrappedTrustManagers,
        SecureRandom()
    )
    // The trust managers are returned too, since OkHttp's sslSocketFactory takes the
    // X509TrustManager matching the factory.
    return Pair(sslContext.socketFactory, wrappedTrustManagers)
}

fun addOfflineModeCer(httpClient: OkHttpClient.Builder) {
    // Any failure, such as a wrong password or no trusted certificate, is caught and dropped; if
    // it happens before sslSocketFactory is called, the builder stays as it was.
    runCatching {
        val context = MyApplication.context
        if (context != null) {
            // Keystore password is stored encrypted and decrypted with the app's secret key
            val keyPassword = MyApplication.context?.let { getSecretKey(it) }
                ?.let { decryptData("9bWNSUYNlg6jnRPLzZsBNPYdsXEDPI+tsnt2fACkwmCjqqqEbUp3jLVW9VTmFw==", it) } ?: ""
            val (factory, managers) = getSSLSocketFactoryCer(
                context,
                CERTIFICATE_FILE_TYPE,
                R.raw.paradox_offline_authory_cert,
                keyPassword
            )
            // First accepted issuer of the keystore; throws when it has none.
            val x509Cer = (managers[0] as X509TrustManager).acceptedIssuers[0]
            httpClient.sslSocketFactory(
                factory, managers[0] as X509TrustManager
            ).hostnameVerifier { hostname, session ->
                // Accept the host when its name matches and a certificate of the peer chain signed the bundled certificate
                OkHostnameVerifier.INSTANCE.verify(hostname, session) &&
                    session.peerCertificateChain.toList().any { peerCertificate ->
                        runCatching {
                            // A signature mismatch throws, which runCatching turns into false for
                            // that peer certificate.
                            x509Cer.verify(peerCertificate.publicKey)
                        }.isSuccess
                    }
            }
        }
    }.exceptionOrNull()
}

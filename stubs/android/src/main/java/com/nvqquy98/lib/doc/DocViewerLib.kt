// Stand-in for the nvqquy98 DocViewer library's settings (not served): keeps the TLS socket factory and host
// name verifier that document downloads are to use.
package com.nvqquy98.lib.doc

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory

object DocViewerLib {
    var sslSocketFactory: SSLSocketFactory? = null
        private set
    var hostnameVerifier: HostnameVerifier? = null
        private set

    fun setSSlSocketFactory(factory: SSLSocketFactory) {
        sslSocketFactory = factory
    }

    fun setHostNameVerifier(verifier: HostnameVerifier) {
        hostnameVerifier = verifier
    }
}

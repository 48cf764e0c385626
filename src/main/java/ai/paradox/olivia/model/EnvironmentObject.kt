/*
 * Serializable description of one server environment: an id, a name and several URLs.
 */
package ai.paradox.olivia.model

import java.io.Serializable

class EnvironmentObject(var id: Int,
                        var name: String?,
                        var apiUrl: String,
                        var amazonUrl: String?,
                        var urlSSO: String?,
                        var samlSSO: String?): Serializable {

    companion object {
        /**
         * Sentinel id checked by isLocal, so an id of -100 gives true.
         */
        const val LOCAL = -100
    }

    fun isLocal() = id == LOCAL
}

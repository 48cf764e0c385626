/*
 * Callbacks for success, several kinds of failure, authorization and connection errors, and the
 * start and end of loading.
 */
package ai.paradox.olivia.repository

import com.google.gson.JsonObject
import retrofit2.Response

interface RepositoryInterface {
    fun onSuccess()
    fun onFailCode(codeError: Int)
    fun onFailMessageError(messageError: String?)
    fun onFailCodeJson(response: Response<JsonObject>)
    fun authorError()
    fun checkConnection()
    fun startLoading()
    fun endLoading()
    /**
     * Only this callback has a default empty body, so implementers need not override it.
     */
    fun onConnectError() {}
}

/*
 * Exposes authentication and user-lookup calls from AuthService as LiveData-returning operations,
 * each built by handing the service's call to a BaseRepository helper. Most operations are
 * function-typed properties that take a header map and a params map, with a Long id added for user
 * and contact lookups. Operations typed with Response keep the full Retrofit response, so callers
 * can read its status. The others expose only the body type.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.provider.AuthService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Response

class AuthRepository(private val service: AuthService) : BaseRepository() {

    /**
     * The params map is accepted only to match the shared signature and is never sent.
     */
    val getPcrskey: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<Response<JsonObject>> =
        { header, _ -> enqueueResponse(service.getPcrskey(header)) }

    val getTokenAccess: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject> =
        { header, params -> enqueue(service.getTokenAccess(header, params)) }

    val lookup: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<Response<JsonObject>> =
        { header, params -> enqueueResponse(service.lookup(header, params)) }

    val login: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<Response<JsonObject>> =
        { header, params -> enqueueResponse(service.login(header, params)) }

    /**
     * Like getPcrskey, logout ignores params and sends only the header. It goes through
     * backgroundEnqueue, so its LiveData carries Void rather than a body.
     */
    val logout: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<Void> =
        { header, _ -> backgroundEnqueue(service.logout(header)) }

    val viewAsUser: (HashMap<String, Any>, Long, HashMap<String, Any>) -> MutableLiveData<User> =
        { header, id, params -> enqueue(service.viewAsUser(header, id, params)) }

    /**
     * The third argument is discarded, so any params passed here never reach the service.
     */
    val getDetailUser: (HashMap<String, Any>, Long, HashMap<String, Any>) -> MutableLiveData<JsonObject> =
        { header, id, _ -> backgroundEnqueue(service.getDetailUser(header, id)) }

    val twoFACode: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject> =
        { header, params -> enqueue(service.twoFACode(header, params)) }

    val getContactDetail: (HashMap<String, Any>, Long, HashMap<String, Any>) -> MutableLiveData<JsonObject> =
        { header, id, params -> backgroundEnqueue(service.getContactDetail(header, id, params)) }

    val forgotPassword: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<Response<Void>> =
        { header, params -> enqueueResponse(service.forgotPassword(header, params)) }

    val forgotPin: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<Response<Void>> =
        { header, params -> enqueueResponse(service.forgotPin(header, params)) }

    /**
     * The SSO calls are ordinary methods that take the target url per call, unlike the lambda
     * properties above.
     */
    fun getLoginSSO(url: String, headers: Map<String, Any>): MutableLiveData<JsonObject> =
        enqueue(service.getLoginSSO(url, headers))

    fun logoutSSO(url: String, headers: Map<String, Any>): MutableLiveData<JsonObject> =
        enqueue(service.logoutSSO(url, headers))

    fun checkConfigSSO(
        url: String,
        headers: Map<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<Response<JsonObject>> =
        enqueueResponse(service.checkConfigSSO(url, headers, params))
}

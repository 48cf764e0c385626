/*
 * Sends sign-in, token, lookup, logout, password and PIN reset, user detail and SSO requests from
 * the UI to AuthRepository and returns the LiveData the repository creates, without storing any
 * state. Most methods run the inherited addParamDefault on the caller's params map and then pass
 * that map on with the inherited header. getTokenAccess, lookup and logout pass caller-supplied
 * headers instead. The three SSO methods skip addParamDefault and take an explicit url.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.repository.AuthRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import retrofit2.Response

class AuthViewModel(private val repository: AuthRepository, application: Application) : BaseViewModel(application) {

    fun getPcrskey(params: HashMap<String, Any>): MutableLiveData<Response<JsonObject>> {
        addParamDefault(params)
        return repository.getPcrskey.invoke(header, params)
    }

    /**
     * Uses the headers passed in rather than the inherited header, so the inherited header is not
     * sent unless the caller includes it in this map.
     */
    fun getTokenAccess(
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getTokenAccess.invoke(headers, params)
    }

    fun lookup(headers: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<Response<JsonObject>> {
        addParamDefault(params)
        return repository.lookup.invoke(headers, params)
    }

    fun login(params: HashMap<String, Any>): MutableLiveData<Response<JsonObject>> {
        addParamDefault(params)
        return repository.login.invoke(header, params)
    }

    /**
     * The parameter named header shadows the inherited header property, so inside this method
     * header refers to the caller's map.
     */
    fun logout(header: HashMap<String, Any>, params: HashMap<String, Any>): MutableLiveData<Void> {
        addParamDefault(params)
        return repository.logout.invoke(header, params)
    }

    /**
     * userID goes to the repository as its own argument, between the header and the params map.
     */
    fun viewAsUser(params: HashMap<String, Any>, userID: Long): MutableLiveData<User> {
        addParamDefault(params)
        return repository.viewAsUser.invoke(header, userID, params)
    }

    fun getDetailUser(params: HashMap<String, Any>, id: Long): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getDetailUser.invoke(header, id, params)
    }

    fun twoFACode(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.twoFACode.invoke(header, params)
    }

    fun getContactDetail(params: HashMap<String, Any>, id: Long): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getContactDetail.invoke(header, id, params)
    }

    /**
     * Unlike most methods here, this does not call addParamDefault and passes the url straight
     * through to the repository.
     */
    fun getLoginSSO(url: String, headers: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return repository.getLoginSSO(url, headers)
    }

    fun logoutSSO(url: String, headers: HashMap<String, Any>): MutableLiveData<JsonObject> {
        return repository.logoutSSO(url, headers)
    }

    fun forgotPassword(params: HashMap<String, Any>): MutableLiveData<Response<Void>> {
        addParamDefault(params)
        return repository.forgotPassword.invoke(header, params)
    }

    fun forgotPin(params: HashMap<String, Any>): MutableLiveData<Response<Void>> {
        addParamDefault(params)
        return repository.forgotPin.invoke(header, params)
    }

    /**
     * Forwards url, headers and params exactly as given, since params does not go through
     * addParamDefault here.
     */
    fun checkConfigSSO(
        url: String,
        headers: HashMap<String, Any>,
        params: HashMap<String, Any>
    ): MutableLiveData<Response<JsonObject>> {
        return repository.checkConfigSSO(url, headers, params)
    }

}

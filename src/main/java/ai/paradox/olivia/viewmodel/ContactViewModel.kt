/*
 * Forwards contact and user-profile requests to ContactRepository. Every method first runs
 * addParamDefault on the given params. It then invokes the repository's function-typed property
 * with the inherited header, the pathId where there is one, and the params. The MutableLiveData
 * that comes back is returned unchanged. The methods share no state of their own, so they can be
 * called in any order. Callers read each result by observing the returned LiveData.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.myprofile.Location
import ai.paradox.olivia.model.myprofile.UserRequisition
import ai.paradox.olivia.repository.ContactRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.HashMap

class ContactViewModel(
    private val repository: ContactRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * The pathId is passed separately from the params map, so addParamDefault never sees it.
     */
    fun getContactDetail(
        pathId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getContactDetail.invoke(header, pathId, params)
    }

    /**
     * This returns a typed list of Location. Most other methods here return a raw JsonObject that
     * the caller must parse itself.
     */
    fun getUserLocations(
        pathId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<ArrayList<Location>> {
        addParamDefault(params)
        return repository.getUserLocations.invoke(header, pathId, params)
    }

    fun saveUserCalendar(
        pathId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.saveUserCalendar.invoke(header, pathId, params)
    }

    fun updateContact(
        pathId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.updateContact.invoke(header, pathId, params)
    }

    /**
     * savePa and deletePa take the same pathId and params shape and differ only in the repository
     * property they invoke.
     */
    fun savePa(
        pathId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.savePa.invoke(header, pathId, params)
    }

    fun deletePa(
        pathId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.deletePa.invoke(header, pathId, params)
    }

    fun getUserRequisition(
        pathId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<UserRequisition> {
        addParamDefault(params)
        return repository.getUserRequisition.invoke(header, pathId, params)
    }

    /**
     * This is the only method here without a pathId, so the repository call receives just the
     * header and params.
     */
    fun getUserPermissionCommon(
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getUserPermissionCommon.invoke(header, params)
    }

    fun getJobsAndLocations(
        pathId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getJobsAndLocations.invoke(
            header,
            pathId,
            params
        )
    }

    /**
     * Unlike its neighbours, this returns a JsonArray, so observers get a top-level array rather
     * than an object.
     */
    fun getNativeCalendar(
        pathId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonArray> {
        addParamDefault(params)
        return repository.getNativeCalendar.invoke(header, pathId, params)
    }

    fun deleteAccount(
        pathId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.deleteAccount.invoke(header, pathId, params)
    }
}

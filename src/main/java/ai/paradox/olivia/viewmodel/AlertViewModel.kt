/*
 * Forwards alert fetching, read marking and silent-mode updates to AlertRepository. Each method
 * runs addParamDefault on the caller's map before the repository call, so anything it adds goes
 * out in the same map, along with the inherited header.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.notify.NotifyObject
import ai.paradox.olivia.repository.AlertRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

class AlertViewModel(private val repository: AlertRepository, application: Application) :
    BaseViewModel(application) {

    fun getAlert(params: HashMap<String, Any>): MutableLiveData<NotifyObject> {
        addParamDefault(params)
        return repository.getAlert(header, params)
    }

    /**
     * markAsRead and markAsReadAll differ only in which repository method receives the map. Both
     * return the repository's LiveData of JsonObject unchanged.
     */
    fun markAsRead(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.markAsRead(header, params)
    }

    fun markAsReadAll(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.markAsReadAll(header, params)
    }

    fun updateSilentMode(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.updateSilentMode(header, params)
    }
}

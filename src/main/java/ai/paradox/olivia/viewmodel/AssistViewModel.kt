/*
 * Forwards assist initialisation, assist calls, scheduling actions, calendar saves and candidate
 * search to AssistRepository. Every method follows one order: addParamDefault on the caller's map,
 * then the repository call with the inherited header and that same map, whose LiveData is returned
 * unchanged.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.InitAssist
import ai.paradox.olivia.repository.AssistRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

class AssistViewModel(private val repository: AssistRepository, application: Application) :
    BaseViewModel(application) {

    fun initAssist(params: HashMap<String, Any>): MutableLiveData<InitAssist> {
        addParamDefault(params)
        return repository.initAssist(header, params)
    }

    fun callAssist(params: HashMap<String, Any>): MutableLiveData<Assist> {
        addParamDefault(params)
        return repository.callAssist(header, params)
    }

    fun schedulingAction(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.schedulingAction(header, params)
    }

    fun saveCalendar(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.saveCalendar(header, params)
    }

    /**
     * searchCandidate yields the same Assist type as callAssist, unlike the JsonObject results of
     * schedulingAction and saveCalendar.
     */
    fun searchCandidate(params: HashMap<String, Any>): MutableLiveData<Assist> {
        addParamDefault(params)
        return repository.searchCandidate(header, params)
    }
}

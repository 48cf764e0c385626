/*
 * Turns screen requests about jobs, stores, areas and locations into repository calls and returns
 * the repository's LiveData for the caller to observe. Every method follows the same order: the
 * caller's parameter map first goes through the inherited addParamDefault, then that same map and
 * the inherited header go to the matching JoblocRepository method. The view model stores none of
 * the returned LiveData, so each caller must observe the object it gets back.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.assist.MyJobs
import ai.paradox.olivia.model.jobs.JobDescription
import ai.paradox.olivia.model.location.ListAreaInfo
import ai.paradox.olivia.model.response.JobDataPackage
import ai.paradox.olivia.repository.JoblocRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.Response

class JoblocViewModel(private val repository: JoblocRepository, application: Application) :
    BaseViewModel(application) {

    /**
     * addParamDefault runs before the repository call so that whatever it adds to the map is sent
     * with the request. The map is the caller's own object, not a copy, so any added entries stay
     * in it if the caller reuses it.
     */
    fun hasManageJobPerm(params: HashMap<String, Any?>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.hasManageJobPerm(header,params)
    }

    fun validateToggleLiveJob(params: HashMap<String, Any?>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.validateToggleLiveJob(header,params)
    }

    /**
     * Unlike the other lookups, this one yields the raw Retrofit Response, so observers can check
     * the HTTP status and error body instead of only a parsed JsonObject.
     */
    fun findJobByJobReqId(params: HashMap<String, Any?>): MutableLiveData<Response<JsonObject>> {
        addParamDefault(params)
        return repository.findJobByJobReqId(header,params)
    }

    fun findExternalJobByJobReqId(params: HashMap<String, Any?>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.findExternalJobByJobReqId(header,params)
    }

    fun getListStore(params: HashMap<String, Any?>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getListStore(header,params)
    }

    fun getListJobs(params: HashMap<String, Any?>): MutableLiveData<MyJobs> {
        addParamDefault(params)
        return repository.getListJobs(header,params)
    }

    /**
     * companyID reaches the repository as its own argument beside the map, not as a map entry.
     */
    fun updateJobs(companyID:Long, params: HashMap<String, Any?>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.updateJobs(header,companyID, params)
    }

    fun getOpenJobs(params: HashMap<String, Any?>): MutableLiveData<MyJobs> {
        addParamDefault(params)
        return repository.getOpenJobs(header,params)
    }

    fun getListArea(params: HashMap<String, Any?>): MutableLiveData<ListAreaInfo> {
        addParamDefault(params)
        return repository.getListArea(header,params)
    }

    fun searchLocation(params: HashMap<String, Any?>): MutableLiveData<ListAreaInfo> {
        addParamDefault(params)
        return repository.searchLocation(header,params)
    }

    fun getJobDescription(liveJobId:Long, params: HashMap<String, Any?>): MutableLiveData<JobDescription> {
        addParamDefault(params)
        return repository.getJobDescription(header,liveJobId,params)
    }

    fun searchLocationByKeyword(params: HashMap<String, Any?>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.searchLocationByKeyword(header,params)
    }

    fun getJobDataPackage(params: HashMap<String, Any?>): MutableLiveData<JobDataPackage> {
        addParamDefault(params)
        return repository.getJobDataPackage(header,params)
    }

}

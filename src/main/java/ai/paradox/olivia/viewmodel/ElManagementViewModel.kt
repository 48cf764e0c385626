/*
 * Gives screens one call per server request by handing the work to the repository, whose members
 * hold the request functions. Each method reads the matching function from the repository and runs
 * the inherited addParamDefault on the parameter map. It then invokes the function with the
 * inherited header and that same map, and returns the MutableLiveData the function produces for
 * the caller to observe. Two methods pass an extra id as its own argument, and two return the
 * whole Retrofit Response rather than a parsed body.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.el_management.ElContent
import ai.paradox.olivia.model.el_management.ElNavigation
import ai.paradox.olivia.model.el_management.ElProfileDetail
import ai.paradox.olivia.model.el_management.ElTableSettings
import ai.paradox.olivia.model.el_management.convo.EmployeeDetail
import ai.paradox.olivia.model.el_management.document.DocumentCommunication
import ai.paradox.olivia.repository.ElManagementRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.Response

/**
 * The class declares no fields besides the repository, so every call starts from the arguments it
 * is given plus whatever the base class supplies through header and addParamDefault.
 */
class ElManagementViewModel(private val repository: ElManagementRepository, application: Application) : BaseViewModel(application) {

    /**
     * The caller's own map object is passed to addParamDefault and then sent with the request, not
     * a copy, so the caller should not reuse or share one map across calls expecting it unchanged.
     */
    fun getNavigation(params: HashMap<String, Any>): MutableLiveData<List<ElNavigation>> {
        val getNavigation = repository.getNavigation
        // addParamDefault must run before invoke, because invoke sends the map exactly as it
        // stands at that moment.
        addParamDefault(params)
        return getNavigation.invoke(header, params)
    }

    fun getSegmentNavigation(params: HashMap<String, Any>): MutableLiveData<List<ElNavigation>> {
        val getSegmentNavigation = repository.getSegmentNavigation
        addParamDefault(params)
        return getSegmentNavigation.invoke(header, params)
    }

    fun export(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val export = repository.export
        addParamDefault(params)
        return export.invoke(header, params)
    }

    fun initFilter(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val initFilter = repository.initFilter
        addParamDefault(params)
        return initFilter.invoke(header, params)
    }

    /**
     * This returns a raw JsonArray, so the caller parses the rows itself. export, initFilter and
     * count likewise return an untyped JsonObject.
     */
    fun filterData(params: HashMap<String, Any>): MutableLiveData<JsonArray> {
        val filterData = repository.filterData
        addParamDefault(params)
        return filterData.invoke(header, params)
    }

    fun count(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val count = repository.count
        addParamDefault(params)
        return count.invoke(header, params)
    }

    fun getTableSettings(params: HashMap<String, Any>): MutableLiveData<ElTableSettings> {
        val getTableSettings = repository.getTableSettings
        addParamDefault(params)
        return getTableSettings.invoke(header, params)
    }

    fun getEmployees(params: HashMap<String, Any>): MutableLiveData<ElContent> {
        val getEmployees = repository.getEmployees
        addParamDefault(params)
        return getEmployees.invoke(header, params)
    }

    fun getEmployeeXhr(params: HashMap<String, Any>): MutableLiveData<EmployeeDetail> {
        val getEmployeeXhr = repository.getEmployeeXhr
        addParamDefault(params)
        return getEmployeeXhr.invoke(header, params)
    }

    fun getDetail(params: HashMap<String, Any>): MutableLiveData<ElProfileDetail> {
        val getDetail = repository.getDetail
        addParamDefault(params)
        return getDetail.invoke(header, params)
    }

    fun saveTableSetting(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        val saveTableSetting = repository.saveTableSetting
        addParamDefault(params)
        return saveTableSetting.invoke(header, params)
    }

    /**
     * The HashMap() default is evaluated anew on each call, so callers that omit params each get
     * their own empty map rather than a shared one.
     */
    fun countEmployees(params: HashMap<String, Any> = HashMap()): MutableLiveData<ElContent> {
        val countEmployees = repository.countEmployees
        addParamDefault(params)
        return countEmployees.invoke(header, params)
    }

    fun managerSend(params: HashMap<String, Any> = HashMap()): MutableLiveData<EmployeeDetail> {
        val managerSend = repository.managerSend
        addParamDefault(params)
        return managerSend.invoke(header, params)
    }

    fun getDocumentCommunication(params: HashMap<String, Any>): MutableLiveData<DocumentCommunication> {
        val getDocumentCommunication = repository.getDocumentCommunication
        addParamDefault(params)
        return getDocumentCommunication.invoke(header, params)
    }

    fun getMyProfileXhr(params: HashMap<String, Any> = HashMap()): MutableLiveData<EmployeeDetail> {
        val getMyProfileXhr = repository.getMyProfileXhr
        addParamDefault(params)
        return getMyProfileXhr.invoke(header, params)
    }

    /**
     * userId goes to the repository function as a separate argument between header and params and
     * is never put into the map.
     */
    fun getEmployeeMyProfile(userId: Long, params: HashMap<String, Any> = HashMap()): MutableLiveData<ElProfileDetail> {
        val getEmployeeMyProfile = repository.getEmployeeMyProfile
        addParamDefault(params)
        return getEmployeeMyProfile.invoke(header, userId, params)
    }

    fun submitPdf(params: HashMap<String, Any> = HashMap()): MutableLiveData<JsonObject> {
        val submitPdf = repository.submitPdf
        addParamDefault(params)
        return submitPdf.invoke(header, params)
    }

    fun setAsHome(params: HashMap<String, Any> = HashMap()): MutableLiveData<JsonObject> {
        val setAsHome = repository.setAsHome
        addParamDefault(params)
        return setAsHome.invoke(header, params)
    }

    /**
     * Wrapping the result in Response lets the observer read the HTTP status and error body as
     * well as the JsonObject.
     */
    fun addRecruiterNumber(params: HashMap<String, Any> = HashMap()): MutableLiveData<Response<JsonObject>> {
        val addRecruiterNumber = repository.addRecruiterNumber
        addParamDefault(params)
        return addRecruiterNumber.invoke(header, params)
    }

    /**
     * The caller passes no map here. The method builds a fresh one that holds only what
     * addParamDefault adds, and sends pathId as its own argument.
     */
    fun markAsRead(pathId: Long): MutableLiveData<Response<JsonObject>> {
        val map = HashMap<String, Any>()
        val markAsRead = repository.markAsRead
        addParamDefault(map)
        // As in addRecruiterNumber, the LiveData carries the full Response, so a failed status
        // reaches the observer instead of only a body.
        return markAsRead.invoke(header, pathId, map)
    }
}

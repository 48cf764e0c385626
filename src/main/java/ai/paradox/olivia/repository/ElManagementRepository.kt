/*
 * Wraps calls to ElManagementService as function-typed properties that pass the caller's header
 * and query maps unchanged to the service. Each resulting call goes to the inherited enqueue or
 * enqueueResponse, which produce the MutableLiveData a caller observes. No state is kept here
 * beyond the service reference, so calls may be made in any order, and this class adds no
 * validation, caching or retries. Two members also pass a numeric id, and two expose the whole
 * Retrofit Response instead of a parsed body.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.model.el_management.ElContent
import ai.paradox.olivia.model.el_management.ElNavigation
import ai.paradox.olivia.model.el_management.ElProfileDetail
import ai.paradox.olivia.model.el_management.ElTableSettings
import ai.paradox.olivia.model.el_management.convo.EmployeeDetail
import ai.paradox.olivia.model.el_management.document.DocumentCommunication
import ai.paradox.olivia.provider.ElManagementService

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import retrofit2.Response

/**
 * The service comes in through the constructor rather than being built here, and BaseRepository
 * provides the enqueue and enqueueResponse helpers every member relies on.
 */
class ElManagementRepository(private val service: ElManagementService) : BaseRepository() {
    /**
     * Declared as a lambda-valued property rather than a fun, so callers invoke it as
     * getNavigation(header, query) and can also pass it around as a value. The other members
     * follow the same pattern, and the map contents are not checked here.
     */
    val getNavigation: (
        header: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<List<ElNavigation>> = { header, query ->
        enqueue(service.getNavigation(header, query))
    }

    /**
     * Shares the ElNavigation list type with getNavigation but calls a separate service method.
     */
    val getSegmentNavigation: (
        header: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<List<ElNavigation>> = { header, query ->
        enqueue(service.getSegmentNavigation(header, query))
    }

    val export: (
        header: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject> = { header, query ->
        enqueue(service.export(header, query))
    }

    val initFilter: (
        header: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject> = { header, query ->
        enqueue(service.initFilter(header, query))
    }

    /**
     * Unlike initFilter and count, the result type is a raw JsonArray, so consumers must parse its
     * elements themselves.
     */
    val filterData: (
        header: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<JsonArray> = { header, query ->
        enqueue(service.filterData(header, query))
    }

    val count: (
        header: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject> = { header, query ->
        enqueue(service.count(header, query))
    }

    val getTableSettings: (
        headers: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<ElTableSettings> = { headers, query ->
        enqueue(service.getTableSettings(headers, query))
    }

    val getEmployees: (
        headers: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<ElContent> = { headers, query ->
        enqueue(service.getEmployees(headers, query))
    }

    val getEmployeeXhr: (
        headers: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<EmployeeDetail> = { headers, query ->
        enqueue(service.getEmployeeXhr(headers, query))
    }

    val getDetail: (
        headers: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<ElProfileDetail> = { headers, query ->
        enqueue(service.getDetail(headers, query))
    }

    val saveTableSetting: (
        headers: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject> = { headers, query ->
        enqueue(service.saveTableSetting(headers, query))
    }

    val countEmployees: (
        headers: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<ElContent> = { headers, query ->
        enqueue(service.countEmployees(headers, query))
    }

    val managerSend: (
        headers: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<EmployeeDetail> = { headers, query ->
        enqueue(service.managerSend(headers, query))
    }

    val getDocumentCommunication: (
        headers: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<DocumentCommunication> = { headers, query ->
        enqueue(service.getDocumentCommunication(headers, query))
    }

    val getMyProfileXhr: (
        headers: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<EmployeeDetail> = { headers, query ->
        enqueue(service.getMyProfileXhr(headers, query))
    }

    /**
     * The id travels as its own argument between headers and query, matching the service
     * signature, so callers must pass it in that position.
     */
    val getEmployeeMyProfile: (
        headers: HashMap<String, Any>,
        id: Long,
        query: HashMap<String, Any>
    ) -> MutableLiveData<ElProfileDetail> = { headers, id, query ->
        enqueue(service.getEmployeeMyProfile(headers, id, query))
    }

    val submitPdf: (
        headers: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject> = { headers, query ->
        enqueue(service.submitPdf(headers, query))
    }

    /**
     * Uses enqueueResponse, so the LiveData carries the Retrofit Response, giving access to the
     * HTTP status code and error body and not only the parsed JsonObject.
     */
    val addRecruiterNumber: (
        headers: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<Response<JsonObject>> = { headers, query ->
        enqueueResponse(service.addRecruiterNumber(headers, query))
    }

    val setAsHome: (
        headers: HashMap<String, Any>,
        query: HashMap<String, Any>
    ) -> MutableLiveData<JsonObject> = { headers, query ->
        enqueue(service.setAsHome(headers, query))
    }

    /**
     * Delivers the Response as addRecruiterNumber does, and places the id between headers and
     * query as getEmployeeMyProfile does.
     */
    val markAsRead: (
        headers: HashMap<String, Any>,
        id: Long,
        query: HashMap<String, Any>
    ) -> MutableLiveData<Response<JsonObject>> = { headers, id, query ->
        enqueueResponse(service.markAsRead(headers, id, query))
    }
}

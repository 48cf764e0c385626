/*
 * Wraps the segment requests used by the UI: list, create, update, reorder, delete, rename, fetch
 * detail and validate. Each method adds the base class's default entries to the caller's parameter
 * map. It then passes that map, the header from getHeader() and any segment ID to the matching
 * SegmentRepository call, and returns the repository's LiveData as is. No state is kept here, and
 * a header is fetched on every call.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.SegmentRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.Response

class SegmentViewModel(private val repository: SegmentRepository, application: Application) : BaseViewModel(application) {

    fun getSegments(params: HashMap<String, Any>): MutableLiveData<JsonObject?> {
        // The defaults are added before the repository call so they are already in params when the
        // request is built. The same HashMap is passed along, so anything added stays in the
        // caller's map afterwards.
        this.addParamDefault(params)
        return repository.getSegments(this.getHeader(), params)
    }

    /**
     * Unlike the other calls, this and updateSegment return the Retrofit Response itself.
     * Observers can therefore read the HTTP status and error body, not just a possibly null
     * JsonObject.
     */
    fun createSegment(params: HashMap<String, Any>): MutableLiveData<Response<JsonObject>> {
        this.addParamDefault(params)
        return repository.createSegment(this.getHeader(), params)
    }

    fun updateSegment(segmentID: Long, params: HashMap<String, Any>): MutableLiveData<Response<JsonObject>> {
        this.addParamDefault(params)
        return repository.updateSegment(this.getHeader(), segmentID, params)
    }

    fun reorderSegment(params: HashMap<String, Any>): MutableLiveData<JsonObject?> {
        this.addParamDefault(params)
        return repository.reorderSegment(this.getHeader(), params)
    }

    fun deleteSegment(segmentID: Long, params: HashMap<String,Any>): MutableLiveData<JsonObject?> {
        this.addParamDefault(params)
        return repository.deleteSegment(this.getHeader(), segmentID, params)
    }

    fun renameSegment(segmentID: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject?> {
        this.addParamDefault(params)
        return repository.renameSegment(this.getHeader(), segmentID, params)
    }

    fun getSegmentDetail(segmentID: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject?> {
        this.addParamDefault(params)
        return repository.getSegmentDetail(this.getHeader(), segmentID, params)
    }

    fun validateSegment(params: HashMap<String, Any>): MutableLiveData<JsonObject?> {
        this.addParamDefault(params)
        return repository.validateSegment(this.getHeader(), params)
    }

}

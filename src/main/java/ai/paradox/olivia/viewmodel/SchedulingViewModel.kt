/*
 * Forwards each scheduling request from the UI layer to SchedulingRepository, one method per
 * repository call, and returns the MutableLiveData that call produces. Every method takes the same
 * two steps. First, the request map or PrepInterview goes through addParamDefault, inherited from
 * BaseViewModel. Then the matching repository callable is invoked with the inherited header and
 * that same object. The view model keeps no state of its own, so a change to header or
 * addParamDefault in the base class reaches every method here. Results come back either as typed
 * models or as raw JsonObject for callers to read.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.dropdow.LocationList
import ai.paradox.olivia.model.interviewevent.ScheduleEvent
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.RecordedItvsData
import ai.paradox.olivia.model.interviewnew.RoomInfo
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.model.scheduling.itvprep.PrepInfo
import ai.paradox.olivia.model.scheduling.itvsetting.ItvSetting
import ai.paradox.olivia.repository.SchedulingRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import java.util.HashMap

/**
 * The repository is the only collaborator used directly; the Application is passed straight to
 * BaseViewModel.
 */
class SchedulingViewModel(private val repository: SchedulingRepository, application: Application) : BaseViewModel(application) {

    fun getUserRole(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        // addParamDefault receives the caller's own map instance, not a copy, and runs before the
        // repository call, so the repository gets the map in its post-addParamDefault state. A
        // caller that reuses one map across calls sends it through addParamDefault again each
        // time.
        addParamDefault(params)
        return repository.getUserRole.invoke(header, params)
    }

    fun getRoundRobin(pathId: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        // pathId reaches the repository as its own argument between header and params, outside the
        // map.
        return repository.getRoundRobin.invoke(header, pathId, params)
    }

    fun getInit(params: HashMap<String, Any>): MutableLiveData<Init> {
        addParamDefault(params)
        return repository.getInit.invoke(header, params)
    }

    fun getStandardItvSettings(params: HashMap<String, Any>): MutableLiveData<ItvSetting> {
        addParamDefault(params)
        return repository.getStandardItvSettings.invoke(header, params)
    }

    fun getLocations(params: HashMap<String, Any>): MutableLiveData<LocationList> {
        addParamDefault(params)
        return repository.getLocations.invoke(header, params)
    }

    fun getRooms(params: HashMap<String, Any>): MutableLiveData<RoomInfo> {
        addParamDefault(params)
        return repository.getRooms.invoke(header, params)
    }

    fun getEventSettings(params: HashMap<String, Any>): MutableLiveData<ScheduleEvent> {
        addParamDefault(params)
        return repository.getEventSettings.invoke(header, params)
    }

    fun getEventSessions(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getEventSessions.invoke(header, params)
    }

    fun getOrientationEventSettings(params: HashMap<String, Any>): MutableLiveData<ScheduleEvent> {
        addParamDefault(params)
        return repository.getOrientationEventSettings.invoke(header, params)
    }

    fun getItvPreps(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getItvPreps.invoke(header, params)
    }

    fun getHiringTeam(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getHiringTeam.invoke(header, params)
    }

    fun getItvTeam(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getItvTeam.invoke(header, params)
    }

    fun getCandidateTimezoneStr(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getCandidateTimezoneStr.invoke(header, params)
    }

    fun getSlots(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getSlots.invoke(header, params)
    }

    /**
     * This is a separate repository call from getSlots. Any values that distinguish a follow-up
     * request must already be in params, since this method adds nothing beyond what
     * addParamDefault does.
     */
    fun getMoreSlots(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getMoreSlots.invoke(header, params)
    }

    fun getInterviewPrepDetail(pathId: Long): MutableLiveData<PrepInfo> {
        // The method takes no caller map. A fresh empty HashMap is built so that addParamDefault
        // still runs, and the repository receives only whatever addParamDefault puts into it.
        val map = HashMap<String, Any>()
        addParamDefault(map)
        return repository.getInterviewPrepDetail.invoke(header, pathId, map)
    }

    fun schedule(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        // Like the read calls, schedule and the other write calls return raw JsonObject without
        // inspecting it. Success or error handling is left to whoever observes the LiveData.
        return repository.schedule.invoke(header, params)
    }

    fun reschedule(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.reschedule.invoke(header, params)
    }

    fun editItvDetails(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.editItvDetails.invoke(header, params)
    }

    fun cancelScheduledInterview(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.cancelScheduledInterview.invoke(header, params)
    }

    fun cancelRequestInterview(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.cancelRequestInterview.invoke(header, params)
    }

    fun createItvPrep(prepInterview: PrepInterview): MutableLiveData<PrepInfo> {
        // This uses the addParamDefault overload that takes a PrepInterview rather than a map, so
        // the PrepInterview object itself goes through the same step before being sent.
        addParamDefault(prepInterview)
        return repository.createItvPrep.invoke(header, prepInterview)
    }

    fun updateItvPrep(prepInterview: PrepInterview, pathId: Long): MutableLiveData<PrepInfo> {
        addParamDefault(prepInterview)
        // Callers pass prepInterview first and pathId second, but the repository takes header,
        // pathId, then prepInterview. Changes to either signature must keep this mapping.
        return repository.updateItvPrep.invoke(header, pathId, prepInterview)
    }

    fun getRecordedItvSettings(params: HashMap<String, Any>): MutableLiveData<RecordedItvsData> {
        addParamDefault(params)
        return repository.getRecordedItvSettings.invoke(header, params)
    }

    fun scheduleRecordInterview(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.scheduleRecordInterview.invoke(header, params)
    }

    fun rescheduleRecordInterview(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.rescheduleRecordInterview.invoke(header, params)
    }

    fun cancelRecordInterview(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.cancelRecordInterview.invoke(header, params)
    }

    fun scheduleEventInterview(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.scheduleEventInterview.invoke(header, params)
    }

    fun rescheduleEventInterview(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.rescheduleEventInterview.invoke(header, params)
    }

    fun cancelEventInterview(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.cancelEventInterview.invoke(header, params)
    }

    fun cancelHiringEventInterview(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.cancelHiringEventInterview.invoke(header, params)
    }

    fun scheduleOrientationEventInterview(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.scheduleOrientationEventInterview.invoke(header, params)
    }

    fun cancelOrientationEventInterview(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.cancelOrientationEventInterview.invoke(header, params)
    }

    fun assignSchedulingTask(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.assignSchedulingTask.invoke(header, params)
    }

    fun completeInterview(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.completeInterview.invoke(header, params)
    }

    /**
     * This differs from completeInterview only in which repository callable it reaches; the map is
     * handed on after addParamDefault exactly as there.
     */
    fun completeStandardItv(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.completeStandardItv.invoke(header, params)
    }
}

/*
 * Connects interview, event, calendar, place and interview-prep screens to InterviewRepository.
 * Each method prepares its request the same way: addParamDefault runs on the params map or
 * PrepInterview body, then the inherited header and that object go to the repository method of the
 * same name. The repository's MutableLiveData is returned unchanged. Calls are independent, and
 * none reads state set by another. The only field, interviewers, is neither read nor written here,
 * so whatever code assigns it owns its contents.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.calendar.MyCalendar
import ai.paradox.olivia.model.googleplace.PlacesInfo
import ai.paradox.olivia.model.interviewevent.ScheduleEvent
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.RecordedItvsData
import ai.paradox.olivia.model.interviewnew.RoomInfo
import ai.paradox.olivia.repository.InterviewRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import java.util.HashMap

class InterviewViewModel(
    private val repository: InterviewRepository,
    application: Application
) : BaseViewModel(application) {
    
    /**
     * Null until assigned by code outside this class. Because it lives on the view model, the list
     * outlives any single request made through it.
     */
    var interviewers: List<Interviewer>? = null
    
    /**
     * The caller's own map object is passed through, so any entry addParamDefault puts in it is
     * still there if the caller reuses the map for another request.
     */
    fun cancelOrientationEvent(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.cancelOrientationEvent(header, params)
    }

    fun selectEvent(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.selectEvent(header, params)
    }

    fun getInterviewDetail(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getInterviewDetail(header, params)
    }

    fun schedule(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.schedule(header, params)
    }

    fun getInterviewUser(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getInterviewUser(header, params)
    }

    /**
     * This one yields a typed MyCalendar, while most methods here yield an untyped JsonObject that
     * observers must parse themselves.
     */
    fun getCalendar(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<MyCalendar> {
        addParamDefault(params)
        return repository.getCalendar(header, params)
    }

    fun getInitInterviewReview(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getInitInterviewReview(header, params)
    }

    fun getSettingInterviewNew(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getSettingInterviewNew(header, params)
    }

    /**
     * Place lookups go through InterviewRepository with the same header and default params as
     * every other call here.
     */
    fun getGooglePlaces(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<PlacesInfo> {
        addParamDefault(params)
        return repository.getGooglePlaces(header, params)
    }

    /**
     * scheduleNew and schedule reach separate repository methods with identical inputs, so the
     * caller decides which one is used.
     */
    fun scheduleNew(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.scheduleNew(header, params)
    }

    /**
     * Event schedule, orientation event and event session all return ScheduleEvent, so one
     * observer shape can consume any of the three.
     */
    fun getEventSchedule(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<ScheduleEvent> {
        addParamDefault(params)
        return repository.getEventSchedule(header, params)
    }
    
    fun getOrientationEvent(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<ScheduleEvent> {
        addParamDefault(params)
        return repository.getOrientationEvent(header, params)
    }

    fun getEventSession(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<ScheduleEvent> {
        addParamDefault(params)
        return repository.getEventSession(header, params)
    }

    fun editItvDetail(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.editItvDetail(header, params)
    }

    fun cancelRequest(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.cancelRequest(header, params)
    }

    fun reschedule(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.reschedule(header, params)
    }

    fun cancelInterview(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.cancelInterview(header, params)
    }

    fun getSlots(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getSlots(header, params)
    }

    fun checkAttendees(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.checkAttendees(header, params)
    }

    /**
     * The result is a list of PrepInterview, and the same type is the request body for
     * saveInterviewPrep and updateInterviewPrep.
     */
    fun getPrepInterview(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<List<PrepInterview>> {
        addParamDefault(params)
        return repository.getPrepInterview(header, params)
    }

    fun getRecordedInterview(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<RecordedItvsData> {
        addParamDefault(params)
        return repository.getRecordedInterview(header, params)
    }

    fun getJobLocRooms(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<RoomInfo> {
        addParamDefault(params)
        return repository.getJobLocRooms(header, params)
    }

    /**
     * prepId is passed apart from params and reaches the repository between header and params.
     */
    fun getInterviewPrepDetail(prepId: Long, params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getInterviewPrepDetail(header, prepId, params)
    }

    /**
     * Here addParamDefault receives the PrepInterview body rather than a map, so that overload
     * prepares the model object before it is passed to the repository.
     */
    fun saveInterviewPrep(prepInterview: PrepInterview): MutableLiveData<JsonObject> {
        addParamDefault(prepInterview)
        return repository.saveInterviewPrep(header, prepInterview)
    }

    /**
     * Uses the same preparation as saveInterviewPrep, with prepId passed to the repository ahead
     * of the body.
     */
    fun updateInterviewPrep(prepId: Long, prepInterview: PrepInterview): MutableLiveData<JsonObject> {
        addParamDefault(prepInterview)
        return repository.updateInterviewPrep(header, prepId, prepInterview)
    }

    fun assignSchedulingTask(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.assignSchedulingTask(header, params)
    }
}

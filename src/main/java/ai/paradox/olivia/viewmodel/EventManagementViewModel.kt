/*
 * Exposes event-management operations to the screens as a thin layer over
 * EventManagementRepository. Most methods follow one sequence: the caller's parameters go through
 * addParamDefault from BaseViewModel, then the matching repository method is called with the
 * inherited header and that same map, and the repository's MutableLiveData is returned for the
 * caller to observe. getEventDetail differs: it returns nothing and relays results into the shared
 * eventItemLiveData field instead. downloadHireEventFormFilePDF picks one of two repository
 * endpoints by file extension, and getOfflineClients builds its own parameter map rather than
 * taking one.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.model.candidate_evaluation.EvaluationFlowData
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.model.ev_management.EvDetailCandidate
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.EventFilter
import ai.paradox.olivia.model.event.MyEvent
import ai.paradox.olivia.model.event.career_fair_mode.EvItvSessionsWithSlot
import ai.paradox.olivia.model.event.detail.Attendee
import ai.paradox.olivia.model.event.detail.CandidateCountData
import ai.paradox.olivia.model.event.detail.EventTeam
import ai.paradox.olivia.model.event.detail.RatingOverview
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.detail.SurveyCommentsData
import ai.paradox.olivia.model.event.filter.InitEvFilter
import ai.paradox.olivia.model.event.job.EventDetailJob
import ai.paradox.olivia.model.event.offline.OfflineTeamMember
import ai.paradox.olivia.model.event.schedule.ItvSessionInit
import ai.paradox.olivia.model.event.schedule.SessionByDate
import ai.paradox.olivia.repository.EventManagementRepository
import ai.paradox.olivia.utils.WordUtils
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * The application is handed straight to BaseViewModel, which supplies the header value and
 * addParamDefault used by every request below.
 */
class EventManagementViewModel(
    private val repository: EventManagementRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Nullable navigation target kept for screens that share this view model; nothing in this
     * class reads or assigns it, so it stays null until a caller sets it.
     */
    var eventNavigation: EventsEnum.EventDetailNavigation? = null

    /**
     * Shared sink for event detail, filled here only by getEventDetail. Because it is a nullable
     * var, setting it to null makes the safe call in getEventDetail drop results, and replacing it
     * with a new instance sends later posts to that instance while existing observers keep
     * watching the old one.
     */
    var eventItemLiveData: MutableLiveData<Event>? = MutableLiveData<Event>()
    /**
     * Nullable reload flag; this class never posts to it, so any value it holds comes from
     * callers.
     */
    var reloadListEvent: MutableLiveData<Boolean>? = MutableLiveData<Boolean>()

    fun countEvents(params: HashMap<String, Any>): MutableLiveData<MyEvent> {
        // The map that goes through addParamDefault is the same object passed to the repository,
        // so whatever addParamDefault does to it reaches the request, and a caller that reuses one
        // map across calls shares that state.
        addParamDefault(params)
        return repository.countEvents(header, params)
    }

    /**
     * Unlike its neighbours, this call takes the request url from the caller, so the endpoint is
     * chosen by the screen rather than fixed in the repository method.
     */
    fun getEventFilter(url: String, params: HashMap<String, Any>): MutableLiveData<JsonArray> {
        addParamDefault(params)
        return repository.getEventFilter(url, header, params)
    }

    fun initEvFilter(params: HashMap<String, Any>): MutableLiveData<InitEvFilter> {
        addParamDefault(params)
        return repository.initEvFilter(header, params)
    }

    fun countEventFilter(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.countEventFilter(header, params)
    }

    fun eventFilter(params: HashMap<String, Any>): MutableLiveData<EventFilter> {
        addParamDefault(params)
        return repository.eventFilter(header, params)
    }

    fun getItvSlots(params: HashMap<String, Any>): MutableLiveData<ItvSessionInit> {
        addParamDefault(params)
        return repository.getItvSlots(header, params)
    }

    fun initDataDetail(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.initDataDetail(header, params)
    }

    /**
     * Loads the event detail and forwards each result to [eventItemLiveData].
     */
    fun getEventDetail(params: HashMap<String, Any>, eventId: Long) {
        addParamDefault(params)
        val event = repository.getEventDetail(header, eventId, params)
        // observeForever attaches an observer that is not bound to any lifecycle; each call to
        // this method adds another one to the LiveData the repository returns for that call.
        event.observeForever {
            // postValue hands the value to the main thread, so the relay works from any thread; if
            // several values are posted before the main thread runs, observers of
            // eventItemLiveData see only the last one.
            eventItemLiveData?.postValue(it)
        }
    }

    fun getSessionByDay(params: HashMap<String, Any>): MutableLiveData<SessionByDate> {
        addParamDefault(params)
        return repository.getSessionByDay(header, params)
    }

    fun updateAttendeeRole(eventId: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.updateAttendeeRole(header, eventId, params)
    }

    fun cancelEvent(eventId: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.cancelEvent(header, eventId, params)
    }

    fun deleteEvent(eventId: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.deleteEvent(header, eventId, params)
    }

    fun updateAttendees(
        eventId: Long,
        evTeamRequest: EventTeam<Long>
    ): MutableLiveData<EventTeam<Attendee>> {
        // addParamDefault is called here with the EventTeam request body instead of a map, so the
        // base class must accept this type too; that same body is then sent to updateAttendees.
        addParamDefault(evTeamRequest)
        return repository.updateAttendees(header, eventId, evTeamRequest)
    }

    fun countCandidates(
        eventId: Long,
        params: HashMap<String, Any>
    ): MutableLiveData<CandidateCountData> {
        addParamDefault(params)
        return repository.countCandidates(header, eventId, params)
    }

    fun getCandidates(eventId: Long, params: HashMap<String, Any>): MutableLiveData<EvDetailCandidate> {
        addParamDefault(params)
        return repository.getCandidates(header, eventId, params)
    }

    fun getEventJobs(params: HashMap<String, Any>): MutableLiveData<EventDetailJob> {
        addParamDefault(params)
        return repository.getEventJobs(header, params)
    }

    fun countEventJobs(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.countEventJobs(header, params)
    }

    fun getCandidateRoster(eventId: Long, params: java.util.HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getCandidateRoster(header, eventId, params)
    }

    fun getExportCandidates(eventId: Long, params: java.util.HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getExportCandidates(header, eventId, params)
    }

    fun getEventRatingOverview(params: HashMap<String, Any>): MutableLiveData<RatingOverview> {
        addParamDefault(params)
        return repository.getEventRatingOverview(header, params)
    }

    fun getEventRatingComment(params: HashMap<String, Any>): MutableLiveData<SurveyCommentsData> {
        addParamDefault(params)
        return repository.getEventRatingComment(header, params)
    }

    fun checkInCandidateItv(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.checkInCandidateItv(header, params)
    }

    fun deleteEvItv(interviewTimeId: Long, params: java.util.HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.deleteEvItv(header, interviewTimeId, params)
    }

    fun addCandidateToSession(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.addCandidateToSession(header, params)
    }

    fun availableInterviewers(params: HashMap<String, Any>): MutableLiveData<JsonArray> {
        addParamDefault(params)
        return repository.availableInterviewers(header, params)
    }

    fun changeInterviewer(slotInterviewerId: Long, params: HashMap<String, Any>): MutableLiveData<ScheduleSession> {
        addParamDefault(params)
        return repository.changeInterviewer(header, slotInterviewerId, params)
    }

    fun updateEventAttendeeRsvp(eventId: Long, params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.updateEventAttendeeRsvp(header, eventId, params)
    }

    fun checkInCandidate(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.checkInCandidate(header, params)
    }

    fun addInterviewer(params: HashMap<String, Any>): MutableLiveData<ScheduleSession> {
        addParamDefault(params)
        return repository.addInterviewer(header, params)
    }

    fun getEventCandidates(params: HashMap<String, Any>): MutableLiveData<ArrayList<CandidateDetail>> {
        addParamDefault(params)
        return repository.getEventCandidates(header, params)
    }

    /**
     * The LiveData carries the whole Retrofit Response rather than the parsed model, so observers
     * can check the HTTP status and error body before reading EvaluationFlowData.
     */
    fun getEvaluationFlowData(params: HashMap<String, Any>): MutableLiveData<Response<EvaluationFlowData>> {
        addParamDefault(params)
        return repository.getEvaluationFlowData(header, params)
    }

    fun getItvSessionsWithSlot(params: HashMap<String, Any>): MutableLiveData<EvItvSessionsWithSlot>{
        addParamDefault(params)
        return repository.getItvSessionsWithSlot(header, params)
    }

    fun scheduleRegCandidate(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.scheduleRegCandidate(header, params)
    }

    /**
     * As with getEvaluationFlowData, the raw Response is exposed so the caller decides how to
     * treat non-success codes.
     */
    fun getHireCaptureFormDetail(params: HashMap<String, Any>): MutableLiveData<Response<JsonObject>> {
        addParamDefault(params)
        return repository.getHireCaptureFormDetail(header, params)
    }

    /**
     * The result is a Response wrapping a raw ResponseBody, so the caller reads the file bytes and
     * status itself; despite the method name, the returned data is CSV whenever fileExtension is
     * not PDF.
     */
    fun downloadHireEventFormFilePDF(params: HashMap<String, Any>, fileExtension: WordUtils.FileExtension): MutableLiveData<Response<ResponseBody>> {
        // FileExtension.PDF goes to the PDF download and every other extension value goes to the
        // CSV download; for example, passing PDF calls downloadHireEventFormFilePDF, while any
        // other value calls downloadHireEventFormFileCSV. Both branches run addParamDefault first,
        // so parameter handling is identical either way.
        return when (fileExtension) {
            WordUtils.FileExtension.PDF -> {
                addParamDefault(params)
                repository.downloadHireEventFormFilePDF(header, params)
            }
            else -> {
                addParamDefault(params)
                repository.downloadHireEventFormFileCSV(header, params)
            }
        }
    }

    fun getOfflineClients(): MutableLiveData<List<OfflineTeamMember>>{
        // A fresh empty map is built because callers pass no parameters here; the request carries
        // only what addParamDefault places in it.
        val mParam = HashMap<String, Any>()
        addParamDefault(mParam)
        return repository.getOfflineClients(header, mParam)
    }

}

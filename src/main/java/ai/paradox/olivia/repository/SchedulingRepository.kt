/*
 * Wraps each scheduling call of SchedulingService as a function-typed property. Each lambda
 * forwards its arguments unchanged to the service method of the same name and passes whatever that
 * returns to enqueue from BaseRepository. Callers invoke a property like a function, for example
 * getInit(headers, urlMap), and get back a MutableLiveData typed with the declared model, or with
 * a Gson JsonObject where the type names none. The repository holds no state beyond the injected
 * service. Nothing here ties the calls together, so it imposes no order between them.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.model.dropdow.LocationList
import ai.paradox.olivia.model.interviewevent.ScheduleEvent
import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.model.interviewnew.RecordedItvsData
import ai.paradox.olivia.model.interviewnew.RoomInfo
import ai.paradox.olivia.model.scheduling.Init
import ai.paradox.olivia.model.scheduling.itvprep.PrepInfo
import ai.paradox.olivia.model.scheduling.itvsetting.ItvSetting
import ai.paradox.olivia.provider.SchedulingService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

/**
 * Nothing here copies or alters the headers and urlMap maps; the caller's instances are handed
 * straight to the service, so what the caller puts in them is what the service receives.
 */
class SchedulingRepository(private val service: SchedulingService) : BaseRepository() {

  /**
   * These are val properties holding lambdas rather than fun members. Besides being called as
   * getUserRole(headers, urlMap), one can be passed around as a value of type (HashMap, HashMap)
   * -> MutableLiveData<JsonObject>.
   */
  val getUserRole: (headers: HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.getUserRole(headers, urlMap)) }

  /**
   * JobId in the function type is only a label. The lambda binds its own names (jobId, fields),
   * and arguments match by position, so the Long given second reaches service.getRoundRobin
   * second.
   */
  val getRoundRobin: (headers: HashMap<String, Any>, JobId: Long, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, jobId, fields -> enqueue(service.getRoundRobin(headers, jobId, fields)) }

  /**
   * Each invocation calls service.getInit again and hands the new result to enqueue. Nothing is
   * cached here, so two calls mean two service calls.
   */
  val getInit: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<Init> =
    { headers, urlMap -> enqueue(service.getInit(headers, urlMap)) }

  val getStandardItvSettings: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<ItvSetting> =
    { headers, urlMap -> enqueue(service.getStandardItvSettings(headers, urlMap)) }

  val getLocations: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<LocationList> =
    { headers, urlMap -> enqueue(service.getLocations(headers, urlMap)) }

  val getRooms: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<RoomInfo> =
    { headers, urlMap -> enqueue(service.getRooms(headers, urlMap)) }

  /**
   * The lambda names its second parameter params instead of urlMap; it is the same map, forwarded
   * as is. The same holds for getEventSessions and getOrientationEventSettings below.
   */
  val getEventSettings: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<ScheduleEvent> =
    { headers, params -> enqueue(service.getEventSettings(headers, params)) }

  val getEventSessions: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, params -> enqueue(service.getEventSessions(headers, params)) }

  val getOrientationEventSettings: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<ScheduleEvent> =
    { headers, params -> enqueue(service.getOrientationEventSettings(headers, params)) }

  /**
   * The result is a raw JsonObject, so field names and types are read and checked by the caller
   * rather than by a model class.
   */
  val getItvPreps: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.getItvPreps(headers, urlMap)) }

  val getHiringTeam: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.getHiringTeam(headers, urlMap)) }

  val getItvTeam: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.getItvTeam(headers, urlMap)) }

  val getCandidateTimezoneStr: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.getCandidateTimezoneStr(headers, urlMap)) }

  val getSlots: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.getSlots(headers, urlMap)) }

  val getMoreSlots: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.getMoreSlots(headers, urlMap)) }

  /**
   * jobId sits between headers and urlMap, the same position service.getInterviewPrepDetail takes
   * it in.
   */
  val getInterviewPrepDetail: (headers: HashMap<String, Any>, jobId: Long, urlMap: HashMap<String, Any>) -> MutableLiveData<PrepInfo> =
    { headers, jobId, urlMap -> enqueue(service.getInterviewPrepDetail(headers, jobId, urlMap)) }

  /**
   * schedule, reschedule, editItvDetails and the two cancel calls share one shape: both maps in,
   * JsonObject out. They differ only in which service method receives the maps.
   */
  val schedule: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.schedule(headers, urlMap)) }

  val reschedule: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.reschedule(headers, urlMap)) }

  val editItvDetails: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.editItvDetails(headers, urlMap)) }

  val cancelScheduledInterview: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.cancelScheduledInterview(headers, urlMap)) }

  val cancelRequestInterview: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.cancelRequestInterview(headers, urlMap)) }

  /**
   * Unlike the map-based calls, this one sends a PrepInterview model as its second argument. It
   * yields PrepInfo, the same type getInterviewPrepDetail yields.
   */
  val createItvPrep: (headers: HashMap<String, Any>, prepInterview: PrepInterview) -> MutableLiveData<PrepInfo> =
    { headers, prepItv -> enqueue(service.createItvPrep(headers, prepItv)) }

  /**
   * The same PrepInterview body as createItvPrep, with a jobId placed second to pick the target,
   * forwarded in that order to service.updateItvPrep.
   */
  val updateItvPrep: (headers: HashMap<String, Any>, jobId: Long, prepInterview: PrepInterview) -> MutableLiveData<PrepInfo> =
    { headers, jobId, prepItv -> enqueue(service.updateItvPrep(headers, jobId, prepItv)) }

  /**
   * Typed as RecordedItvsData rather than JsonObject, so the caller receives a parsed model.
   */
  val getRecordedItvSettings: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<RecordedItvsData> =
    { headers, urlMap -> enqueue(service.getRecordedItvSettings(headers, urlMap)) }

  /**
   * The event-interview calls from here through cancelHiringEventInterview each forward both maps
   * to the matching service method and return JsonObject LiveData.
   */
  val scheduleEventInterview: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.scheduleEventInterview(headers, urlMap)) }

  val rescheduleEventInterview: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.rescheduleEventInterview(headers, urlMap)) }

  val editDetailEventInterview: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.editDetailEventInterview(headers, urlMap)) }

  val cancelEventInterview: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.cancelEventInterview(headers, urlMap)) }

  val cancelHiringEventInterview: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.cancelHiringEventInterview(headers, urlMap)) }

  /**
   * The orientation-event calls mirror the event calls above. No reschedule or edit variant is
   * declared for them here.
   */
  val scheduleOrientationEventInterview: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.scheduleOrientationEventInterview(headers, urlMap)) }

  val cancelOrientationEventInterview: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.cancelOrientationEventInterview(headers, urlMap)) }

  /**
   * The recorded-interview calls cover scheduling, rescheduling and cancelling, each with the same
   * map-in, JsonObject-out shape.
   */
  val scheduleRecordInterview: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.scheduleRecordInterview(headers, urlMap)) }

  val rescheduleRecordInterview: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.rescheduleRecordInterview(headers, urlMap)) }

  val cancelRecordInterview: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.cancelRecordInterview(headers, urlMap)) }

  /**
   * assignSchedulingTask and the two complete calls also return only JsonObject LiveData; any
   * typed reading of the response is left to the caller.
   */
  val assignSchedulingTask: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.assignSchedulingTask(headers, urlMap)) }

  val completeInterview: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.completeInterview(headers, urlMap)) }

  /**
   * completeStandardItv forwards to its own service method, separate from completeInterview, even
   * though the argument and result types match.
   */
  val completeStandardItv: (headers: HashMap<String, Any>, urlMap: HashMap<String, Any>) -> MutableLiveData<JsonObject> =
    { headers, urlMap -> enqueue(service.completeStandardItv(headers, urlMap)) }
}

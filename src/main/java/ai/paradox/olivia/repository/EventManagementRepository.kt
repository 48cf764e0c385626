/*
 * Exposes the event-management operations of an EventManagementService as function-valued
 * properties and a few suspend functions, each passing its arguments, minus any it ignores, to
 * exactly one service method. Non-suspend properties build the service call and hand it to one of
 * the BaseRepository wrappers: enqueue, enqueuePostErrorValue, enqueueReturnCustomJsonObject or
 * enqueueResponse. Suspend members instead give execute a block that receives the service. The
 * only state is the injected service, so calls need no set order. Most members take a headers map
 * and a params map, and some take a Long id between them.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.model.captureform.CaptureFormData
import ai.paradox.olivia.model.event.detail.EventTeam
import ai.paradox.olivia.model.kiosk_mode.InitKioskTemplate
import ai.paradox.olivia.provider.EventManagementService

import java.util.HashMap

/**
 * The service is the only field, and every member reaches the network through it, so substituting
 * a different EventManagementService changes all calls at once.
 */
class EventManagementRepository(private val service: EventManagementService) : BaseRepository() {

    /**
     * Each property holds a lambda, so the service method is called only when the lambda is
     * invoked, not when the repository is built; callers invoke it like a function or pass it
     * around as a value.
     */
    val countEvents = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.countEvents(headers, params))
    }

    /**
     * This is the only member whose first argument is a String, named url, which goes straight to
     * getEventFilter ahead of the header and param maps.
     */
    val getEventFilter =
        { url: String, headers: Map<String, Any?>, params: Map<String, Any?> ->
            enqueue(service.getEventFilter(url, headers, params))
        }

    val initEvFilter = { headers: Map<String, Any?>, params: Map<String, Any?> ->
            enqueue(service.initEvFilter(headers, params))
        }

    val countEventFilter = { headers: Map<String, Any?>, params: Map<String, Any?> ->
            enqueue(service.countEventFilter(headers, params))
        }

    val eventFilter = { headers: Map<String, Any?>, params: Map<String, Any?> ->
            enqueue(service.eventFilter(headers, params))
        }

    val getItvSlots = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.getItvSlots(headers, params))
    }

    val initDataDetail = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.initDataDetail(headers, params))
    }

    val getEventDetail = { headers: Map<String, Any?>, evId: Long, params: Map<String, Any?> ->
        enqueue(service.getEventDetail(headers, evId, params))
    }

    val getSessionByDay = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.getSessionByDay(headers, params))
    }

    /**
     * Although named url, the first argument is a map that fills the same slot headers does
     * elsewhere; cid is forwarded between it and params.
     */
    val updateAttendeeRole = { url: Map<String, Any?>, cid: Long, params: Map<String, Any?> ->
        enqueue(service.updateAttendeeRole(url, cid, params))
    }

    val cancelEvent = { url: Map<String, Any?>, evId: Long, params: Map<String, Any?> ->
        enqueue(service.cancelEvent(url, evId, params))
    }

    val deleteEvent = { url: Map<String, Any?>, evId: Long, params: Map<String, Any?> ->
        enqueue(service.deleteEvent(url, evId, params))
    }

    /**
     * Instead of a params map, this sends an EventTeam<Long> value as the third argument to
     * updateAttendees.
     */
    val updateAttendees = { headers: Map<String, Any?>, evId: Long, evTeamRes: EventTeam<Long> ->
        enqueue(service.updateAttendees(headers, evId, evTeamRes))
    }

    val countCandidates = { url: Map<String, Any?>, evId: Long,
                            params: Map<String, Any?> ->
        enqueue(service.countCandidates(url, evId, params))
    }

    val getCandidates = { url: Map<String, Any?>, evId: Long,
                          params: Map<String, Any?> ->
        enqueue(service.getCandidates(url, evId, params))
    }

    val getEventJobs = { url: Map<String, Any?>,
                         params: Map<String, Any?> ->
        enqueue(service.getEventJobs(url, params))
    }

    val countEventJobs = { url: Map<String, Any?>,
                           params: Map<String, Any?> ->
        enqueue(service.countEventJobs(url, params))
    }

    val getCandidateRoster = { url: Map<String, Any?>, evId: Long,
                               params: Map<String, Any?> ->
        enqueue(service.getCandidateRoster(url, evId, params))
    }

    val getExportCandidates = { headers: Map<String, Any?>, evId: Long,
                                params: Map<String, Any?> ->
        enqueue(service.getExportCandidates(headers, evId, params))
    }

    /**
     * Uses enqueuePostErrorValue rather than enqueue, as checkInCandidate does further down, so
     * callers get whatever that wrapper produces for these two calls.
     */
    val getEventRatingOverview = { headers: Map<String, Any?>,
                                   params: Map<String, Any?> ->
        enqueuePostErrorValue(service.getEventRatingOverview(headers, params))
    }

    val getEventRatingComment = { headers: Map<String, Any?>,
                                  params: Map<String, Any?> ->
        enqueue(service.getEventRatingComment(headers, params))
    }

    val updateEventAttendeeRsvp = { headers: Map<String, Any?>, cId: Long,
                                    params: Map<String, Any?> ->
        enqueue(service.updateEventAttendeeRsvp(headers, cId, params))
    }

    val checkInCandidate = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueuePostErrorValue(service.checkInCandidate(headers, params))
    }

    val checkInCandidateItv = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.checkInCandidateItv(headers, params))
    }

    /**
     * The third map is accepted but never used, which keeps the same (headers, id, params) shape
     * as the other id-taking lambdas; only headers and cId reach deleteEvItv.
     */
    val deleteEvItv = { headers: Map<String, Any?>, cId: Long, _: Map<String, Any?> ->
        enqueue(service.deleteEvItv(headers, cId))
    }

    /**
     * The only member wrapped by enqueueReturnCustomJsonObject.
     */
    val addCandidateToSession = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueueReturnCustomJsonObject(service.addCandidateToSession(headers, params))
    }

    val availableInterviewers = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.availableInterviewers(headers, params))
    }

    val changeInterviewer = { headers: Map<String, Any?>, id: Long, params: Map<String, Any?> ->
        enqueue(service.changeInterviewer(headers, id, params))
    }

    val addInterviewer = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.addInterviewer(headers, params))
    }

    val getEventCandidates = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.getEventCandidates(headers, params))
    }

    /**
     * enqueueResponse wraps this call, submitEvaluation and the three hire capture-form calls
     * below, unlike the enqueue used by most members.
     */
    val getEvaluationFlowData = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueueResponse(service.getEvaluationFlowData(headers, params))
    }

    val scheduleRegCandidate = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.scheduleRegCandidate(headers, params))
    }

    val getItvSessionsWithSlot = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.getItvSessionsWithSlot(headers, params))
    }

    val submitEvaluation = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueueResponse(service.submitEvaluation(headers, params))
    }

    val getListItemAnswers = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.getListItemAnswers(headers, params))
    }

    val getRegisteredEvent = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.getRegisteredEvent(headers, params))
    }

    /**
     * Expression body, so the return type is whatever execute yields for candidateCheckIn; callers
     * must be in a coroutine.
     */
    suspend fun candidateCheckIn(header: Map<String, Any?>, params: Map<String, Any?>) =
        execute(service) { it.candidateCheckIn(header, params) }

    /**
     * The declared type fixes the result as CaptureFormData, so execute must produce that type
     * here. The service method called is getInitKioskForm, not a method matching the property
     * name.
     */
    val getInitKioskTemplate: suspend (Map<String, Any?>, Map<String, Any?>) -> CaptureFormData =
        { headers, params ->
            execute(service) { it.getInitKioskForm(headers, params) }
        }

    /**
     * These three hire-form calls share one shape and differ only in the service method used: form
     * detail, PDF download and CSV download.
     */
    val getHireCaptureFormDetail = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueueResponse(service.getHireCaptureFormDetail(headers, params))
    }

    val downloadHireEventFormFilePDF = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueueResponse(service.downloadHireEventFormFilePDF(headers, params))
    }

    val downloadHireEventFormFileCSV = { headers: Map<String, Any?>, params: Map<String, Any?> ->
        enqueueResponse(service.downloadHireEventFormFileCSV(headers, params))
    }

    /**
     * Same suspend pattern as getInitKioskTemplate, but the declared result type is
     * InitKioskTemplate and the service method is initKioskTemplate.
     */
    val initKioskTemplate: suspend (Map<String, Any?>, Map<String, Any?>) -> InitKioskTemplate =
        { headers, params ->
            execute(service) { it.initKioskTemplate(headers, params) }
        }

    /**
     * The second map is ignored, so only headers reach getOfflineClients; it stays in the
     * signature to keep the two-map shape.
     */
    val getOfflineClients = { headers: Map<String, Any?>, _: Map<String, Any?> ->
        enqueue(service.getOfflineClients(headers))
    }

    /**
     * The block body discards execute's result, so this function returns Unit whatever
     * submitCaptureForm yields.
     */
    suspend fun submitCaptureForm(headers: Map<String, Any?>, params: Map<String, Any?>) {
        execute(service) { it.submitCaptureForm(headers, params) }
    }

    /**
     * The declared Unit return type makes the lambda drop the result of deleteEvaluation, and the
     * suspend type means it can only be invoked from a coroutine.
     */
    val deleteEvaluation: suspend (Map<String, Any?>, Map<String, Any?>) -> Unit = { headers, params ->
        execute(service) { it.deleteEvaluation(headers, params) }
    }

}

/*
 * Exposes each CandidateService endpoint as a repository entry point covering meetings, scheduled
 * messages, leads, notes, hires, forms, watchers and mobility data. Most entries are lambda
 * properties: invoking one calls the matching service method with the caller's header map and data
 * or params map, then passes the returned request to a helper inherited from BaseRepository. Apart
 * from the arguments, the only thing that differs between endpoints is which helper is used:
 * enqueue, backgroundEnqueue, enqueuePostErrorValue, enqueueReturnCustomJsonObject or
 * enqueueResponse. Callers therefore get whatever that helper returns. The class holds no state
 * besides the injected service.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.CandidateService

import java.util.HashMap

import okhttp3.ResponseBody

/**
 * Every entry delegates to the single injected service, so replacing that instance changes all
 * endpoints together.
 */
class CandidateRepository(private val service: CandidateService) : BaseRepository() {

    /**
     * These are function-typed vals, not methods, so callers invoke them as createMeeting(header,
     * data). The service method runs on each invocation, not once when the property is
     * initialised.
     */
    val createMeeting = { header: Map<String, Any?>, data: Map<String, Any?> ->
        enqueue(
            service.createMeeting(
                header,
                data
            )
        )
    }

    /**
     * The message id travels as its own argument next to the data map, so callers need not put it
     * inside the map.
     */
    val deleteScheduleMessage =
        { header: Map<String, Any?>, id: Long, data: Map<String, Any?> ->
            enqueue(service.deleteScheduleMessage(header, id, data))
        }

    val updateScheduleMessage =
        { header: Map<String, Any?>, id: Long, data: Map<String, Any?> ->
            enqueue(
                service.updateScheduleMessage(
                    header,
                    id,
                    data
                )
            )
        }

    val createScheduleMessage = { header: Map<String, Any?>, data: Map<String, Any?> ->
        enqueue(
            service.createScheduleMessage(
                header,
                data
            )
        )
    }

    val getLeadScheduleMessage =
        { header: Map<String, Any?>, data: Map<String, Any?> ->
            enqueue(
                service.getLeadScheduleMessage(
                    header,
                    data
                )
            )
        }

    /**
     * This and the entries that follow keep the pattern of passing header first and the params map
     * last.
     */
    val getCandidateAttributesByLead = { header: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.getCandidateAttributesByLead(header, params))
    }

    /**
     * Unlike the entries above it, this one goes through backgroundEnqueue. Changing the helper
     * changes what callers receive, so keep it when editing.
     */
    val formHistory = { header: Map<String, Any?>, data: Map<String, Any?> -> backgroundEnqueue(service.formHistory(header, data)) }

    val getLeads = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.getLeads(header, params)) }

    val getCandidatesByProfile = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.getCandidatesByProfile(header, params)) }

    /**
     * This is the only suspend function here. execute is given the service and a lambda that is
     * called with it. The url is passed through unchanged, and the result is a raw OkHttp
     * ResponseBody, which the caller must close after reading.
     */
    suspend fun downloadResumeFile(url: String, header: Map<String, Any?>): ResponseBody = execute(service) { it.downloadResumeFile(url, header) }

    val deleteResume = { header: Map<String, Any?>, id: Long, params: Map<String, Any?> -> enqueue(service.deleteResume(header, id, params)) }

    /**
     * The property name differs from the service method it calls, getLeadDataById. Its result
     * comes from enqueuePostErrorValue rather than enqueue.
     */
    val getDataLeadDetail = { header: Map<String, Any?>, id: Long, params: Map<String, Any?> ->
        enqueuePostErrorValue(service.getLeadDataById(header, id, params))
    }
    /**
     * The numeric id is converted to text before the call, so 42L is sent as "42". updateNote and
     * deleteNote pass their Long unchanged.
     */
    val updateCandidate = { header: Map<String, Any?>, id: Long, params: Map<String, Any?> ->
        enqueue(service.updateCandidate(header, id.toString(), params))
    }

    val chatMessage = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.chatMessage(header, params)) }

    /**
     * Fetching new messages goes through backgroundEnqueue, like formHistory.
     */
    val getNewMessage = { header: Map<String, Any?>, params: Map<String, Any?> ->
        backgroundEnqueue(service.getNewMessage(header, params))
    }

    val uploadImages = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.uploadImages(header, params)) }

    val getHireDetail = { header: Map<String, Any?>, params: Map<String, Any?> -> backgroundEnqueue(service.getHireDetail(header, params)) }

    /**
     * The hire id is converted to a string here as well, the same way updateCandidate does it.
     */
    val updateHire = { header: Map<String, Any?>, id:Long, params: Map<String, Any?> -> enqueue(service.updateHire(header, id.toString(), params)) }

    val getFormDetail = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.getFormDetail(header, params)) }

    /**
     * viewSSN uses backgroundEnqueue rather than enqueue.
     */
    val viewSSN = { header: Map<String, Any?>, params: Map<String, Any?> -> backgroundEnqueue(service.viewSSN(header, params)) }

    val getNoteDetail = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.getNoteDetail(header, params)) }

    val createNote = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.createNote(header, params)) }

    val updateNote = { header: Map<String, Any?>, id: Long, params: Map<String, Any?> -> enqueue(service.updateNote(header, id, params)) }

    val deleteNote = { header: Map<String, Any?>, id: Long, params: Map<String, Any?> -> enqueue(service.deleteNote(header, id, params)) }

    val getNote = { header: Map<String, Any?>, id: Long, params: Map<String, Any?> -> enqueue(service.getNote(header, id, params)) }

    /**
     * The resume upload takes the candidate id as text, for example 7L becomes "7".
     */
    val uploadResume = { header: Map<String, Any?>, id: Long, params: Map<String, Any?> ->
        enqueue(service.uploadResume(header, id.toString(), params))
    }

    val updateOrderSetting = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.updateOrderSetting(header, params)) }

    /**
     * The Long here is a journey id, not a candidate id, and is passed to the service unchanged.
     */
    val getCandidateJourneyNextSteps = { header: Map<String, Any?>, journeyId: Long, params: Map<String, Any?> ->
        enqueue(service.getCandidateJourneyNextSteps(header, journeyId, params)) }

    /**
     * seekerId is forwarded as a Long. getAssessmentStatus and uploadForm below do the same.
     */
    val getSendForm = { header: Map<String, Any?>, seekerId: Long, params: Map<String, Any?> ->
        enqueue(service.getSendForm(header, seekerId, params)) }

    val getCountNewCandidate = { header: Map<String, Any?>, params: Map<String, Any?> ->
        backgroundEnqueue(service.getCountNewCandidate(header, params))
    }

    /**
     * The property name differs from the service method getListCandidateCompany that it calls.
     */
    val getListCandidateData = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.getListCandidateCompany(header, params)) }

    /**
     * The caller supplies the url as the first argument. getAttributeFilterData takes its
     * arguments in the same order but uses backgroundEnqueue.
     */
    val getAttributeLocationJsonObjectData = { url: String, header: Map<String, Any?>, params: Map<String, Any?> ->
        enqueue(service.getAttributeLocationJsonObjectData(url, header, params))
    }

    /**
     * The filtered count goes through backgroundEnqueue, like getCountNewCandidate.
     */
    val countCandidateWithFilter = { header: Map<String, Any?>, params: Map<String, Any?> -> backgroundEnqueue(service.countCandidateWithFilter(header, params)) }

    val getAttributeFilterData = { url: String, header: Map<String, Any?>, params: Map<String, Any?> -> backgroundEnqueue(service.getAttributeFilterData(url, header, params)) }

    /**
     * A form upload is deleted through backgroundEnqueue, while deleteResume and deleteNote use
     * enqueue.
     */
    val deleteFormUpload = { header: Map<String, Any?>, id: Long, params: Map<String, Any?> -> backgroundEnqueue(service.deleteFormUpload(header, id, params)) }

    val shareCandidates = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.shareCandidates(header, params)) }

    val getAssessments = { header: Map<String, Any?>, id: Long, params: Map<String, Any?> -> enqueue(service.getAssessments(header, id, params)) }

    val getAssessmentStatus = { header: Map<String, Any?>, seekerId: Long, params: Map<String, Any?> -> enqueue(service.getAssessmentStatus(header, seekerId, params)) }
    
    val uploadForm = {header: Map<String, Any?>, seekerId:Long, params: Map<String, Any?>-> enqueue(service.uploadForm(header, seekerId,params))}
  
    val updateFormInfo =  {header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.updateFormInfo(header, params))}

    val getWatcherCount = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.getWatcherCount(header, params))}

    val getWatcher = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.getWatcher(header,params))}

    val searchWatcher = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.searchWatcher(header,params))}

    val updateWatcher = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.updateWatcher(header,params))}

    /**
     * The lead id is converted to text, and the result comes from enqueueReturnCustomJsonObject,
     * as it does for addCandidate and getExternalOfferDetail.
     */
    val updateLeadName = { header: Map<String, Any?>, id:Long, params: Map<String, Any?> -> enqueueReturnCustomJsonObject(service.updateLeadName(header, id.toString(), params))}

    val addCandidate = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueueReturnCustomJsonObject(service.addCandidate(header, params))}

    val getExternalOfferDetail = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueueReturnCustomJsonObject(service.getExternalOfferDetail(header, params))}

    val downloadDisabilityForm = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.downloadDisabilityForm(header, params))}

    val getCandidateFields =  { header: Map<String, Any?>, params: Map<String, Any?>-> enqueue(service.getCandidateFields(header, params))}

    val getCandidateMobilityInitData = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.getCandidateMobilityInitData(header, params)) }

    val getMobilityLocationData = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.getMobilityLocationData(header, params)) }

    val getListJobByLocation = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueue(service.getListJobByLocation(header, params)) }

    /**
     * This is the only entry that uses enqueueResponse, so its callers receive that helper's
     * result type.
     */
    val getMobilityJourneyStatuses = { header: Map<String, Any?>, params: Map<String, Any?> -> enqueueResponse(service.getMobilityJourneyStatuses(header, params)) }

    val moveCandidate = { header: Map<String, Any?>, params: Map<String, Any?>-> enqueue(service.moveCandidate(header, params)) }
}

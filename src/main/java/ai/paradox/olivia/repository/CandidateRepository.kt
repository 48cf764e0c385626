package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.CandidateService

import java.util.HashMap

import okhttp3.ResponseBody

/**
 * Each endpoint is a lambda property rather than a method. Every call builds a fresh
 * CandidateService call from the given header and data or params maps, passes them on unchanged,
 * and wraps the result with a BaseRepository helper. Call sites invoke the property like a
 * function, for example createNote(header, params).
 */
class CandidateRepository(private val service: CandidateService) : BaseRepository() {

    val createMeeting = { header: HashMap<String, Any?>, data: HashMap<String, Any?> ->
        enqueue(
            service.createMeeting(
                header,
                data
            )
        )
    }

    val deleteScheduleMessage =
        { header: HashMap<String, Any?>, id: Long, data: HashMap<String, Any?> ->
            enqueue(service.deleteScheduleMessage(header, id, data))
        }

    val updateScheduleMessage =
        { header: HashMap<String, Any?>, id: Long, data: HashMap<String, Any?> ->
            enqueue(
                service.updateScheduleMessage(
                    header,
                    id,
                    data
                )
            )
        }

    val createScheduleMessage = { header: HashMap<String, Any?>, data: HashMap<String, Any?> ->
        enqueue(
            service.createScheduleMessage(
                header,
                data
            )
        )
    }

    val getLeadScheduleMessage =
        { header: HashMap<String, Any?>, data: HashMap<String, Any?> ->
            enqueue(
                service.getLeadScheduleMessage(
                    header,
                    data
                )
            )
        }

    val getCandidateAttributesByLead = { header: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(service.getCandidateAttributesByLead(header, params))
    }

    /**
     * This uses backgroundEnqueue rather than enqueue, as do getNewMessage, getHireDetail,
     * viewSSN, getCountNewCandidate, countCandidateWithFilter, getAttributeFilterData and
     * deleteFormUpload. Switching helpers changes only how BaseRepository handles the call; the
     * service call itself stays the same.
     */
    val formHistory = { header: HashMap<String, Any?>, data: HashMap<String, Any?> -> backgroundEnqueue(service.formHistory(header, data)) }

    val getLeads = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.getLeads(header, params)) }

    val getCandidatesByProfile = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.getCandidatesByProfile(header, params)) }

    /**
     * This is the only suspending member here. It returns the ResponseBody through execute instead
     * of an enqueue helper, so it must be called from a coroutine. It takes a read-only Map header
     * instead of a HashMap, and the caller supplies the full url.
     */
    suspend fun downloadResumeFile(url: String, header: Map<String, Any?>): ResponseBody = execute(service) { it.downloadResumeFile(url, header) }

    val deleteResume = { header: HashMap<String, Any?>, id: Long, params: HashMap<String, Any?> -> enqueue(service.deleteResume(header, id, params)) }

    /**
     * This forwards to getLeadDataById under a different name. It is the only member that goes
     * through enqueuePostErrorValue.
     */
    val getDataLeadDetail = { header: HashMap<String, Any?>, id: Long, params: HashMap<String, Any?> ->
        enqueuePostErrorValue(service.getLeadDataById(header, id, params))
    }
    /**
     * The id is converted to a String before it reaches the service, so 42L is sent as "42".
     * updateHire, uploadResume and updateLeadName do the same. Every other id-taking member here
     * passes the Long unchanged.
     */
    val updateCandidate = { header: HashMap<String, Any?>, id: Long, params: HashMap<String, Any?> ->
        enqueue(service.updateCandidate(header, id.toString(), params))
    }

    val chatMessage = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.chatMessage(header, params)) }

    val getNewMessage = { header: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        backgroundEnqueue(service.getNewMessage(header, params))
    }

    val uploadImages = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.uploadImages(header, params)) }

    val getHireDetail = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> backgroundEnqueue(service.getHireDetail(header, params)) }

    val updateHire = { header: HashMap<String, Any?>, id:Long, params: HashMap<String, Any?> -> enqueue(service.updateHire(header, id.toString(), params)) }

    val getFormDetail = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.getFormDetail(header, params)) }

    val viewSSN = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> backgroundEnqueue(service.viewSSN(header, params)) }

    val getNoteDetail = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.getNoteDetail(header, params)) }

    val createNote = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.createNote(header, params)) }

    val updateNote = { header: HashMap<String, Any?>, id: Long, params: HashMap<String, Any?> -> enqueue(service.updateNote(header, id, params)) }

    val deleteNote = { header: HashMap<String, Any?>, id: Long, params: HashMap<String, Any?> -> enqueue(service.deleteNote(header, id, params)) }

    val getNote = { header: HashMap<String, Any?>, id: Long, params: HashMap<String, Any?> -> enqueue(service.getNote(header, id, params)) }

    val uploadResume = { header: HashMap<String, Any?>, id: Long, params: HashMap<String, Any?> ->
        enqueue(service.uploadResume(header, id.toString(), params))
    }

    val updateOrderSetting = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.updateOrderSetting(header, params)) }

    /**
     * The journeyId is passed to the service as a Long.
     */
    val getCandidateJourneyNextSteps = { header: HashMap<String, Any?>, journeyId: Long, params: HashMap<String, Any?> ->
        enqueue(service.getCandidateJourneyNextSteps(header, journeyId, params)) }

    val getSendForm = { header: HashMap<String, Any?>, seekerId: Long, params: HashMap<String, Any?> ->
        enqueue(service.getSendForm(header, seekerId, params)) }

    val getCountNewCandidate = { header: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        backgroundEnqueue(service.getCountNewCandidate(header, params))
    }

    /**
     * The property name differs from the service method it forwards to, getListCandidateCompany.
     */
    val getListCandidateData = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.getListCandidateCompany(header, params)) }

    /**
     * The caller passes the endpoint url first, separate from the header and params, and this
     * member adds nothing to it. getAttributeFilterData takes its url the same way.
     */
    val getAttributeLocationJsonObjectData = { url: String, header: HashMap<String, Any?>, params: HashMap<String, Any?> ->
        enqueue(service.getAttributeLocationJsonObjectData(url, header, params))
    }

    val countCandidateWithFilter = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> backgroundEnqueue(service.countCandidateWithFilter(header, params)) }

    val getAttributeFilterData = { url: String, header: HashMap<String, Any?>, params: HashMap<String, Any?> -> backgroundEnqueue(service.getAttributeFilterData(url, header, params)) }

    val deleteFormUpload = { header: HashMap<String, Any?>, id: Long, params: HashMap<String, Any?> -> backgroundEnqueue(service.deleteFormUpload(header, id, params)) }

    val shareCandidates = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.shareCandidates(header, params)) }

    val getAssessments = { header: HashMap<String, Any?>, id: Long, params: HashMap<String, Any?> -> enqueue(service.getAssessments(header, id, params)) }

    val getAssessmentStatus = { header: HashMap<String, Any?>, seekerId: Long, params: HashMap<String, Any?> -> enqueue(service.getAssessmentStatus(header, seekerId, params)) }
    
    val uploadForm = {header: HashMap<String, Any?>, seekerId:Long, params: HashMap<String, Any?>-> enqueue(service.uploadForm(header, seekerId,params))}
  
    val updateFormInfo =  {header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.updateFormInfo(header, params))}

    val getWatcherCount = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.getWatcherCount(header, params))}

    val getWatcher = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.getWatcher(header,params))}

    val searchWatcher = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.searchWatcher(header,params))}

    val updateWatcher = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.updateWatcher(header,params))}

    /**
     * This result goes through enqueueReturnCustomJsonObject, as do addCandidate and
     * getExternalOfferDetail. The id is converted to a String.
     */
    val updateLeadName = { header: HashMap<String, Any?>, id:Long, params: HashMap<String, Any?> -> enqueueReturnCustomJsonObject(service.updateLeadName(header, id.toString(), params))}

    val addCandidate = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueueReturnCustomJsonObject(service.addCandidate(header, params))}

    val getExternalOfferDetail = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueueReturnCustomJsonObject(service.getExternalOfferDetail(header, params))}

    val downloadDisabilityForm = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.downloadDisabilityForm(header, params))}

    val getCandidateFields =  { header: HashMap<String, Any?>, params: HashMap<String, Any?>-> enqueue(service.getCandidateFields(header, params))}

    val getCandidateMobilityInitData = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.getCandidateMobilityInitData(header, params)) }

    val getMobilityLocationData = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.getMobilityLocationData(header, params)) }

    val getListJobByLocation = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueue(service.getListJobByLocation(header, params)) }

    /**
     * This is the only member routed through enqueueResponse.
     */
    val getMobilityJourneyStatuses = { header: HashMap<String, Any?>, params: HashMap<String, Any?> -> enqueueResponse(service.getMobilityJourneyStatuses(header, params)) }

    val moveCandidate = { header: HashMap<String, Any?>, params: HashMap<String, Any?>-> enqueue(service.moveCandidate(header, params)) }
}

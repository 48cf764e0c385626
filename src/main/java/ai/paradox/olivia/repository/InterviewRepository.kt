/*
 * Exposes the interview operations of InterviewService as function-valued properties, so callers
 * invoke each one like a method with request headers and parameters. Each lambda calls the
 * matching service method only when it is invoked, then passes what that call returns to a helper
 * inherited from BaseRepository. Most properties use enqueue, while getSlots alone uses
 * enqueuePostErrorValue. Three operations take a prep id, a PrepInterview body, or both. The only
 * state held is the service reference.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.model.interviewnew.PrepInterview
import ai.paradox.olivia.provider.InterviewService

/**
 * The service is supplied by the caller and is the only dependency. Every property below reads it,
 * so one repository instance routes all its calls through that single service.
 */
class InterviewRepository(private val service: InterviewService) : BaseRepository() {

    /**
     * Called as schedule(headers, params). The two maps are forwarded unchanged, with no checks or
     * defaults added here, so any keys the service needs must already be present.
     */
    val schedule = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.schedule(headers, params))
    }

    val getInterviewUser = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.getInterviewUser(headers, params))
    }

    val getCalendar = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.getCalendar(headers, params))
    }

    val getInitInterviewReview = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.getInitInterviewReview(headers, params))
    }

    val getSettingInterviewNew = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.getSettingInterviewNew(headers, params))
    }

    val getGooglePlaces = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.getGooglePlaces(headers, params))
    }

    val scheduleNew = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.scheduleNew(headers, params))
    }

    val getEventSchedule = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.getEventSchedule(headers, params))
    }

    val getOrientationEvent = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.getOrientationEvent(headers, params))
    }

    val selectEvent = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.selectEvent(headers, params))
    }

    val getEventSession = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.getEventSession(headers, params))
    }

    val getInterviewDetail = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.getInterviewDetail(headers, params))
    }

    val editItvDetail = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.editItvDetail(headers, params))
    }

    val cancelRequest = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.cancelRequest(headers, params))
    }

    val reschedule = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.reschedule(headers, params))
    }

    val cancelInterview = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.cancelInterview(headers, params))
    }

    /**
     * Slot lookups go through enqueuePostErrorValue rather than enqueue, so they follow that
     * BaseRepository helper's handling instead of the one shared by every other property.
     * Switching it to enqueue would change how getSlots results reach callers.
     */
    val getSlots = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueuePostErrorValue(service.getSlots(headers, params))
    }

    val checkAttendees = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.checkAttendees(headers, params))
    }

    val unchange = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.unchange(headers, params))
    }

    val getPrepInterview = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.getPrepInterview(headers, params))
    }

    val getRecordedInterview = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.getRecordedInterview(headers, params))
    }

    val getJobLocRooms = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.getJobLocRooms(headers, params))
    }

    /**
     * Takes three arguments in the order headers, prepId, params. It forwards prepId to the
     * service as its own argument rather than inside the map.
     */
    val getInterviewPrepDetail = { headers: HashMap<String, Any>, prepId: Long, params: HashMap<String, Any> ->
        enqueue(service.getInterviewPrepDetail(headers, prepId, params))
    }

    /**
     * Sends a PrepInterview object in place of a parameter map, so callers must build that object
     * before invoking this.
     */
    val saveInterviewPrep = { headers: HashMap<String, Any>, prepInterview: PrepInterview ->
        enqueue(service.saveInterviewPrep(headers, prepInterview))
    }

    /**
     * Takes headers, then prepId, then the PrepInterview, and forwards all three in that same
     * order.
     */
    val updateInterviewPrep = { headers: HashMap<String, Any>, prepId: Long, prepInterview: PrepInterview ->
        enqueue(service.updateInterviewPrep(headers, prepId, prepInterview))
    }

    val cancelOrientationEvent = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.cancelOrientationEvent(headers, params))
    }

    val assignSchedulingTask = { headers: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.assignSchedulingTask(headers, params))
    }
}

/*
 * Exposes contact, calendar, location, PA, requisition, permission and account requests as
 * function-valued properties. Each one forwards a header map, usually a paParadoxId, and a
 * parameter map to a ContactService method, then hands the result to a BaseRepository helper.
 * Because the properties hold lambdas, no service method runs when the repository is constructed.
 * Each invocation calls the service method again.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.ContactService

class ContactRepository(private val service: ContactService) : BaseRepository() {

    val getContactDetail = { header: HashMap<String, Any>, paParadoxId: Long, params: HashMap<String, Any> ->
        enqueue(service.getContactDetail(header, paParadoxId, params))
    }

    val getUserLocations = { header: HashMap<String, Any>, paParadoxId: Long, params: HashMap<String, Any> ->
        enqueue(service.getUserLocations(header, paParadoxId, params))
    }

    val saveUserCalendar = { header: HashMap<String, Any>, paParadoxId: Long, params: HashMap<String, Any> ->
        enqueue(service.saveCalendar(header, paParadoxId, params))
    }

    /**
     * Unlike the other properties here, this one passes the service result to
     * enqueuePostErrorValue instead of enqueue. Its outcome therefore goes through a different
     * BaseRepository path than its neighbours.
     */
    val updateContact = { header: HashMap<String, Any>, paParadoxId: Long, parameters: HashMap<String, Any> ->
        enqueuePostErrorValue(service.updateContact(header, paParadoxId, parameters))
    }

    val savePa = { header: HashMap<String, Any>, paParadoxId: Long, params: HashMap<String, Any> ->
        enqueue(service.savePAInfo(header, paParadoxId, params))
    }

    val deletePa = { header: HashMap<String, Any>, paParadoxId: Long, params: HashMap<String, Any> ->
        enqueue(service.deletePA(header, paParadoxId, params))
    }

    val getUserRequisition = { header: HashMap<String, Any>, paParadoxId: Long, params: HashMap<String, Any> ->
        enqueue(service.getUserRequisition(header, paParadoxId, params))
    }

    /**
     * This property takes no paParadoxId, so callers invoke it with only the header and parameter
     * maps.
     */
    val getUserPermissionCommon = { header: HashMap<String, Any>, params: HashMap<String, Any> ->
        enqueue(service.getUserPermissionCommon(header, params))
    }

    val getJobsAndLocations = { header: HashMap<String, Any>, paParadoxId: Long, params: HashMap<String, Any> ->
        enqueue(service.getJobsAndLocations(header, paParadoxId, params))
    }

    val getNativeCalendar = { header: HashMap<String, Any>, paParadoxId: Long, params: HashMap<String, Any> ->
        enqueue(service.getNativeCalendar(header, paParadoxId, params))
    }

    val deleteAccount = { header: HashMap<String, Any>, paParadoxId: Long, params: HashMap<String, Any> ->
        enqueue(service.deleteAccount(header, paParadoxId, params))
    }
}

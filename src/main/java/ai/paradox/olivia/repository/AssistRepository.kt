/*
 * Wraps AssistService calls as function-typed properties that take a header map and a parameter
 * map and return the MutableLiveData that the inherited enqueue builds from the service's result.
 * Each invocation calls the service method again, and the repository keeps no state of its own
 * besides the service.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.model.assist.Assist
import ai.paradox.olivia.model.assist.InitAssist
import ai.paradox.olivia.provider.AssistService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

class AssistRepository(
    private val service: AssistService
) : BaseRepository() {


    /**
     * Header and parameter maps pass through unmodified, since this repository adds nothing to
     * either.
     */
    val initAssist: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<InitAssist> =
        { header, params ->
            enqueue(service.initAssist(header, params))
        }

    val callAssist: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<Assist> =
        { header, params ->
            enqueue(service.callAssist(header, params))
        }

    /**
     * Scheduling and calendar saving both yield untyped JsonObject, which leaves field parsing to
     * the observer.
     */
    val schedulingAction: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject> =
        { header, params ->
            enqueue(service.schedulingAction(header, params))
        }

    val saveCalendar: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<JsonObject> =
        { header, params ->
            enqueue(service.saveCalendar(header, params))
        }

    /**
     * Search results arrive as the same Assist model that callAssist yields, so observers of
     * either can share handling.
     */
    val searchCandidate: (HashMap<String, Any>, HashMap<String, Any>) -> MutableLiveData<Assist> =
        { header, params ->
            enqueue(service.searchCandidate(header, params))
        }

}

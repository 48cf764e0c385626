/*
 * Exposes assessment endpoints as function-typed properties: each takes a header map and a
 * parameter map, hands both unchanged to the matching AssessmentService method, and passes what
 * that returns to the inherited enqueue, whose MutableLiveData the caller observes. The properties
 * share no state beyond the injected service, so they can be invoked in any order.
 */
package ai.paradox.olivia.repository

import ai.paradox.olivia.provider.AssessmentService
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.ResponseBody

class AssessmentRepository(
    private val service: AssessmentService
) : BaseRepository() {

    //Traitify
     val traitifyAssessmentReport: (HashMap<String, Any>, HashMap<String, Any>) ->
    MutableLiveData<ResponseBody> = { headers, params ->
        enqueue(service.getTraitifyAssessmentReport(headers, params))
    }

    /**
     * Typed as JsonArray rather than ResponseBody, so callers get parsed JSON here, while the
     * Traitify report above stays raw body content.
     */
    val listAssessmentProfile: (HashMap<String, Any>, HashMap<String, Any>) ->
    MutableLiveData<JsonArray> = { headers, params ->
        enqueue(service.getListAssessmentProfile(headers, params))
    }

    //Traitify
    val traitifyMultilingualText: (HashMap<String, Any>, HashMap<String, Any>) ->
    MutableLiveData<JsonObject> = { headers, params ->
        enqueue(service.getTraitifyMultilingualText(headers, params))
    }

    //Traitify
    val getTraitifyReportLanguage: (HashMap<String, Any>, HashMap<String, Any>) ->
    MutableLiveData<JsonArray> = { headers, params ->
        enqueue(service.getTraitifyReportLanguages(headers, params))
    }
}

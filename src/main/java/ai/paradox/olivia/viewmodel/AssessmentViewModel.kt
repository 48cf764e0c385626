/*
 * Routes assessment report, profile list, multilingual text and report language requests to
 * AssessmentRepository. Each method runs addParamDefault on its map before the map is sent as is
 * with the inherited header. The repository's LiveData is returned without being kept here.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.repository.AssessmentRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import okhttp3.ResponseBody

class AssessmentViewModel(private val repository: AssessmentRepository, application: Application) :
    BaseViewModel(application) {

    /**
     * The report comes back as a raw ResponseBody rather than as parsed JSON, so the observer has
     * to read and interpret the body itself.
     */
    fun getTraitifyAssessmentReport(params: HashMap<String, Any>): MutableLiveData<ResponseBody> {
        addParamDefault(params)
        return repository.traitifyAssessmentReport(header, params)
    }

    fun getListAssessmentProfile(params: HashMap<String, Any>): MutableLiveData<JsonArray> {
        addParamDefault(params)
        return repository.listAssessmentProfile(header, params)
    }

    fun getTraitifyMultilingualText(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.traitifyMultilingualText(header, params)
    }

    /**
     * Takes no arguments and builds an empty map, so the request carries only what addParamDefault
     * puts into it.
     */
    fun getTraitifyReportLanguage(): MutableLiveData<JsonArray> {
        val params = HashMap<String, Any>()
        addParamDefault(params)
        return repository.getTraitifyReportLanguage(header, params)
    }
}

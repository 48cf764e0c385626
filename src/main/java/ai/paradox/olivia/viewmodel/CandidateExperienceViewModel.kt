/*
 * Connects the candidate experience flow to CandidateExperienceRepository without storing any
 * state. That flow covers initial data, PDF filling and submission, applications, digital consent,
 * tasks, question sets, assessments and tax forms. Every method applies the inherited
 * addParamDefault to the caller's params map. It then passes that map with the inherited header to
 * the repository function of the same name and returns its LiveData. Most results arrive as raw
 * JsonObject, so parsing fields is left to whoever observes them.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.formllx.retrievetax.Flow
import ai.paradox.olivia.repository.CandidateExperienceRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject

class CandidateExperienceViewModel(private val repository: CandidateExperienceRepository, application: Application) : BaseViewModel(application) {

    fun initCandidateExp(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.initCandidateExp.invoke(header, params)
    }

    fun submitPdf(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.submitPdf.invoke(header, params)
    }

    fun submitApplication(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.submitApplication.invoke(header, params)
    }

    fun submitDigitalConsent(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.submitDigitalConsent.invoke(header, params)
    }

    fun submitTask(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.submitTask.invoke(header, params)
    }

    fun formQuestionSet(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.formQuestionSet.invoke(header, params)
    }

    fun fillPdf(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.fillPdf.invoke(header, params)
    }

    /**
     * One of two methods here with a typed result, where the repository yields a list of Flow
     * objects rather than raw JSON.
     */
    fun createSymmetryTaxForms(params: HashMap<String, Any>): MutableLiveData<List<Flow>> {
        addParamDefault(params)
        return repository.createSymmetryTaxForms.invoke(header, params)
    }

    fun flowQuestionSet(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.flowQuestionSet.invoke(header, params)
    }

    fun getAssessmentData(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getAssessmentData.invoke(header, params)
    }

    fun getSymmetryBlankForm(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.getSymmetryBlankForm.invoke(header, params)
    }

    fun removeDocument(params: HashMap<String, Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.removeDocument.invoke(header, params)
    }

    /**
     * Returns a HashMap instead of a JsonObject, so the observer reads values by key without
     * parsing JSON.
     */
    fun prefillFillablePdf(params: HashMap<String, Any>): MutableLiveData<HashMap<String, Any>> {
        addParamDefault(params)
        return repository.prefillFillablePdf.invoke(header, params)
    }

}

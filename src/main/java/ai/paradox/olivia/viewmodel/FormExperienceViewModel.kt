/*
 * Gives form screens one entry point to FormExperienceRepository for fetching next steps,
 * submitting a form, loading a form in progress and loading assessment data. Each method passes
 * the caller's params map through addParamDefault first. It then hands that map with the inherited
 * header to the matching repository call and returns that call's MutableLiveData.
 */
package ai.paradox.olivia.viewmodel

import ai.paradox.olivia.model.form.FormInProgress
import ai.paradox.olivia.model.form.user.AssessmentData
import ai.paradox.olivia.model.form.user.UserFormNextStepResponse
import ai.paradox.olivia.repository.FormExperienceRepository
import ai.paradox.olivia.viewmodel.base.BaseViewModel
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import java.util.HashMap
import retrofit2.Response

class FormExperienceViewModel(
    private val repository: FormExperienceRepository,
    application: Application
) : BaseViewModel(application) {
    fun getUserFormNextSteps(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<UserFormNextStepResponse> {
        addParamDefault(params)
        return repository.getUserFormNextSteps(header, params)
    }

    fun submitUserForm(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<JsonObject> {
        addParamDefault(params)
        return repository.submitUserForm(header, params)
    }

    /**
     * formId travels as its own argument beside params, and the repository takes it between header
     * and params.
     */
    fun getFormInProgress(params: HashMap<String, @JvmSuppressWildcards Any>, formId: Long): MutableLiveData<FormInProgress> {
        addParamDefault(params)
        return repository.getFormInProgress(header, formId, params)
    }

    /**
     * Unlike the other methods here, this returns the Retrofit Response wrapper, so observers can
     * read the HTTP status and error body, not just the parsed AssessmentData.
     */
    fun getAssessmentData(params: HashMap<String, @JvmSuppressWildcards Any>): MutableLiveData<Response<AssessmentData>> {
        addParamDefault(params)
        return repository.getAssessmentData(header, params)
    }
}

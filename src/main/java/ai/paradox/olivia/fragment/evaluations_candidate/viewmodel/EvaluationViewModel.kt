/*
 * Passes evaluation submit, answer-list and delete requests from the screen to
 * EventManagementRepository. Submit and answer fetch first pass params through addParamDefault,
 * then call the repository function with the stored headers and hand back the LiveData it returns.
 * Delete instead runs through launchCoroutine and reports its progress on deleteDoneState, which
 * is handed to addSource when the view model is built.
 */
package ai.paradox.olivia.fragment.evaluations_candidate.viewmodel

import ai.paradox.olivia.model.candidate_evaluation.Answer
import ai.paradox.olivia.repository.EventManagementRepository
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.viewmodel.base.BaseCoroutineViewModel
import ai.paradox.olivia.viewmodel.base.ProcessState

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject

import retrofit2.Response

class EvaluationViewModel(
    private val repository: EventManagementRepository,
    preferences: AppPreferences
) : BaseCoroutineViewModel(preferences) {

    val deleteDoneState = MutableLiveData<ProcessState<Unit>>()

    init {
        addSource(deleteDoneState)
    }

    fun submitEvaluation(params: HashMap<String, Any?>): MutableLiveData<Response<JsonObject>> {
        val submit = repository.submitEvaluation
        addParamDefault(params)
        // When no headers are stored, an empty map is sent instead of null.
        return submit(preferences.headers ?: hashMapOf(), params)
    }

    fun getListItemAnswers(params: HashMap<String, Any?>): MutableLiveData<List<Answer>> {
        val getAnswers = repository.getListItemAnswers
        addParamDefault(params)
        return getAnswers(preferences.headers ?: hashMapOf(), params)
    }

    fun deleteEvaluation(params: HashMap<String, Any?>) {
        // deleteDoneState carries loading, success and error for the screen to show.
        launchCoroutine(params, repository.deleteEvaluation) {
            // The three callbacks each replace the state, so observers see only the latest phase.
            onSubscribe { deleteDoneState.value = ProcessState.loading() }
            onSuccess { deleteDoneState.value = ProcessState.success() }
            onError { error -> deleteDoneState.value = ProcessState.error(error) }
        }
    }
}

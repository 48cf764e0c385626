/*
 * Loads an event's kiosk capture form through the repository, turns it into recycler items and
 * keeps each question's visibility in step with the form's conditions. getInitKioskTemplate must
 * run first, because it fills captureFormData and captureFormItem, which
 * updateCaptureFormWithCondition, submitForm and isAnswerEmpty read. Each visibility pass also
 * emits on inactiveScreenSharedFlow. Request progress is reported through ProcessState LiveData
 * that init passes to the base class.
 */
package ai.paradox.olivia.fragment.kiosk_mode.captureform

import ai.paradox.olivia.adapter.base.RecyclerViewItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormDocItem
import ai.paradox.olivia.fragment.kiosk_mode.captureform.item.CaptureFormItem
import ai.paradox.olivia.model.captureform.CaptureFormData
import ai.paradox.olivia.model.fileupload.FileUploadData
import ai.paradox.olivia.repository.EventManagementRepository
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.viewmodel.base.BaseCoroutineViewModel
import ai.paradox.olivia.viewmodel.base.ProcessState
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class CaptureFormViewModel(
    preferences: AppPreferences,
    private val eventManagementRepository: EventManagementRepository,
) : BaseCoroutineViewModel(preferences) {

    private val captureFormState = MutableLiveData<ProcessState<CaptureFormData>>()
    private val resumeUploadState = MutableLiveData<ProcessState<FileUploadData>>()
    val submitFormState = MutableLiveData<ProcessState<Unit>>()

    val showDialogInactiveScreenAction = MutableLiveData<Unit>()
    val backPreviousScreenAction = MutableLiveData<Unit>()
    val captureFormItem = MutableLiveData<List<RecyclerViewItem>>()
    val captureFormData = MutableLiveData<CaptureFormData>()
    val conditionWithText = MutableSharedFlow<Pair<CaptureFormItem, String>>()
    val inactiveScreenSharedFlow = MutableSharedFlow<Unit>()

    init {
        addSource(captureFormState, resumeUploadState, submitFormState)
    }

    /**
     * True only when every item is a CaptureFormItem with a null or blank answer. Any other item
     * type makes it false, and an unset or empty list makes it true, since all holds on no
     * elements.
     */
    fun isAnswerEmpty() = captureFormItem.value.orEmpty()
        .all { it is CaptureFormItem && it.getAnswer.isNullOrBlank() }

    fun getInitKioskTemplate(eventToken: String?, languageCode: String?) {
        launchCoroutine(
            hashMapOf(
                "event_token" to (eventToken ?: ""),
                "language_code" to (languageCode ?: "")
            ),
            eventManagementRepository.getInitKioskTemplate
        ) {
            onSubscribe { captureFormState.value = ProcessState.loading() }
            onSuccess { response ->
                response?.let { captureFormData ->
                    this@CaptureFormViewModel.captureFormData.value = captureFormData
                    captureFormItem.value = captureFormData.mapToRecyclerViewItems()
                    // Conditions are applied right after mapping, so conditional questions start
                    // with their computed visibility.
                    updateCaptureFormWithCondition()
                }
                captureFormState.value = ProcessState.success(response)
            }
            onError { error -> captureFormState.value = ProcessState.error(error) }
        }
    }

    fun updateCaptureFormWithCondition() {
        startCountdownInactiveScreen()
        // Keyed by question id. When several conditions target one question, the last condition in
        // the list overwrites the earlier results. Questions that no condition targets stay out of
        // the map.
        val visibleMap = mutableMapOf<Int, Boolean>()
        captureFormData.value?.conditions.orEmpty().forEach { condition ->
            captureFormItem.value?.forEach { item ->
                if (item is CaptureFormItem && item.question.id == condition.eventFormQuestionId) {
                    visibleMap[item.question.id] =
                        condition.isAccessCondition(captureFormItem.value.orEmpty().filterIsInstance<CaptureFormItem>())
                }
            }
        }
        updateVisible(visibleMap)
    }

    fun submitForm(language: String, eventToken: String, eventFormToken: String, isMerge: Boolean) {
        // Only visible questions are sent. Answers of hidden questions were already cleared in
        // updateVisible.
        val answers = captureFormItem.value.orEmpty().mapNotNull {
            if (it is CaptureFormItem && it.isVisible) it.mapToAnswer() else null
        }
        val body = hashMapOf<String, Any?>(
            "event_token" to eventToken,
            "event_form_token" to eventFormToken,
            "language" to language,
            "answers" to answers
        )
        // Without isMerge the two merge keys are left out of the body entirely.
        if (isMerge) {
            body["merge_profile"] = true
            body["should_merge_application"] = true
        }

        launchCoroutine(body, eventManagementRepository::submitCaptureForm) {
            onSubscribe { submitFormState.value = ProcessState.loading() }
            onSuccess { submitFormState.value = ProcessState.success(Unit) }
            onError { error -> submitFormState.value = ProcessState.error(error) }
        }
    }

    private fun updateVisible(visibleMap: Map<Int, Boolean?>) {
        val updatedList = captureFormItem.value.orEmpty().map { item ->
            if (item is CaptureFormItem) {
                // Null means no condition targets this question, so the item passes through
                // unchanged. Hiding clears the answer before the copy, so a question shown again
                // starts empty.
                val isVisible = visibleMap[item.question.id]
                if (isVisible != null) {
                    if (!isVisible) item.clearAnswer()
                    (item.copy(isVisible = isVisible) as? RecyclerViewItem) ?: item
                } else item
            } else item
        }
        captureFormItem.value = updatedList
    }

    fun updateCaptureFormWithResume(fileUploadData: FileUploadData) {
        // Every CaptureFormDocItem receives the same file name and URL, and null fields become
        // empty strings.
        captureFormItem.value =
            captureFormItem.value.orEmpty().map { item ->
                if (item is CaptureFormDocItem) item.copy(
                    fileUploadData.fileName.orEmpty(),
                    fileUploadData.uploadedUrl.orEmpty()
                ) else item
            }
    }

    fun startCountdownInactiveScreen() {
        // emit on a shared flow can suspend while subscribers receive the value, so it runs in a
        // launched coroutine rather than blocking the caller.
        scope.launch { inactiveScreenSharedFlow.emit(Unit) }
    }
}

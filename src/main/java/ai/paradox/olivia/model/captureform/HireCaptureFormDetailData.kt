/*
 * Carries the payload of a capture form detail response and turns it into a Form. mapToForm copies
 * the candidate name, the form name and the event name, with the event name going into jobLocName.
 * It wraps all question answers in a single untitled Task marked with the EVENT_CAPTURE_FORM
 * ordinal. id and completedAt are not copied.
 */
package ai.paradox.olivia.model.captureform

import ai.paradox.olivia.common.enums.HireTabEnum
import ai.paradox.olivia.model.form.Form
import ai.paradox.olivia.model.form.Task

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HireCaptureFormDetailData(
    @Expose @SerializedName(value = "candidate_name") val candidateName: String? = null,
    @Expose @SerializedName(value = "completed_at") val completedAt: String? = null,
    @Expose @SerializedName(value = "event_name") val eventName: String? = null,
    @Expose @SerializedName(value = "id") val id: Int? = null,
    @Expose @SerializedName(value = "name") val name: String? = null,
    @Expose @SerializedName(value = "questions_data") val questionsData: List<HireCaptureFormDetailQuestionsData>? = null
) {
    fun mapToForm() = Form().apply {
        candidateName = this@HireCaptureFormDetailData.candidateName
        name = this@HireCaptureFormDetailData.name
        jobLocName = this@HireCaptureFormDetailData.eventName
        tasks = mutableListOf(
            Task().apply {
                hireTabEnum = HireTabEnum.EVENT_CAPTURE_FORM.ordinal
                taskTitle = null
                // A null questionsData yields an empty item list. Questions whose mapToItem
                // returns null, such as resume uploads without a file URL, are dropped.
                items = this@HireCaptureFormDetailData.questionsData.orEmpty().mapNotNull {
                    it.mapToItem()
                }.toMutableList()
            }
        )
    }
}

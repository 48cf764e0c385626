/*
 * Converts one answered question from a capture form into a form Item. Resume upload questions get
 * special handling: their answer is serialised to JSON and must hold a non-blank file_url,
 * otherwise mapToItem returns null and the question is skipped. Every other question type is
 * copied through with its raw answer.
 */
package ai.paradox.olivia.model.captureform

import ai.paradox.olivia.common.enums.EventRegistrationForm
import ai.paradox.olivia.common.extensions.JsonExtension
import ai.paradox.olivia.model.form.Item
import ai.paradox.olivia.utils.JsonUtil

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HireCaptureFormDetailQuestionsData(
    @Expose @SerializedName(value = "answer") val answer: Any? = null,
    @Expose @SerializedName(value = "name") val name: String? = null,
    @Expose @SerializedName(value = "question_type") val questionType: Int? = null,
    @Expose @SerializedName(value = "response_type") val responseType: Int? = null
) {
    fun mapToItem(): Item? {
        // For resume uploads, the answer is round-tripped through JSON to read file_url.
        // runCatching turns any exception while converting or reading into null, the same result
        // as a blank URL.
        val resultItem = if (questionType == EventRegistrationForm.QuestionType.RESUME_UPLOAD.value) {
            runCatching {
                val item = JsonUtil.convertStringToJson(JsonUtil.toJson(answer))
                with(JsonExtension) { item?.getString("file_url") }?.takeIf { it.isNotBlank() }
            }.fold(
                onSuccess = { it },
                onFailure = { null }
            )
        } else {
            null
        }

        // Only a resume upload without a usable file_url yields no Item.
        return if (questionType == EventRegistrationForm.QuestionType.RESUME_UPLOAD.value && resultItem == null) {
            null
        } else {
            val item = Item()
            item.name = this.name
            // Resume uploads keep the whole answer as a JSON string, not just file_url; other
            // answers are stored as they arrive.
            item.answerText = if (questionType == EventRegistrationForm.QuestionType.RESUME_UPLOAD.value) {
                JsonUtil.toJson(answer)
            } else {
                answer
            }
            // Maps the question type value to an item type value; a null questionType leaves
            // itemType null.
            item.itemType = questionType?.let {
                EventRegistrationForm.QuestionType.getQuestionTypeByValue(it).convertToItemType().value
            }
            item.responseType = responseType
            item
        }
    }
}

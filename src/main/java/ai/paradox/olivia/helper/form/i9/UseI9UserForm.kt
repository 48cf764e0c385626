/*
 * Turns an item and its assessment data into an answer and an I-9 error message. getAnswer first
 * runs getError; a non-empty error defers to the subclass's getAnsWhenError, otherwise the
 * assessment status is mapped directly. Subclasses supply both hooks, and display hides the
 * message when the data is marked origin.
 */
package ai.paradox.olivia.helper.form.i9

import ai.paradox.olivia.common.enums.Form.AssessmentDefaultAnswer
import ai.paradox.olivia.common.enums.Form.I9ErrorMessages
import ai.paradox.olivia.common.enums.Messenger.AssessmentStatus
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.model.form.user.AssessmentData
import ai.paradox.olivia.model.formllx.Item
import ai.paradox.olivia.utils.DebugLog
import com.google.gson.Gson
import com.google.gson.JsonObject

abstract class UseI9UserForm(
    protected val item: Item?,
    protected val assessmentData: AssessmentData?
) {

    /**
     * These strings only need to be non-empty, so that getAnswer takes the error path.
     */
    private val ONLY_RESPONSE_SUCCESS = "only response success"
    private val ASSESSMENT_LINK_IS_NULL = "assessment link is null"

    fun isShowExistError() = getI9ErrorMessage() == I9ErrorMessages.EXIST

    protected abstract fun getI9ErrorMessage(): I9ErrorMessages?

    private fun getError(): String? {
        // True when the assessment data serializes to an empty JSON object
        val isOnlyResponseSuccess = assessmentData?.let { data ->
            val jsonObject = data.toJson()?.let { json ->
                try {
                    Gson().fromJson(json, JsonObject::class.java)
                } catch (e: Exception) {
                    // Malformed JSON is logged and counted as not empty.
                    DebugLog.d("ERROR", e.message ?: "")
                    null
                }
            }
            jsonObject?.size() == 0
        } ?: false
        // A non-zero status is checked first: COMPLETE with blocked skipping gives "", so
        // getAnswer maps it to COMPLETE; otherwise data.error is used, and null means no error.
        // Only then do a missing link or empty JSON count as errors.
        return when {
            (assessmentData?.assessmentStatus ?: 0) != 0 ->
                if (assessmentData?.blockSkipping.isTrue()
                    && assessmentData?.assessmentStatus == AssessmentStatus.COMPLETE.key) ""
                else assessmentData?.error
            assessmentData?.assessmentLink == null -> ASSESSMENT_LINK_IS_NULL
            isOnlyResponseSuccess -> ONLY_RESPONSE_SUCCESS
            else -> assessmentData?.error
        }
    }

    fun getAnswer() : AssessmentDefaultAnswer? {
        return if (!getError().isNullOrEmpty()) {
            getAnsWhenError()
        } else {
            // Null data or any other status gives null.
            when (assessmentData?.assessmentStatus) {
                AssessmentStatus.COMPLETE.key, AssessmentStatus.MANAGER_COMPLETE.key -> AssessmentDefaultAnswer.COMPLETE
                AssessmentStatus.INCOMPLETE.key -> AssessmentDefaultAnswer.INCOMPLETE
                else -> null
            }
        }
    }

    protected abstract fun getAnsWhenError() : AssessmentDefaultAnswer?

    fun getDisplayI9ErrorMessage() = if (assessmentData?.isOrigin.isTrue()) null else getI9ErrorMessage()

    // getAnswer() and getDisplayI9ErrorMessage() as properties, for callers that use that form.
    @get:JvmName("answerValue")
    val answer: AssessmentDefaultAnswer?
        get() = getAnswer()

    /**
     * The JvmName keeps the getter from clashing with getDisplayI9ErrorMessage() in JVM
     * signatures.
     */
    @get:JvmName("displayI9ErrorMessageValue")
    val displayI9ErrorMessage: I9ErrorMessages?
        get() = getDisplayI9ErrorMessage()

}

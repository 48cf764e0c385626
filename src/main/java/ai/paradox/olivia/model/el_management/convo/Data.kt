/*
 * Holds one conversation item's document or media payload as filled in by Gson, plus helpers that
 * turn it into display decisions. The raw documentTexts value is turned into a DocumentTexts
 * object by convertDocTexts on every call, with no cached result. viewDocButtonText and
 * computedContent each pick one string from that object, based on document status and the archived
 * and fillable flags. showViewDocumentBtn combines whether a URL or media exists with the paused
 * and archived state.
 */
package ai.paradox.olivia.model.el_management.convo

import ai.paradox.olivia.common.enums.Employee
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.JsonUtil

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("alt_text")
    @Expose
    var altText: String? = null

    @SerializedName("cms_id")
    @Expose
    var cmsId: Int? = null

    @SerializedName("document_name")
    @Expose
    var documentName: String? = null

    /**
     * May arrive as a JsonElement, as a JSON string or as some other object. It is read only by
     * convertDocTexts, which accepts all three shapes.
     */
    @SerializedName("document_texts")
    @Expose
    var documentTexts: Any? = null

    @SerializedName("document_url")
    @Expose
    var documentUrl: String? = null

    @SerializedName("is_fillable")
    @Expose
    var isFillable: Any? = null

    @SerializedName("is_allow_iframe")
    @Expose
    var isAllowIframe: Any? = null

    @SerializedName("is_survey_introduction")
    @Expose
    var isSurveyIntroduction: Any? = null

    @SerializedName("shorturl")
    @Expose
    var shorturl: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("media")
    @Expose
    var media: String? = null

    @SerializedName("media_thumb")
    @Expose
    var mediaThumb: String? = null

    @SerializedName("is_task_paused")
    @Expose
    var isTaskPaused: Boolean? = null

    @SerializedName("is_task_archived")
    @Expose
    var isTaskArchived: Any? = null

    @SerializedName("is_open_ended_question")
    @Expose
    var isOpenEndedQuestion: Any? = null

    @SerializedName("manager_status")
    @Expose
    var managerStatus: Int? = null

    @SerializedName("document_status")
    @Expose
    var documentStatus: Int? = null

    @SerializedName("rating_slug")
    @Expose
    var ratingSlug: String? = null

    @SerializedName("total_rating_questions")
    @Expose
    var totalRatingQuestions: Int? = null

    @SerializedName("current_rating_question_index")
    @Expose
    var currentRatingQuestionIndex: Int? = null

    @SerializedName("is_question_media")
    @Expose
    var isQuestionMedia: Any? = null

    @SerializedName("start_follow_up_convo")
    @Expose
    var startFollowUpConvo: Any? = null

    @SerializedName("employee_document_id")
    @Expose
    var employeeDocumentId: Int? = null

    /**
     * Returns null both when documentTexts is null and when parsing throws. The exception is only
     * logged, so callers cannot tell a parse failure from missing texts.
     */
    private fun convertDocTexts(): DocumentTexts? {
        var data: DocumentTexts? = null

        try {
            data = if (documentTexts != null) {
                // A JsonElement is parsed as a tree and a String is parsed as JSON text. Any other
                // object is first serialized by JsonUtil.toJson and then parsed, so a map-like
                // value ends up as a DocumentTexts.
                when (documentTexts) {
                    is JsonElement -> {
                        (Gson().fromJson(
                            (documentTexts as JsonElement), DocumentTexts::class.java
                        ))
                    }
                    is String -> {
                        (Gson().fromJson(
                            (documentTexts as String), DocumentTexts::class.java
                        ))
                    }
                    else -> Gson().fromJson(
                        JsonUtil.toJson(documentTexts),
                        DocumentTexts::class.java
                    )
                }

            } else {
                null
            }
        } catch (e: Exception) {
            // The failure is swallowed here, so data keeps its initial null.
            DebugLog.d("ERROR", e.message ?: "")
        }

        return data
    }


    /**
     * Uses the pending label while the status counts as incomplete and the view_document label
     * otherwise. Returns null when the texts cannot be obtained.
     */
    fun viewDocButtonText(): String? {
        return convertDocTexts()?.let {
            if (isInComplete()) it.pending else it.viewDocument
        }
    }

    fun isComplete(): Boolean {
        return Employee.ElDocumentStatus.isComplete(this.documentStatus)
    }

    fun isInComplete(): Boolean {
        return Employee.ElDocumentStatus.isInComplete(this.documentStatus)
    }

    /**
     * The order of checks matters because the archived flag wins over the others. For example, an
     * archived item that is fillable and not complete gets archivedContent. A non-archived item
     * gets incompleteContent only when it is both not complete and fillable, and completedContent
     * in every other case.
     */
    fun computedContent(): String? {
        return convertDocTexts()?.let {
            if (this.isTaskArchived.isTrue()) {
                it.archivedContent
            } else if (this.isComplete().not() && this.isFillable.isTrue()) {
                it.incompleteContent
            } else {
                it.completedContent
            }
        }
    }

    /**
     * The button needs a non-empty documentUrl or media and a task that is not paused. For
     * example, documentUrl set, not paused and not archived gives true. The same item but archived
     * and not fillable gives false.
     */
    fun showViewDocumentBtn(): Boolean {
        var isAllow = false

        if (this.documentUrl.isNullOrEmpty().not() || this.media.isNullOrEmpty().not()) {
            isAllow = true
        }

        if (isAllow.not() || this.isTaskPaused.isTrue()) {
            return false
        }
        return isUnrevisedAchievedDocument().not()
    }

    /**
     * Non-archived items always pass. Among archived items, only those that are fillable and
     * complete keep the view button.
     */
    private fun isUnrevisedAchievedDocument(): Boolean {
        if (this.isTaskArchived.isTrue().not()) {
            return false
        }
        return this.isFillable.isTrue().not() || this.isComplete()
            .not()
    }
}

/*
 * Models one answer option of an evaluation question as Gson parses it, with score, emoji and
 * feedback fields, plus two unannotated flags for selection state.
 */
package ai.paradox.olivia.model.candidate_evaluation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Answer {

    @SerializedName("answer_id")
    @Expose
    var answerId: Long? = null

    @SerializedName("answer_text")
    @Expose
    var answerText: String? = null

    @SerializedName("deleted_at")
    @Expose
    var deletedAt: Any? = null

    @SerializedName("deleted_by")
    @Expose
    var deletedBy: Int? = null

    @SerializedName("emoji_code_point")
    @Expose
    var emojiCodePoint: String? = null

    @SerializedName("emoji_short_code")
    @Expose
    var emojiShortCode: String? = null

    @SerializedName("feedback_text")
    @Expose
    var feedbackText: String? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    /**
     * Typed Any?, so this field and isDeleted keep whatever JSON type arrives, and their type must
     * be checked before use.
     */
    @SerializedName("is_ask_feedback")
    @Expose
    var isAskFeedback: Any? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Any? = null

    @SerializedName("item_attribute_id")
    @Expose
    var itemAttributeId: Int? = null

    @SerializedName("question_id")
    @Expose
    var questionId: Int? = null

    @SerializedName("score")
    @Expose
    var score: Int? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("uuid")
    @Expose
    var uuid: String? = null

    var isSelected = false

    var isEnable = true

}

/*
 * Holds one feedback answer for a candidate as parsed by Gson, with its question answers,
 * free-text feedback and survey flag, and builds an icon string from the answers.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CommentResult : Parcelable {
	@Expose @SerializedName("answer_id") var answerId: Long = 0
	@Expose @SerializedName("lead_id") var leadId: Long? = null
	@Expose @SerializedName("question_theme_id") var questionThemeId: Int = 0
	@Expose @SerializedName("question_answers") var questionAnswers: List<QuestionAnswer> = arrayListOf()
	@Expose @SerializedName("feedback") var feedback: String = ""
	@Expose @SerializedName("created_at") var createdAt: String = ""
	@Expose @SerializedName("candidate_name") var candidateName: String = ""
	@Expose @SerializedName("candidate_url") var candidateUrl: String = ""
	@Expose @SerializedName("is_anonymous_survey") var isAnonymousSurvey: Any = 0

	/**
	 * Joins each answer's emojiShortCode with single spaces, so codes a and b give "a b" and an
	 * empty answer list gives an empty string.
	 */
	fun getSurveyIcon(): String = questionAnswers.map { it.emojiShortCode }.joinToString(" ")

}

/*
 * Models one evaluation question read from JSON by Gson, together with local state for the
 * candidate's answer in progress. setAnswer copies the server's earlier responses
 * (answersResponse) into the local answer text, or into each Answer's isSelected and isEnable
 * flags. getContentFragment runs setAnswer before choosing a fragment by themeId, so the fragment
 * starts from that state. isAnswered, getStepStatus, isDataChanged and isDisableNextQuestion then
 * read the local state, and the change checks compare it back against answersResponse.
 */
package ai.paradox.olivia.model.candidate_evaluation

import ai.paradox.olivia.common.enums.EvaluationEnum
import ai.paradox.olivia.fragment.evaluations_candidate.BaseItemQuestionAnswerFragment
import ai.paradox.olivia.fragment.evaluations_candidate.EcAnswerDropDownFragment
import ai.paradox.olivia.fragment.evaluations_candidate.EcAnswerOpenEndedFragment
import ai.paradox.olivia.fragment.evaluations_candidate.EcAnswerTextSelectionFragment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Question : Parcelable {
    @SerializedName("additional_feedback")
    @Expose
    var additionalFeedback: String? = null

    @SerializedName("answer_count")
    @Expose
    var answerCount: Int? = null

    @SerializedName("answers")
    @Expose
    var answers: List<Answer>? = null

    @SerializedName("answers_response")
    @Expose
    var answersResponse: List<Answer>? = null

    @SerializedName("attribute_key_id")
    @Expose
    var attributeKeyId: String? = null

    @SerializedName("attribute_key_name")
    @Expose
    var attributeKeyName: String? = null

    @SerializedName("deleted_at")
    @Expose
    var deletedAt: Any? = null

    @SerializedName("deleted_by")
    @Expose
    var deletedBy: Int? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("is_addition_feedback")
    @Expose
    var isAdditionFeedback: Any? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Any? = null

    @SerializedName("is_excluded_satisfaction")
    @Expose
    var isExcludedSatisfaction: Any? = null

    @SerializedName("is_label_hidden")
    @Expose
    var isLabelHidden: Any? = null

    @SerializedName("is_multiple_response")
    @Expose
    var isMultipleResponse: Any? = null

    @SerializedName("is_reorder_answers")
    @Expose
    var isReorderAnswers: Any? = null

    @SerializedName("is_required_feedback")
    @Expose
    var isRequiredFeedback: Any? = null

    /**
     * Gson keeps this default of true when the key is absent, but an explicit JSON null replaces
     * it; isDisableNextQuestion only treats a Boolean true as required.
     */
    @SerializedName("is_required_question")
    @Expose
    var isRequiredQuestion: Any? = true

    @SerializedName("maximum_responses_number")
    @Expose
    var maximumResponsesNumber: Int? = null

    @SerializedName("publish_id")
    @Expose
    var publishId: Int? = null

    @SerializedName("rating_flow_id")
    @Expose
    var ratingFlowId: Any? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("theme_id")
    @Expose
    var themeId: Int? = null

    @SerializedName("theme_name")
    @Expose
    var themeName: String? = null

    @SerializedName("uuid")
    @Expose
    var uuid: String? = null

    @SerializedName("weight")
    @Expose
    var weight: Int? = null

    @SerializedName("whatsapp_template_id")
    @Expose
    var whatsappTemplateId: Int? = null

    @SerializedName("whatsapp_template_on")
    @Expose
    var whatsappTemplateOn: Any? = null

    //optional field used locally
    var answer: Any? = null
    /**
     * getStepStatus uses this to tell an unanswered question that was never read from one that was
     * skipped.
     */
    var wasRead = false

    /**
     * The JVM getter is renamed so it does not clash with the isAnswered() function, which has the
     * same JVM signature.
     */
    @get:JvmName("isAnsweredProperty")
    val isAnswered: Boolean get() = isAnswered()

    /**
     * A non-String answer such as a number also counts as answered; for example, no selected
     * options and answer = "" gives false.
     */
    fun isAnswered(): Boolean {
        if (answers?.any {
                it.isSelected } == true) {
            return true
        } else if (answer != null && answer != "") {
            return true
        }
        return false
    }

    /**
     * Answered takes priority over wasRead, so a read question with nothing selected is WAS_SKIP
     * and an unread one is NOT_STARTED.
     */
    fun getStepStatus(): EvaluationEnum.StepStatus {
        return if (this.isAnswered()) EvaluationEnum.StepStatus.COMPLETED
        else if (!this.wasRead) EvaluationEnum.StepStatus.NOT_STARTED
        else EvaluationEnum.StepStatus.WAS_SKIP
    }


    /**
     * Renamed for the same signature clash as isAnsweredProperty; each access builds a new
     * fragment and reruns setAnswer.
     */
    @get:JvmName("contentFragmentProperty")


    val contentFragment: BaseItemQuestionAnswerFragment get() = getContentFragment()



    fun getContentFragment(): BaseItemQuestionAnswerFragment {
        // Restores the text or flags from answersResponse before the fragment gets this question,
        // overwriting any local selection that is not in answersResponse.
        setAnswer()
        // A null or unmatched themeId falls through to the text-selection fragment.
        return when (themeId) {
            EvaluationEnum.RatingTheme.OPEN_END.value ->
                EcAnswerOpenEndedFragment.newInstance(this)
            EvaluationEnum.RatingTheme.DROPDOWN.value ->
                EcAnswerDropDownFragment.newInstance(this)
            else ->
                EcAnswerTextSelectionFragment.newInstance(this)
        }
    }

    /**
     * An unanswered question reports no change even when answersResponse is non-empty.
     */
    fun isDataChanged(): Boolean {
        return isAnswered() && if (themeId == EvaluationEnum.RatingTheme.OPEN_END.value) {
            isOpenEndedChange()
        } else {
            isSelectChange()
        }
    }

    fun isOpenEndedChange(): Boolean {
        val lastTxt = answersResponse?.firstOrNull()?.answerText
        // A non-String answer compares as null, so answersResponse "Yes" with answer "Yes" gives
        // false, while no response with answer "Hi" gives true.
        val fabricatedTxt = when (answer) {
            is String -> answer as String
            else -> null
        }
        return lastTxt != fabricatedTxt
    }

    fun isSelectChange(): Boolean {
        val selectedAnswer = answers?.filter { it.isSelected }

        // A count mismatch alone means a change: two selected options against one response gives
        // true. Two null lists compare equal here.
        if (selectedAnswer?.size != answersResponse?.size) {
            return true
        }
        // With equal counts, any selected id missing from the response answerIds is a change; for
        // example, selected {3,5} against responses {3,7} gives true.
        return selectedAnswer?.any { a ->
            answersResponse?.any { it.answerId == a.id } != true
        } == true
    }

    fun setAnswer() {
        if (themeId == EvaluationEnum.RatingTheme.OPEN_END.value) {
            answer = answersResponse?.firstOrNull()?.answerText
        } else {
            answers?.forEach { a ->
                //set is selected and is enabled flags
                a.isSelected = answersResponse?.any { it.answerId == a.id } == true
                // A null or zero limit leaves isEnable untouched. With a limit of 2 and two
                // responses, only the selected options stay enabled; with one response, all stay
                // enabled.
                maximumResponsesNumber.takeIf { it != 0 }?.let {
                    a.isEnable =  a.isSelected || (answersResponse?.size ?: 0) < it
                }
            }
        }
    }

    fun isDisableNextQuestion(): Boolean{
        // Blocks moving on only when nothing is answered and isRequiredQuestion is exactly Boolean
        // true.
        return !this.isAnswered() && isRequiredQuestion == true
    }

    /**
     * With no responses the result is true, and an open-ended question with any response is false.
     * Otherwise it is true only when no option id matches a response answerId, and false when
     * answers is null.
     */
    fun isNoResponse(): Boolean {
        if (answersResponse.isNullOrEmpty())
            return true

        return if (themeId == EvaluationEnum.RatingTheme.OPEN_END.value)
            false
        else
            answers?.none { a ->
                answersResponse?.any { r -> r.answerId == a.id } == true
            } ?: false
    }

    override fun describeContents() = 0

    /**
     * Only a marker int is written; no field values go into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        /**
         * Consumes the marker int and returns a fresh Question, so all fields, answer and wasRead
         * come back at their defaults.
         */
        override fun createFromParcel(parcel: Parcel): Question {
            parcel.readInt()
            return Question()
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}

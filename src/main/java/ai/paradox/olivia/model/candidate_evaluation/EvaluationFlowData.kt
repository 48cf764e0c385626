/*
 * Holds one evaluation record that Gson fills from JSON keys given by the SerializedName
 * annotations, and answers two questions about it. hasPermission checks the record's userId
 * against the user logged in through AppPreferences. isPartialCompleted tests whether a COMPLETED
 * record has fewer answered questions than it holds. The Parcel form carries only a marker int, so
 * reading it back yields a fresh instance with every field null.
 */
package ai.paradox.olivia.model.candidate_evaluation

import ai.paradox.olivia.common.enums.EvaluationEnum
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.utils.AppPreferences
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class, which Gson and Android's
 * Parcelable lookup reach by reflection.
 */
@Keep
class EvaluationFlowData : BaseModel(), Parcelable {

    /**
     * Check if user has any permission to take evaluation
     */
    fun hasPermission(preferences: AppPreferences?): Boolean {
        // A null preferences object denies permission, as does having no logged-in user on the
        // next step.
        return if (preferences == null) false else {
            val loggedInUser = preferences.currentLoggedInUser()
            if (loggedInUser == null) false else {
                // No assigned user means anyone may take it
                val userId = userId ?: return true
                // With an assigned user, only an exact ID match passes; userId 42 admits only the
                // logged-in user whose userID is 42.
                return loggedInUser.userID == userId
            }
        }
    }

    /**
     * unique id of evaluation
     */
    @SerializedName("id")
    @Expose
    var id: Long? = null

    /**
     * evaluation name
     */
    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * lead id
     */
    @SerializedName("lead_id")
    @Expose
    var leadId: Long? = null

    /**
     * status
     */
    @SerializedName("status")
    @Expose
    var status: Int? = null

    /**
     * status text
     */
    @SerializedName("status_text")
    @Expose
    var statusText: String? = null

    /**
     * user id
     */
    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    /**
     * evaluation id
     */
    @SerializedName("evaluation_id")
    @Expose
    var evaluationId: Long? = null

    /**
     * publish id
     */
    @SerializedName("publish_id")
    @Expose
    var publishId: Long? = null

    /**
     * audience
     */
    @SerializedName("audience")
    @Expose
    var audience: Int? = null

    /**
     * sampling
     */
    @SerializedName("sampling")
    @Expose
    var sampling: Int? = null

    /**
     * email subject
     */
    @SerializedName("email_subject")
    @Expose
    var emailSubject: String? = null

    /**
     * introduction message
     */
    @SerializedName("introduction_message")
    @Expose
    var introductionMessage: String? = null

    /**
     * closing message
     */
    @SerializedName("closing_message")
    @Expose
    var closingMessage: String? = null

    /**
     * overall feedback message
     */
    @SerializedName("overall_feedback_message")
    @Expose
    var overallFeedbackMessage: String? = null

    /**
     * is ask overall feedback
     */
    @SerializedName("is_ask_overall_feedback")
    @Expose
    var isAskOverallFeedback: Any? = null

    /**
     * enable anonymous survey
     */
    @SerializedName("enable_anonymous_survey")
    @Expose
    var enableAnonymousSurvey: Any? = null

    /**
     * event name
     */
    @SerializedName("event_name")
    @Expose
    var eventName: String? = null

    /**
     * event id
     */
    @SerializedName("event_id")
    @Expose
    var eventId: Long? = null

    /**
     * question list
     */
    @SerializedName("questions")
    @Expose
    var questions: List<Question>? = null

    /**
     * uuid
     */
    @SerializedName("uuid")
    @Expose
    var uuid: String? = null

    /**
     * created by
     */
    @SerializedName("created_by")
    @Expose
    var createdBy: Long? = null

    /**
     * updated_at date
     */
    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    /**
     * published at date
     */
    @SerializedName("published_at")
    @Expose
    var publishedAt: String? = null

    /**
     * deleted at date
     */
    @SerializedName("deleted_at")
    @Expose
    var deletedAt: Any? = null

    /**
     * deleted by user id
     */
    @SerializedName("deleted_by")
    @Expose
    var deletedBy: Long? = null

    /**
     * is deleted
     */
    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Any? = null

    /**
     * complete information
     */
    @SerializedName("completed_information")
    @Expose
    var completedInformation: CompletedInformation? = null

    /**
     * evaluation status
     */
    @SerializedName("evaluation_status")
    @Expose
    var evaluationStatus: Int? = null

    /**
     * check any evaluation is partially completed
     */
    fun isPartialCompleted(): Boolean{
        // Only a status equal to COMPLETED's value can count as partial, so a null
        // evaluationStatus always returns false.
        if(evaluationStatus == EvaluationEnum.EvaluationStatus.COMPLETED.value){
            // A missing completed count defaults to 0 and a missing question list to size 1, so a
            // COMPLETED record with neither counts as partial (0 < 1), while an empty list gives 0
            // < 0 and false; 3 of 5 is partial, 5 of 5 is not.
            if( ((completedInformation?.completedQuestionCount ?: 0)  < (questions?.size ?: 1))){
                return true
            }
        }
        return false
    }

    /**
     * Returns 0 because nothing written needs special handling such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a single marker int and none of the fields.
        parcel.writeInt(1)
    }

    /**
     * The companion is named CREATOR because Android reads a Parcelable's static field by that
     * name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<EvaluationFlowData> {

        override fun createFromParcel(parcel: Parcel): EvaluationFlowData {
            // Consumes the marker int so the read stays in step with the write; its value is
            // ignored.
            parcel.readInt()
            // The returned object has every field at its null default.
            return EvaluationFlowData()
        }

        override fun newArray(size: Int): Array<EvaluationFlowData?> {
            // Supplies an all-null array of the requested size for the framework to fill.
            return arrayOfNulls(size)
        }
    }
}

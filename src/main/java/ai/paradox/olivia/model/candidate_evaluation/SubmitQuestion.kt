/*
 * Holds the answer to one question in the form submitted to the server, with Gson serializing each
 * field under its snake_case name. Parcelling writes only a marker int.
 */
package ai.paradox.olivia.model.candidate_evaluation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SubmitQuestion : Parcelable {
    @SerializedName("multi_rating_answer_ids")
    var multiRatingAnswerIds: List<Long>? = null

    @SerializedName("rating_answer_id")
    var ratingAnswerId: Long? = null

    @SerializedName("rating_answer_text")
    var ratingAnswerText: String? = null

    @SerializedName("rating_feedback")
    var ratingFeedback: String? = null

    @SerializedName("rating_question_id")
    var ratingQuestionId: Long? = null

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SubmitQuestion> {
        /**
         * Reads the marker int back and returns a new instance with every field null, so values
         * set before parcelling are not carried over.
         */
        override fun createFromParcel(parcel: Parcel): SubmitQuestion {
            parcel.readInt()
            return SubmitQuestion()
        }

        override fun newArray(size: Int): Array<SubmitQuestion?> {
            return arrayOfNulls(size)
        }
    }
}

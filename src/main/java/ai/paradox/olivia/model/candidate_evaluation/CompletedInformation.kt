/*
 * Summarizes a completed evaluation parsed from JSON: the completion and edit dates as strings,
 * the count of answered questions and a user name.
 */
package ai.paradox.olivia.model.candidate_evaluation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("DEPRECATION")
class CompletedInformation() : Parcelable {

    @SerializedName("completed_date")
    @Expose
    var completedDate: String? = null

    @SerializedName("completed_question_count")
    @Expose
    var completedQuestionCount: Int? = null

    @SerializedName("edited_date")
    @Expose
    var editedDate: String? = null

    @SerializedName("user_name")
    @Expose
    var userName: String? = null

    /**
     * Parceling keeps none of the fields: only a marker int is written, and createFromParcel reads
     * it and returns a fresh object with every field null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompletedInformation> =
            object : Parcelable.Creator<CompletedInformation> {
                override fun createFromParcel(parcel: Parcel): CompletedInformation {
                    parcel.readInt()
                    return CompletedInformation()
                }

                override fun newArray(size: Int): Array<CompletedInformation?> {
                    return arrayOfNulls(size)
                }

            }
    }

}

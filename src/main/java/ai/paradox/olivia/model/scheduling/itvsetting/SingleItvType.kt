/*
 * Holds one interview type choice: its id, display label and the id of the type it is based on.
 * iconInterviewType maps the based-on id to a drawable, and isCustomInterview compares the two
 * ids. Only interviewType, label and originInterviewType go through a Parcel; selected and
 * locationRequired come back at their defaults after a round trip.
 */
package ai.paradox.olivia.model.scheduling.itvsetting

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.AppParams

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SingleItvType() : Serializable, Parcelable {

    @Expose
    @SerializedName("interview_type")
    var interviewType: Int? = null

    @Expose
    @SerializedName("label")
    var label: String? = null

    @Expose
    @SerializedName("location_required")
    var locationRequired: Any? = null

    @Expose
    @SerializedName("origin_interview_type")
    var originInterviewType: Int? = null

    /**
     * Carries no Gson annotations and is not parcelled, so it is false again after a Parcel round
     * trip.
     */
    var selected: Boolean = false

    constructor(parcel: Parcel) : this() {
        // Order matches writeToParcel: id, label, then origin id.
        interviewType = parcel.readValue(Int::class.java.classLoader) as? Int
        label = parcel.readString()
        originInterviewType = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    fun iconInterviewType(): Int {
        // Keyed on originInterviewType, so a custom type shows its base type's icon; for example,
        // a custom type based on PHONE_MEETING gets ic_phone_type, while null or any unlisted
        // value falls to the group icon.
        return when (originInterviewType) {
            AppParams.InterviewType.IN_PERSON_INTERVIEW.value,
            AppParams.InterviewType.IN_PERSON_MEETING.value,
            AppParams.InterviewType.IN_PERSON_CONVERSATION.value,
            AppParams.InterviewType.IN_PERSON_SESSION.value               -> R.drawable.ic_in_person_type

            AppParams.InterviewType.PHONE_INTERVIEW.value,
            AppParams.InterviewType.PHONE_MEETING.value,
            AppParams.InterviewType.PHONE_CONVERSATION.value,
            AppParams.InterviewType.PHONE_SESSION.value                   -> R.drawable.ic_phone_type

            AppParams.InterviewType.VIRTUAL_INTERVIEW.value,
            AppParams.InterviewType.VIRTUAL_MEETING.value,
            AppParams.InterviewType.VIRTUAL_CONVERSATION.value,
            AppParams.InterviewType.VIRTUAL_SESSION.value                 -> R.drawable.ic_virtual

            AppParams.InterviewType.SEQ_INTERVIEW.value,
            AppParams.InterviewType.SEQ_MEETING.value,
            AppParams.InterviewType.SEQUENTIAL_SESSION.value              -> R.drawable.ic_sequential_type

            else                                                          -> R.drawable.ic_group_type
        }
    }

    // A custom type carries its own id that differs from the type it is based on.
    fun isCustomInterview(): Boolean {
        // Two nulls count as not custom, while a set id with a null origin counts as custom.
        return this.interviewType != this.originInterviewType
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id distinct from zero.
        parcel.writeValue(interviewType)
        parcel.writeString(label)
        parcel.writeValue(originInterviewType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleItvType> {
        override fun createFromParcel(parcel: Parcel): SingleItvType {
            return SingleItvType(parcel)
        }

        override fun newArray(size: Int): Array<SingleItvType?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes one interview type that Gson reads, and passes it between Android components as a
 * Parcelable. The is... checks sort a type as in-person, phone, virtual or sequential by comparing
 * originType with AppParams values, and a null originType matches none of them. Only text,
 * interviewType and isChecked go through the parcel, so originType and isGroup come back as null
 * and false.
 */
package ai.paradox.olivia.model.calendar

import ai.paradox.olivia.utils.AppParams

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InterviewType() : Serializable, Parcelable {
    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("origin_type")
    @Expose
    var originType: Int? = null

    @SerializedName("interview_type")
    @Expose
    var interviewType: Int? = null

    var isChecked = false

    /**
     * InitData.allInterviewType sets this to true for entries from group_interview_types.
     */
    var isGroup = false

    /**
     * Reads the fields in the same order that writeToParcel writes them. Changing one order
     * without the other mixes up the values.
     */
    constructor(parcel: Parcel) : this() {
        text = parcel.readString()
        // When a null was written, the safe cast keeps interviewType null.
        interviewType = parcel.readValue(Int::class.java.classLoader) as? Int
        isChecked = parcel.readByte() != 0.toByte()
    }

    fun isInPersonInterview() = originType == AppParams.InterviewType.IN_PERSON_INTERVIEW.value ||
            originType == AppParams.InterviewType.IN_PERSON_MEETING.value ||
            originType == AppParams.InterviewType.IN_PERSON_CONVERSATION.value ||
            originType == AppParams.InterviewType.IN_PERSON_SESSION.value

    fun isPhoneInterview() = originType == AppParams.InterviewType.PHONE_INTERVIEW.value ||
            originType == AppParams.InterviewType.PHONE_SESSION.value ||
            originType == AppParams.InterviewType.PHONE_MEETING.value ||
            originType == AppParams.InterviewType.PHONE_CONVERSATION.value

    fun isVirtualInterview() = originType == AppParams.InterviewType.VIRTUAL_INTERVIEW.value ||
            originType == AppParams.InterviewType.VIRTUAL_MEETING.value ||
            originType == AppParams.InterviewType.VIRTUAL_CONVERSATION.value ||
            originType == AppParams.InterviewType.VIRTUAL_SESSION.value

    fun isSeqInterview() = originType == AppParams.InterviewType.SEQ_INTERVIEW.value ||
            originType == AppParams.InterviewType.SEQ_MEETING.value ||
            originType == AppParams.InterviewType.SEQUENTIAL_SESSION.value

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeValue(interviewType)
        // The Boolean is written as one byte: 1 for true and 0 for false.
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR because Android looks up a Parcelable's creator by that field name.
     */
    companion object CREATOR : Parcelable.Creator<InterviewType> {
        override fun createFromParcel(parcel: Parcel): InterviewType {
            return InterviewType(parcel)
        }

        override fun newArray(size: Int): Array<InterviewType?> {
            return arrayOfNulls(size)
        }
    }

}

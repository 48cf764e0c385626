/*
 * Models one selectable interview type and maps it to an icon for its category. It can be passed
 * as Serializable or as Parcelable. The parcel form writes key, value and selected in that order,
 * and the Parcel constructor reads them back in the same order. For custom entries the numeric
 * type is kept in interviewType, and for all others it is parsed from key; iconInterviewType uses
 * whichever applies.
 */
package ai.paradox.olivia.model.interviewer

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.NumberUtil

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import java.io.Serializable

class InterviewType() : Serializable, Parcelable {

    var key: String? = null

    var value: String? = null

    var isCustomInterview: Boolean = false
    var selected: Boolean = false
    /**
     * Nullable, so a null type matches no category below and falls through to the group icon.
     */
    var interviewType: Int? = 0

    /**
     * Only key, value and selected are restored here, so isCustomInterview and interviewType come
     * back as false and 0 after a parcel round trip.
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        value = parcel.readString()
        selected = parcel.readByte() != 0.toByte()
    }

    /**
     * A non-custom entry returns false even if its key parses to a sequential type.
     */
    fun isSeqCustomInterview(): Boolean {
        return isCustomInterview && interviewType in arrayOf(
            AppParams.InterviewType.SEQ_MEETING.value,
            AppParams.InterviewType.SEQ_INTERVIEW.value,
            AppParams.InterviewType.SEQUENTIAL_SESSION.value
        )
    }

    // Custom interviews carry their type directly; otherwise the type is parsed from the key
    @DrawableRes
    fun iconInterviewType() = (if (isCustomInterview) interviewType else NumberUtil.convertIntSafe(key)).let { interviewType ->
        when {
            interviewType in arrayOf(
                AppParams.InterviewType.IN_PERSON_INTERVIEW.value,
                AppParams.InterviewType.IN_PERSON_MEETING.value,
                AppParams.InterviewType.IN_PERSON_CONVERSATION.value,
                AppParams.InterviewType.IN_PERSON_SESSION.value
            ) -> R.drawable.ic_in_person_type
            interviewType in arrayOf(
                AppParams.InterviewType.PHONE_INTERVIEW.value,
                AppParams.InterviewType.PHONE_MEETING.value,
                AppParams.InterviewType.PHONE_CONVERSATION.value,
                AppParams.InterviewType.PHONE_SESSION.value
            ) -> R.drawable.ic_phone_type
            interviewType in arrayOf(
                AppParams.InterviewType.VIRTUAL_INTERVIEW.value,
                AppParams.InterviewType.VIRTUAL_MEETING.value,
                AppParams.InterviewType.VIRTUAL_CONVERSATION.value,
                AppParams.InterviewType.VIRTUAL_SESSION.value
            ) -> R.drawable.ic_virtual
            // Branches are tested top to bottom and the first match wins. Any value in none of the
            // four sets, including null, gets ic_group_type.
            interviewType in arrayOf(
                AppParams.InterviewType.SEQ_INTERVIEW.value,
                AppParams.InterviewType.SEQ_MEETING.value,
                AppParams.InterviewType.SEQUENTIAL_SESSION.value
            ) -> R.drawable.ic_sequential_type
            else -> R.drawable.ic_group_type
        }
    }

    /**
     * The write order must stay in step with the Parcel constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterviewType> {
        override fun createFromParcel(parcel: Parcel): InterviewType {
            return InterviewType(parcel)
        }

        override fun newArray(size: Int): Array<InterviewType?> {
            return arrayOfNulls(size)
        }
    }


}

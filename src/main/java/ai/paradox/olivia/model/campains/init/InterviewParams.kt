/*
 * Holds interview settings read from JSON: a type code, a duration, instructions and attending
 * ids. It parcels the first three in a fixed order. attendingIds is not written to the Parcel, so
 * a copy rebuilt from one has it null.
 */
package ai.paradox.olivia.model.campains.init

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InterviewParams : Serializable, Parcelable {
    @Expose
    @SerializedName("interview_type")
    var interviewType: Int? = null

    @Expose
    @SerializedName("interview_duration")
    var interviewDuration: Long? = null

    @Expose
    @SerializedName("interview_instructions")
    var interviewInstructions: String? = null

    @Expose
    @SerializedName("attending_ids")
    var attendingIds: List<String>? = null

    constructor() {}

    /**
     * Reads in the same order as writeToParcel; readValue keeps a null type or duration null
     * rather than 0.
     */
    constructor(parcel: Parcel) : this() {
        interviewType = parcel.readValue(Int::class.java.classLoader) as? Int
        interviewDuration = parcel.readValue(Long::class.java.classLoader) as? Long
        interviewInstructions = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(interviewType)
        parcel.writeValue(interviewDuration)
        parcel.writeString(interviewInstructions)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the static field Parcelable requires is generated.
     */
    companion object CREATOR : Parcelable.Creator<InterviewParams> {
        override fun createFromParcel(parcel: Parcel): InterviewParams {
            return InterviewParams(parcel)
        }

        override fun newArray(size: Int): Array<InterviewParams?> {
            return arrayOfNulls(size)
        }
    }
}

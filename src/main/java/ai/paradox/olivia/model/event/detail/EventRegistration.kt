/*
 * Holds registration details of an event as nullable properties that Gson fills from snake-case
 * JSON keys. It also implements Parcelable: writeToParcel puts one int into the parcel, and the
 * nested Creator reads it back and returns a new instance.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * <b>EventRegistration holds the registration information of an event</b>
 *
 * Fields are closed_registration_at, is_closed_registration, scheduled_candidate_denominator, scheduled_candidate_numerator
 *
 * * -   **closedRegistrationAt** [string]
 * * -   **scheduledCandidateDenominator** [number]
 * * -   **scheduledCandidateNumerator** [number]
 * * -   **isClosedRegistration** [any]
 */
class EventRegistration : Parcelable {

    @Expose
    @SerializedName("closed_registration_at")
    var closedRegistrationAt: String? = null

    /**
     * Typed as Any, so this flag may arrive as a Boolean, a String or a number, which Gson turns
     * into a Double; callers must handle each type.
     */
    @Expose
    @SerializedName("is_closed_registration")
    var isClosedRegistration: Any? = null

    @Expose
    @SerializedName("scheduled_candidate_denominator")
    var scheduledCandidateDenominator: Long? = null

    @Expose
    @SerializedName("scheduled_candidate_numerator")
    var scheduledCandidateNumerator: Long? = null


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventRegistration> = Creator()
    }

    class Creator : Parcelable.Creator<EventRegistration> {

        override fun createFromParcel(parcel: Parcel): EventRegistration {
            parcel.readInt()
            return EventRegistration()
        }

        override fun newArray(size: Int) = arrayOfNulls<EventRegistration>(size)
    }

}

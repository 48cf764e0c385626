/*
 * Holds event-registration settings decoded by Gson: two flags typed Any? and an Int minimum and
 * maximum for the timeline. Only the two Int bounds are parcelled, so both flags come back null
 * after a Parcel round trip.
 */
package ai.paradox.olivia.model.interviewevent

import ai.paradox.olivia.model.base.BaseModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SchedulingSetting() : BaseModel(), Parcelable {

    /**
     * Typed Any? so Gson keeps whatever JSON type arrives; a JSON true becomes a Boolean and 1
     * becomes a Double.
     */
    @SerializedName("event_registration_timeline_on")
    @Expose
    var eventRegistrationTimelineOn: Any? = null

    @SerializedName("event_registration_break_rule_on")
    @Expose
    var eventRegistrationBreakRuleOn: Any? = null

    @SerializedName("event_registration_timeline_min")
    @Expose
    var eventRegistrationTimelineMin: Int? = null

    @SerializedName("event_registration_timeline_max")
    @Expose
    var eventRegistrationTimelineMax: Int? = null

    constructor(parcel: Parcel) : this() {
        // readValue returns the tagged value or null, and the as? cast turns anything that is not
        // an Int into null instead of throwing.
        eventRegistrationTimelineMin = parcel.readValue(Int::class.java.classLoader) as? Int
        eventRegistrationTimelineMax = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Writes min before max, the order the parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(eventRegistrationTimelineMin)
        parcel.writeValue(eventRegistrationTimelineMax)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchedulingSetting> {
        override fun createFromParcel(parcel: Parcel): SchedulingSetting {
            return SchedulingSetting(parcel)
        }

        override fun newArray(size: Int): Array<SchedulingSetting?> {
            return arrayOfNulls(size)
        }
    }
}

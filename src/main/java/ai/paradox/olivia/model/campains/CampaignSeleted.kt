/*
 * A selected campaign, mapped from JSON by Gson and passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor walk the same seven fields in the same order, and the
 * nested CampaignSchedule goes through its own CREATOR. massImport and toCandidates are not
 * written to the parcel, so they are null after a parcel round trip.
 */
package ai.paradox.olivia.model.campains

import ai.paradox.olivia.model.campains.init.MassImport
import ai.paradox.olivia.model.campains.init.ToCandidate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CampaignSeleted() : Serializable, Parcelable {
    @SerializedName("mass_import")
    @Expose
    var massImport: MassImport? = null

    @SerializedName("to_candidates")
    @Expose
    var toCandidates: List<ToCandidate>? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("conversation_id")
    @Expose
    var conversationId: Long? = null

    @SerializedName("rating_id")
    @Expose
    var ratingId: Long? = null

    @SerializedName("campaign_type")
    @Expose
    var campaignType: Long? = null

    @SerializedName("intro_message")
    @Expose
    var introMessage: String? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Long? = null

    @SerializedName("campaign_schedule")
    @Expose
    var campaignSchedule: CampaignSchedule? = null

    /**
     * Reads must mirror writeToParcel: name, conversationId, ratingId, campaignType, introMessage,
     * eventId, then the schedule; shifting one read misaligns every later field.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        // The safe cast gives null for a null written by writeValue rather than throwing.
        conversationId = parcel.readValue(Long::class.java.classLoader) as? Long
        ratingId = parcel.readValue(Long::class.java.classLoader) as? Long
        campaignType = parcel.readValue(Long::class.java.classLoader) as? Long
        introMessage = parcel.readString()
        eventId = parcel.readValue(Long::class.java.classLoader) as? Long
        campaignSchedule = parcel.readParcelable(CampaignSchedule::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeValue(conversationId)
        parcel.writeValue(ratingId)
        parcel.writeValue(campaignType)
        parcel.writeString(introMessage)
        parcel.writeValue(eventId)
        // writeParcelable stores the class name ahead of the contents, so a null schedule is read
        // back as null.
        parcel.writeParcelable(campaignSchedule, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignSeleted> {
        override fun createFromParcel(parcel: Parcel): CampaignSeleted {
            return CampaignSeleted(parcel)
        }

        override fun newArray(size: Int): Array<CampaignSeleted?> {
            return arrayOfNulls(size)
        }
    }


}

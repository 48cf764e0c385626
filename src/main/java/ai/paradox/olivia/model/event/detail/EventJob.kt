/*
 * Models a job record attached to an event, which Gson fills from snake-case JSON keys and which
 * can be passed through Android parcels. Every property is nullable, so any key absent from the
 * response stays null. The job may embed a list of Event objects, which Gson builds using the
 * element type declared on the field. Parceling goes through writeToParcel and the nested Creator,
 * which exchange one int and then construct a new instance.
 */
package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.model.event.Event
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * <b>EventJob holds the job information of an event</b>
 *
 * Some of its fields:
 *
 * * -   **id** [number]
 * * -   **name** [string]
 * * -   **areaId** [number]
 * * -   **brand** [string]
 * * -   **city** [string]
 * * -   **cityState** [string]
 * * -   **country** [string]
 * * -   **inviteToken** [string]
 * * -   **shortenId** [string]
 * * -   **locationName** [string]
 */
class EventJob : Parcelable {

    @Expose
    @SerializedName("area_id")
    var areaId: Long? = null

    @Expose
    @SerializedName("brand")
    var brand: String? = null

    @Expose
    @SerializedName("city")
    var city: String? = null

    @Expose
    @SerializedName("city_state")
    var cityState: String? = null

    /**
     * Typed as Any, so Gson picks the runtime type from the JSON value: a string stays a String, a
     * number becomes a Double, an object becomes a map, and null stays null. Callers must check
     * the type before using it.
     */
    @Expose
    @SerializedName("closed_at")
    var closedAt: Any? = null

    @Expose
    @SerializedName("country")
    var country: String? = null

    @Expose
    @SerializedName("editable_hiring_team")
    var editableHiringTeam: Any? = null

    @Expose
    @SerializedName("editable_title_in_my_job")
    var editableTitleInMyJob: Long? = null

    /**
     * Nests Event models, so deserializing a job also deserializes each listed event.
     */
    @Expose
    @SerializedName("event")
    var event: List<Event>? = null

    @Expose
    @SerializedName("external_job_slug")
    var externalJobSlug: String? = null

    @Expose
    @SerializedName("id")
    var id: Long? = null

    @Expose
    @SerializedName("internal_name")
    var internalName: String? = null

    @Expose
    @SerializedName("invite_token")
    var inviteToken: String? = null

    @Expose
    @SerializedName("is_posted")
    var isPosted: Any? = null

    @Expose
    @SerializedName("is_valid_employer_job_loc")
    var isValidEmployerJobLoc: Any? = null

    /**
     * Read as a String, unlike the Long id fields, so callers compare it as text.
     */
    @Expose
    @SerializedName("job_id")
    var jobId: String? = null

    @Expose
    @SerializedName("job_loc_code")
    var jobLocCode: String? = null

    @Expose
    @SerializedName("job_loc_id")
    var jobLocId: Long? = null

    @Expose
    @SerializedName("job_posting_slug")
    var jobPostingSlug: String? = null

    @Expose
    @SerializedName("job_req_id")
    var jobReqId: String? = null

    @Expose
    @SerializedName("job_title_id")
    var jobTitleId: Long? = null

    @Expose
    @SerializedName("job_type")
    var jobType: Long? = null

    @Expose
    @SerializedName("live_job_id")
    var liveJobId: Long? = null

    @Expose
    @SerializedName("location_name")
    var locationName: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("shorten_id")
    var shortenId: String? = null

    @Expose
    @SerializedName("state")
    var state: String? = null

    @Expose
    @SerializedName("state_code")
    var stateCode: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventJob> = Creator()
    }

    class Creator : Parcelable.Creator<EventJob> {

        /**
         * Consumes the one int that writeToParcel wrote, which keeps the parcel position aligned
         * for data read after this object, then returns a job built with the no-argument
         * constructor.
         */
        override fun createFromParcel(parcel: Parcel): EventJob {
            parcel.readInt()
            return EventJob()
        }

        override fun newArray(size: Int) = arrayOfNulls<EventJob>(size)
    }

}

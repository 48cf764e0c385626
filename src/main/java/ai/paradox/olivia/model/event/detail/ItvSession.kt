/*
 * Describes an interview session as Gson parses it from JSON: scheduling settings, slot and
 * candidate counts, its datetimes and its interviewers. Each field is read from the key in its
 * SerializedName and is null when that key is missing. The class is open, but CREATOR always
 * builds a plain ItvSession, and writeToParcel sends only a marker int, so no field value survives
 * parceling.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ItvSession : Parcelable {
    @SerializedName("candidates_per_interview")
    @Expose
    var candidatesPerInterview: Int? = null
    @SerializedName("contact_channel")
    @Expose
    var contactChannel: Long? = null
    /**
     * Nested lists are parsed element by element into Datetime and ItvSessionInterviewer; null
     * means the key was absent, not that the list is empty.
     */
    @SerializedName("datetimes")
    @Expose
    var datetimes: List<Datetime>? = null
    @SerializedName("duration")
    @Expose
    var duration: Long? = null
    /**
     * Any? holds the raw JSON value, so this flag and the other Any? fields may arrive as a
     * Boolean or a number and must be type-checked by the reader.
     */
    @SerializedName("fully_editable")
    @Expose
    var fullyEditable: Any? = null
    @SerializedName("has_candidate_involved")
    @Expose
    var hasCandidateInvolved: Any? = null
    @SerializedName("id")
    @Expose
    var id: Long? = null
    @SerializedName("instruction")
    @Expose
    var instruction: String? = null
    @SerializedName("interviews_per_duration")
    @Expose
    var interviewsPerDuration: Int? = null
    @SerializedName("is_public")
    @Expose
    var isPublic: Any? = null
    @SerializedName("location_group_enabled")
    @Expose
    var locationGroupEnabled: Any? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("rating_flow_id")
    @Expose
    var ratingFlowId: Long? = null
    @SerializedName("recurring_key")
    @Expose
    var recurringKey: Any? = null
    @SerializedName("schedule_itv_setting")
    @Expose
    var scheduleItvSetting: Long? = null
    @SerializedName("scheduled_candidate_count")
    @Expose
    var scheduledCandidateCount: Long? = null
    @SerializedName("total_available")
    @Expose
    var totalAvailable: Long? = null
    @SerializedName("total_checked_in")
    @Expose
    var totalCheckedIn: Int? = null
    @SerializedName("total_pending")
    @Expose
    var totalPending: Long? = null
    @SerializedName("total_scheduled")
    @Expose
    var totalScheduled: Long? = null
    @SerializedName("total_slots")
    @Expose
    var totalSlots: Long? = null
    @SerializedName("type")
    @Expose
    var type: Int? = null
    @SerializedName("type_text")
    @Expose
    var typeText: String? = null
    @SerializedName("itv_session_interviewers")
    @Expose
    var itvSessionInterviewers: List<ItvSessionInterviewer>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ItvSession> {
        override fun createFromParcel(parcel: Parcel): ItvSession {
            // Consumes exactly the one int written by writeToParcel so the parcel position matches
            // what was written.
            parcel.readInt()
            return ItvSession()
        }

        override fun newArray(size: Int): Array<ItvSession?> {
            return arrayOfNulls(size)
        }
    }
}

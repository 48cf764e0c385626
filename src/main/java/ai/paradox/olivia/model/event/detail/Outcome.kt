/*
 * Gson model of one outcome record: each field is filled from the JSON key in its SerializedName,
 * and the Any-typed fields take whatever JSON shape arrives, which Gson turns into maps, lists,
 * numbers or strings. Its messages nest through OutcomeMessages. Parcelling sends only one int, so
 * writeToParcel and createFromParcel must stay in step on that single value.
 */
package ai.paradox.olivia.model.event.detail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Outcome : Parcelable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Long? = null

    @SerializedName("candidate_status_settings")
    @Expose
    var candidateStatusSettings: List<Any>? = null

    @SerializedName("itv_sessions")
    @Expose
    var itvSessions: List<Long>? = null

    @SerializedName("condition_key")
    @Expose
    var conditionKey: String? = null

    @SerializedName("conversation_id")
    @Expose
    var conversationId: Long? = null

    @SerializedName("candidate_status_setting_on")
    @Expose
    var candidateStatusSettingOn: Any? = null

    @SerializedName("outcome_type")
    @Expose
    var outcomeType: Long? = null

    @SerializedName("action")
    @Expose
    var action: Long? = null

    @SerializedName("template_type")
    @Expose
    var templateType: Long? = null

    @SerializedName("order_number")
    @Expose
    var orderNumber: Long? = null

    @SerializedName("override_closing_msg")
    @Expose
    var overrideClosingMsg: String? = null

    @SerializedName("override_schedule_msg")
    @Expose
    var overrideScheduleMsg: String? = null

    @SerializedName("override_event_schedule_msg")
    @Expose
    var overrideEventScheduleMsg: String? = null

    @SerializedName("outcome_messages")
    @Expose
    var outcomeMessages: OutcomeMessages? = null

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the fields are not carried over.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads back exactly this one int, so any change to what is written here
        // needs the same change there.
        dest.writeInt(1)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Outcome> {
        override fun createFromParcel(parcel: Parcel): Outcome {
            val result = Outcome()
            // The int is read and dropped so the parcel's position moves past this object and
            // later data stays readable.
            parcel.readInt()
            return result
        }

        override fun newArray(size: Int): Array<Outcome?> {
            return arrayOfNulls(size)
        }
    }
}

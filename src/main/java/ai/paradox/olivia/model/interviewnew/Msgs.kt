/*
 * Holds nine nullable message texts that Gson fills from JSON keys matching each @SerializedName,
 * and that can be passed between Android components as a Parcelable or through Java serialization.
 * The parcel path is two mirrored sequences: writeToParcel writes the strings one after another,
 * and the Parcel constructor reads them back in the same order, because a Parcel carries no field
 * names. CREATOR is the entry point Android calls to rebuild an instance, and it goes through that
 * constructor.
 */
package ai.paradox.olivia.model.interviewnew

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Data class that represents messages about interview
 */
class Msgs() : Serializable, Parcelable {
    /**
     * Itv confirmation texts
     */
    @Expose
    @SerializedName("EVENT_ITV_CONFIRM_CANCEL_REQUEST")
    var EVENT_ITV_CONFIRM_CANCEL_REQUEST: String? = null

    /**
     * Itv texts
     */
    @Expose
    @SerializedName("REGISTRATION_EVENT_ORIETATION")
    var REGISTRATION_EVENT_ORIETATION: String? = null

    /**
     * Itv request to cancel text
     */
    @Expose
    @SerializedName("REGISTRATION_EVENT_ORIETATION_CANCEL_REQUEST")
    var REGISTRATION_EVENT_ORIETATION_CANCEL_REQUEST: String? = null

    /**
     * Like every other text here, this stays null when the JSON lacks the key, because Gson only
     * assigns keys that are present and leaves the default otherwise.
     */
    @Expose
    @SerializedName("EVENT_ITV_TA_CANCEL_MSG_SMS_LIMIT_WARNING")
    var EVENT_ITV_TA_CANCEL_MSG_SMS_LIMIT_WARNING: String? = null

    /**
     * Interview translate data
     */
    @Expose
    @SerializedName("INTERVIEW_KIND_SELECTION_EVENT_RESCHEDULE")
    var INTERVIEW_KIND_SELECTION_EVENT_RESCHEDULE: String? = null

    @Expose
    @SerializedName("INTERVIEW_KIND_SELECTION_EVENT")
    var INTERVIEW_KIND_SELECTION_EVENT: String? = null

    @Expose
    @SerializedName("INTERVIEW_KIND_SELECTION_STANDARD_RESCHEDULE")
    var INTERVIEW_KIND_SELECTION_STANDARD_RESCHEDULE: String? = null

    @Expose
    @SerializedName("INTERVIEW_KIND_SELECTION_STANDARD")
    var INTERVIEW_KIND_SELECTION_STANDARD: String? = null

    @Expose
    @SerializedName("INTERVIEW_KIND_SELECTION_RECORDED_ITV")
    var INTERVIEW_KIND_SELECTION_RECORDED_ITV: String? = null

    /**
     * Reads the same nine values in the same order as writeToParcel. Reordering or adding a field
     * on only one side shifts every later string into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        EVENT_ITV_CONFIRM_CANCEL_REQUEST = parcel.readString()
        REGISTRATION_EVENT_ORIETATION = parcel.readString()
        REGISTRATION_EVENT_ORIETATION_CANCEL_REQUEST = parcel.readString()
        EVENT_ITV_TA_CANCEL_MSG_SMS_LIMIT_WARNING = parcel.readString()
        INTERVIEW_KIND_SELECTION_EVENT_RESCHEDULE = parcel.readString()
        INTERVIEW_KIND_SELECTION_EVENT = parcel.readString()
        INTERVIEW_KIND_SELECTION_STANDARD_RESCHEDULE = parcel.readString()
        INTERVIEW_KIND_SELECTION_STANDARD = parcel.readString()
        INTERVIEW_KIND_SELECTION_RECORDED_ITV = parcel.readString()
    }

    /**
     * writeString accepts null and readString returns null for it, so a text that was never set
     * comes back as null rather than as an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(EVENT_ITV_CONFIRM_CANCEL_REQUEST)
        parcel.writeString(REGISTRATION_EVENT_ORIETATION)
        parcel.writeString(REGISTRATION_EVENT_ORIETATION_CANCEL_REQUEST)
        parcel.writeString(EVENT_ITV_TA_CANCEL_MSG_SMS_LIMIT_WARNING)
        parcel.writeString(INTERVIEW_KIND_SELECTION_EVENT_RESCHEDULE)
        parcel.writeString(INTERVIEW_KIND_SELECTION_EVENT)
        parcel.writeString(INTERVIEW_KIND_SELECTION_STANDARD_RESCHEDULE)
        parcel.writeString(INTERVIEW_KIND_SELECTION_STANDARD)
        parcel.writeString(INTERVIEW_KIND_SELECTION_RECORDED_ITV)
    }

    /**
     * Zero means the parcel holds no file descriptors, which holds because only strings are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's rebuild hook through a static field named CREATOR, and naming
     * the companion object CREATOR produces that field.
     */
    companion object CREATOR : Parcelable.Creator<Msgs> {
        override fun createFromParcel(parcel: Parcel): Msgs {
            return Msgs(parcel)
        }

        /**
         * Parcel uses this when reading typed arrays, so it only allocates the slots and leaves
         * every one null until it is filled.
         */
        override fun newArray(size: Int): Array<Msgs?> {
            return arrayOfNulls(size)
        }
    }
}

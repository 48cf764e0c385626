/*
 * Gson model of a scheduling confirmation response: message and error text, loosely typed flags
 * held as Any, the interview stage, scheduled times in raw and formatted forms, confirmation text
 * and interview details. isError and messageError derive an error state from message and error.
 * Parcelable support carries only a subset of fields, and CREATOR rebuilds instances through the
 * Parcel constructor, so writeToParcel and that constructor must change together.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.interviewnew.ItvSequentialList

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfirmScheduling() : BaseModel(), Parcelable {
    @SerializedName("message")
    @Expose
    var message: String? = null
    @SerializedName("error")
    @Expose
    var error: String? = null
    @SerializedName("sub_itv_errors")
    @Expose
    var subItvErrors: Any? = null
    @SerializedName("pending_itv_invitation")
    @Expose
    var pendingItvInvitation: Any? = null
    @SerializedName("success")
    @Expose
    var success: Any? = null
    @SerializedName("processed")
    @Expose
    var processed: Any? = null
    @SerializedName("show_error")
    @Expose
    var showError: Any? = null
    @SerializedName("show_itv_summary_confirm")
    @Expose
    var showItvSummaryConfirm: Any? = null
    @SerializedName("find_sequential_in_any_order")
    @Expose
    var findSequentialInAnyOrder: Any? = null
    @SerializedName("find_sequential_in_multiple_days")
    @Expose
    var findSequentialInMultipleDays: Any? = null
    @SerializedName("itv_stage")
    @Expose
    var itvStage: Int? = null
    @SerializedName("scheduled_at")
    @Expose
    var scheduledAt: String? = null
    @SerializedName("formated_scheduled_at")
    @Expose
    var formatedScheduledAt: String? = null
    @SerializedName("long_formated_scheduled_at")
    @Expose
    var longFormattedScheduledAt: String? = null
    @SerializedName("itv_confirm_text")
    @Expose
    var itvConfirmText: ItvConfirmText? = null
    @SerializedName("interview_details")
    @Expose
    var interviewDetails: List<ItvSequentialList>? = null

    /**
     * Unlike the fields above, this has no Gson annotations; isManualGetSlots only reads it back.
     */
    var manualGetSlots = false

    val isManualGetSlots: Boolean get() = manualGetSlots

    /**
     * Reads in the exact order writeToParcel writes. Only these five fields are parcelled; all
     * others come back null and manualGetSlots false.
     */
    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue so a null stage survives the round trip; the safe cast
        // turns a null read into null instead of throwing.
        itvStage = parcel.readValue(Int::class.java.classLoader) as? Int
        scheduledAt = parcel.readString()
        formatedScheduledAt = parcel.readString()
        longFormattedScheduledAt = parcel.readString()
        itvConfirmText = parcel.readParcelable(ItvConfirmText::class.java.classLoader)
    }

    /**
     * True when either message or error is non-empty, with message checked first; for example,
     * message "Busy" with error null gives true, while both null or both "" give false.
     */
    val isError: Boolean
        get() {
            if (message != null && message!!.isNotEmpty()) {
                return true
            } else return error != null && error!!.isNotEmpty()
        }

    /**
     * Prefers error over message whenever error is non-null, even if it is empty, and falls back
     * to "" when both are null; for example, error null with message "Busy" gives "Busy".
     */
    val messageError: String
        get() = error ?: message ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(itvStage)
        parcel.writeString(scheduledAt)
        parcel.writeString(formatedScheduledAt)
        parcel.writeString(longFormattedScheduledAt)
        // This must stay the last write, because the Parcel constructor reads itvConfirmText after
        // the three strings.
        parcel.writeParcelable(itvConfirmText, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable machinery can find it.
     */
    companion object CREATOR : Parcelable.Creator<ConfirmScheduling> {
        override fun createFromParcel(parcel: Parcel): ConfirmScheduling {
            return ConfirmScheduling(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmScheduling?> {
            return arrayOfNulls(size)
        }
    }
}

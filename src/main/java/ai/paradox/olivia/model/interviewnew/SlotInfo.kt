/*
 * Holds a scheduling response that Gson fills from snake_case JSON keys: slot lists, availability
 * flags, time zone and error fields. The Parcelable path carries only timezone, schedulingParams
 * and error, written and read in that same order. A copy rebuilt from a Parcel therefore has every
 * other field at its declared default: false for the flags and null for the lists and maps.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.model.base.BaseModel
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SlotInfo() : BaseModel(), Parcelable {

    /**
     * The flag fields are typed Any? so Gson can store whatever JSON type arrives, such as a
     * boolean, number, string or object. Callers must check the runtime type rather than assume
     * Boolean. The false default remains only when the key is absent from the JSON.
     */
    @Expose
    @SerializedName("user_can_make_slots")
    var userCanMakeSlots: Any? = false

    @Expose
    @SerializedName("choose_time_sequential_in_any_order")
    var chooseTimeSequentialInAnyOrder: Any? = false

    @SerializedName("find_sequential_in_any_order")
    @Expose
    var findSequentialInAnyOrder: Any? = false

    @SerializedName("find_sequential_in_multiple_days")
    @Expose
    var findSequentialInMultipleDays: Any? = false

    @Expose
    @SerializedName("show_errors")
    var showErrors: Any? = false

    @Expose
    @SerializedName("success")
    var success: Any? = false

    @Expose
    @SerializedName("override_time_toggle")
    var overrideTimeToggle: Any? = false

    @Expose
    @SerializedName("can_override_unavail_time")
    var canOverrideUnavailableTime: Any? = false

    @SerializedName("can_get_more_availability")
    @Expose
    var canGetMoreAvailability: Any? = false

    @SerializedName("timezone_abbr")
    @Expose
    var timeZoneAbbr: String? = null

    @SerializedName("multiday_chosen_times")
    @Expose
    var multiDayChosenTimes: List<Slot>? = null

    /**
     * Both keys and values may be null. Each UserError wraps its own map of messages taken from
     * the nested user_errors object.
     */
    @SerializedName("sub_itv_errors")
    @Expose
    var subItvErrors: Map<String?, UserError?>? = null

    @SerializedName("scheduled_times")
    @Expose
    var scheduledTimes: List<Slot>? = null



    @SerializedName("busy_times")
    @Expose
    var busyTimes: List<Slot>? = null

    @Expose
    @SerializedName("slots")
    var slots: MutableList<Slot>? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("scheduling_params")
    @Expose
    var schedulingParams: String? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    /**
     * Reads in exactly the order writeToParcel writes: timezone, schedulingParams, error. Changing
     * one side without the other shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        timezone = parcel.readString()
        schedulingParams = parcel.readString()
        error = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timezone)
        parcel.writeString(schedulingParams)
        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SlotInfo> {
        override fun createFromParcel(parcel: Parcel): SlotInfo {
            return SlotInfo(parcel)
        }

        override fun newArray(size: Int): Array<SlotInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This is not Parcelable, so it never travels through the SlotInfo parcel.
     */
    data class UserError(

        @SerializedName("user_errors")
        @Expose
        var userErrors: Map<String, String?>? = null

    )


}

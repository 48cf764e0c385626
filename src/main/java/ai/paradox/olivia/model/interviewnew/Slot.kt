/*
 * Models one time slot received as JSON, with start and end strings, a duration, an owner and
 * several loosely typed state flags. The init block sets every flag to false and order to 1, so
 * fields missing from the JSON keep those values when Gson builds a Slot through its no-argument
 * constructor. Only the strings, duration, user id and isBusyNoAvailable go through a Parcel, so
 * the other flags come back at their init defaults after unparcelling.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.utils.Util
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class Slot() : Serializable, Parcelable {
    @SerializedName("order")
    @Expose
    var order: Any? = null

    @SerializedName("end")
    @Expose
    var end: String? = null

    @SerializedName("data")
    @Expose
    var data: String? = null

    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("slot_duration")
    @Expose
    var slotDuration: Int? = null

    @SerializedName("user_id")
    @Expose
    var userId: Long? = null

    @SerializedName("is_unavail_time")
    @Expose
    var isUnavailableTime: Boolean? = null

    @SerializedName("is_over_unavail_time")
    @Expose
    var isOverUnavailableTime: Boolean? = null

    @SerializedName("is_slot_scheduled")
    @Expose
    var isSlotScheduled: Any? = null

    @SerializedName("makeable")
    @Expose
    var makeable: Any? = null

    @SerializedName("is_user_chosen")
    @Expose
    var isUserChosen: Any? = null

    @SerializedName("is_user_made")
    @Expose
    var isUserMade: Any? = null

    @SerializedName("selected")
    @Expose
    var selected: Any? = null

    var isBusyNoAvailable: Boolean = false

    init {
        isUserMade = false
        makeable = false
        isUserChosen = false
        isUnavailableTime = false
        isOverUnavailableTime = false
        isSlotScheduled = false
        order = 1
    }

    constructor(parcel: Parcel) : this() {
        // Reads must follow the exact order in which writeToParcel writes.
        end = parcel.readString()
        data = parcel.readString()
        start = parcel.readString()
        slotDuration = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Long::class.java.classLoader) as? Long
        isBusyNoAvailable = parcel.readByte() != 0.toByte()
    }

    /**
     * True when the slot is not makeable, or when it is makeable and the user has chosen it; a
     * makeable slot the user has not chosen gives false.
     */
    val isAbleAddView: Boolean get() = !Util.isTrue(makeable) || Util.isTrue(isUserChosen)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(end)
        parcel.writeString(data)
        parcel.writeString(start)
        parcel.writeValue(slotDuration)
        parcel.writeValue(userId)
        parcel.writeByte(if (isBusyNoAvailable) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Slot) {
            return false
        }
        // Two slots match on start and end alone, whatever their other fields hold; null compares
        // equal to null, so two slots with neither time set are equal.
        return start.equals(other.start) && end.equals(other.end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Slot> {
        override fun createFromParcel(parcel: Parcel): Slot {
            return Slot(parcel)
        }

        override fun newArray(size: Int): Array<Slot?> {
            return arrayOfNulls(size)
        }
    }
}

package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.model.base.BaseCommonModel
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * <b>DateCheckIn holds a check-in date of an event</b>
 *
 * Fields are date and day.
 *
 * Date is the check-in date of the event
 *
 * Day is the check-in day of the event
 */
class DateCheckIn : BaseCommonModel(), Parcelable {

    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("day")
    var day: Int? = null



    /**
     * Only the int 1 is written; date and day are not parcelled, so an unparcelled copy has both
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateCheckIn> = Creator()
    }

    class Creator : Parcelable.Creator<DateCheckIn> {

        override fun createFromParcel(parcel: Parcel): DateCheckIn {
            // Consumes the single int from writeToParcel so the parcel position stays in step.
            parcel.readInt()
            return DateCheckIn()
        }

        override fun newArray(size: Int) = arrayOfNulls<DateCheckIn>(size)
    }

}

/*
 * Gson model for a named location calendar whose id may arrive as any JSON type. Its Parcelable
 * side writes one int and reads it back, so an instance passed through a Parcel arrives with name,
 * locCalendarId and id all null.
 */
package ai.paradox.olivia.model.scheduling

import ai.paradox.olivia.model.base.BaseCommonModel
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LocationCalendar : BaseCommonModel(), Serializable, Parcelable {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("loc_calendar_id")
    @Expose
    var locCalendarId: Long? = null

    @SerializedName("id")
    @Expose
    var id: Any? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<LocationCalendar> {
        override fun createFromParcel(parcel: Parcel): LocationCalendar {
            parcel.readInt()
            return LocationCalendar()
        }

        override fun newArray(size: Int): Array<LocationCalendar?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationCalendar> = Creator()
    }

}

/*
 * Holds a calendar search result as two Gson-mapped lists of UserCalendar, under the JSON keys
 * "no_perms" and "perms". Parceling writes and reads one int and nothing else, so an instance
 * rebuilt through CREATOR has both lists null.
 */
package ai.paradox.olivia.model.calendar

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserCalendarSearch : Parcelable {
    @SerializedName("no_perms")
    @Expose
        var noPerms: List<UserCalendar>? = null

    @SerializedName("perms")
    @Expose
        var perms: List<UserCalendar>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The int 1 is the whole parcel payload, and createFromParcel reads exactly one int back,
        // so the two must change together.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserCalendarSearch> {
            override fun createFromParcel(parcel: Parcel): UserCalendarSearch {
                parcel.readInt()
                return UserCalendarSearch()
            }

            override fun newArray(size: Int): Array<UserCalendarSearch?> {
                return arrayOfNulls(size)
            }

        }
    }
}

/*
 * Groups Duration blocks under an ItvSession and carries the whole object through a Parcel as a
 * JSON string.
 */
package ai.paradox.olivia.model.event.schedule

import ai.paradox.olivia.model.event.detail.ItvSession

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SessionByDate() : ItvSession() {
    @SerializedName("durations")
    @Expose
    var durations: List<Duration>? = null

    /**
     * Overrides ItvSession's writeToParcel: a marker int, then the properties (the inherited ones
     * and the durations) as JSON, which createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        // Gson serializes the inherited fields and the nested Duration list by reflection, so
        // durations survive here even though Duration's own writeToParcel keeps no data. A plain
        // Gson() also includes fields without @Expose, such as evSessionType.
        dest.writeString(Gson().toJson(this))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionByDate> = object : Parcelable.Creator<SessionByDate> {
            override fun createFromParcel(parcel: Parcel): SessionByDate {
                parcel.readInt()
                // A null string, or JSON that Gson turns into null, falls back to an empty
                // SessionByDate.
                return parcel.readString()?.let { Gson().fromJson(it, SessionByDate::class.java) }
                    ?: SessionByDate()
            }

            override fun newArray(size: Int): Array<SessionByDate?> {
                return arrayOfNulls(size)
            }
        }
    }
}

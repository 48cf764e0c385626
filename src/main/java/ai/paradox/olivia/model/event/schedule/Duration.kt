/*
 * Holds one scheduled time block that Gson maps from JSON, and formats its start and end as a
 * local time range. getTimeFormatted passes each timestamp through getCurrentDateByTimeZone, which
 * parses a UTC string and shifts it into the requested zone before DateParser renders it.
 * Parcelling writes only a marker int and rebuilds a default instance.
 */
package ai.paradox.olivia.model.event.schedule

import ai.paradox.olivia.adapter.event.schedule.EvSessionContentAdapter
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.utils.DateParser

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date
import java.util.TimeZone

@SuppressWarnings("unused")
class Duration : Parcelable {

    @SerializedName("end")
    @Expose
    var end: String? = null

    @SerializedName("itvs")
    @Expose
    var itvs: List<ScheduleSession>? = null

    @SerializedName("location_name")
    @Expose
    var locationName: String? = null

    @SerializedName("location_title")
    @Expose
    var locationTitle: String? = null

    @SerializedName("order")
    @Expose
    var order: Int? = null

    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("id")
    @Expose
    var id: Long? = null

    /**
     * Has no JSON key, so it stays CONTENT unless code sets it.
     */
    var evSessionType: EvSessionContentAdapter.EvSessionType = EvSessionContentAdapter.EvSessionType.CONTENT

    /**
     * Produces e.g. "09:05 AM - 1:30 PM (PST)": the start uses hh with a leading zero, the end
     * uses h without one. A null tzAbbr prints as "(null)".
     */
    fun getTimeFormatted(tzStr: String?, tzAbbr: String?): String {
        return "${
            DateParser.convertDateToString(getCurrentDateByTimeZone(start ?: "", tzStr), "hh:mm a")
        } - ${
            DateParser.convertDateToString(getCurrentDateByTimeZone(end ?: "", tzStr), "h:mm a")
        } (${tzAbbr})"
    }

    /**
     * Parses dateStr as yyyy-MM-dd'T'HH:mm:ss'Z' in GMT and converts it to tzStr, or to the device
     * default zone when tzStr is null; if the conversion yields null, the current time is
     * returned.
     */
    private fun getCurrentDateByTimeZone(dateStr: String, tzStr: String?): Date {
        return DateParser.convertTimeZone(
                DateParser.convertStringToDate(dateStr, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                TimeZone.getTimeZone("GMT"),
                tzStr?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
        ) ?: Date()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Duration> = object : Parcelable.Creator<Duration> {
            override fun createFromParcel(parcel: Parcel): Duration {
                // Consumes the marker so the read position matches what writeToParcel wrote.
                parcel.readInt()
                return Duration()
            }

            override fun newArray(size: Int): Array<Duration?> {
                return arrayOfNulls(size)
            }
        }
    }
}

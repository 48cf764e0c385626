/*
 * Models one scheduled event or session parsed by Gson and turns it into text and icon resources
 * for display. Every display helper branches on isOrientationTrue: orientation events show the
 * location with a location icon, and other events show sessionName with a session icon.
 * titleSchedule and dateSchedule format scheduledAt and eventEndDt through DateParser in the
 * event's tzStr, and use empty strings wherever a value is null. Only eight fields travel through
 * a Parcel. A copy rebuilt from a Parcel has null scheduledAt and isOrientation, so its helpers
 * take the not-picked and non-orientation branches.
 */
package ai.paradox.olivia.model.interviewnew

import ai.paradox.olivia.R
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EventItv():Serializable, Parcelable {

    @Expose
    @SerializedName("awaiting_interview")
    var awaitingInterview: Any? = null

    @Expose
    @SerializedName("awaiting_pick_time")
    var awaitingPickTime: Any? = null

    @Expose
    @SerializedName("cancel_message")
    var cancelMessage: Any? = null

    @Expose
    @SerializedName("datetime")
    var datetime: String? = null

    @Expose
    @SerializedName("interviewer")
    var interviewer: JsonObject? = null

    @Expose
    @SerializedName("is_orientation")
    var isOrientation: Any? = null

    @Expose
    @SerializedName("scheduled_at")
    var scheduledAt: Any? = null

    @Expose
    @SerializedName("session_itv_type")
    var sessionItvType: Int? = null

    @Expose
    @SerializedName("ta_cancel_message")
    var taCancelMessage: Any? = null

    @Expose
    @SerializedName("times")
    var times: String? = null

    @Expose
    @SerializedName("event_id")
    var eventId: Long? = null

    @Expose
    @SerializedName("session_name")
    var sessionName: String? = null

    @Expose
    @SerializedName("session_type")
    var sessionType: String? = null


    @Expose
    @SerializedName("tz_str")
    var tzStr: String? = null

    @Expose
    @SerializedName("event_name")
    var eventName: String? = null

    @Expose
    @SerializedName("session_id")
    var sessionId: Long? = null

    @Expose
    @SerializedName("location")
    var location:String?=null

    @Expose
    @SerializedName("event_end_dt")
    var eventEndDt:String?=null

    /**
     * Reads fields in exactly the order writeToParcel writes them. readValue pairs with
     * writeValue, which records a type marker, so a null eventId or sessionId comes back as null
     * instead of 0.
     */
    constructor(parcel: Parcel) : this() {
        eventId = parcel.readValue(Long::class.java.classLoader) as? Long
        sessionName = parcel.readString()
        sessionType = parcel.readString()
        tzStr = parcel.readString()
        eventName = parcel.readString()
        sessionId = parcel.readValue(Long::class.java.classLoader) as? Long
        location = parcel.readString()
        eventEndDt = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(eventId)
        parcel.writeString(sessionName)
        parcel.writeString(sessionType)
        parcel.writeString(tzStr)
        parcel.writeString(eventName)
        parcel.writeValue(sessionId)
        parcel.writeString(location)
        parcel.writeString(eventEndDt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventItv> {
        override fun createFromParcel(parcel: Parcel): EventItv {
            return EventItv(parcel)
        }

        override fun newArray(size: Int): Array<EventItv?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Counts a time as picked only when scheduledAt exists and its string form is non-empty. For
     * example, a value of "" reads as not picked.
     */
    fun isPickedTime() = scheduledAt != null && scheduledAt.toString().isNotEmpty()
    fun isOrientationTrue() = Util.isTrue(isOrientation)
    /**
     * Orientation events fall back to an empty string when location is null. Other events return
     * sessionName as is, which may be null.
     */
    fun titleLoc() = if (isOrientationTrue()) location?:"" else sessionName
    /**
     * Builds "start - end offset", where start comes from scheduledAt and end from eventEndDt,
     * both formatted for tzStr. TimeZoneUtils supplies the trailing offset for the same tzStr.
     */
    fun titleSchedule(context:Context) =
        "${timeFormat(context, scheduledAt?.toString() ?: "")} - ${timeFormat(context, eventEndDt ?: "")} ${TimeZoneUtils.getTimezoneOffset(tzStr)}"
    /**
     * The start date goes through dateFormat, while the end date uses the no-timezone event filter
     * converter. Both receive tzStr, or an empty string when it is null.
     */
    fun dateSchedule(context: Context) = "${dateFormat(scheduledAt?.toString() ?: "")} - ${DateParser.convertDateToStringEventFilterNoTimezone(context,eventEndDt ?: "",tzStr ?: "")}"

    fun iconLoc(): Int {
        return if (isOrientationTrue()) R.drawable.ic_location else R.mipmap.ic_session_name
    }
    fun iconSchedule(): Int {
        return if (isOrientationTrue()) R.drawable.interview_ic_neutral_small else R.drawable.ic_in_person_type
    }


    /**
     * Both private helpers pass an empty string as the zone when tzStr is null, so the DateParser
     * calls never receive null.
     */
    private fun dateFormat(time:String) = DateParser.convertDateToStringEventEEEMMMddyyyy(time,tzStr?:"")
    private fun timeFormat(context:Context,time:String) = DateParser.convertFormatTimeHHmmssZWithTimeZone(context,time,true,tzStr?:"")
}

package ai.paradox.olivia.model.calendar

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A busy period of a calendar; a busy period held by an event interview names the event.
 */
@Parcelize
class BusyTime(
    @SerializedName("start")
    @Expose
    var start: String? = null,

    @SerializedName("end")
    @Expose
    var end: String? = null,

    @SerializedName("event_id")
    @Expose
    var eventId: Long? = null,

    @SerializedName("event_name")
    @Expose
    var eventName: String? = null
) : Serializable, Parcelable

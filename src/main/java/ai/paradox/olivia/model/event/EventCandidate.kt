/*
 * Holds an event's name, start and end times, time zone string and check-ins as read by Gson, plus
 * a viewDetail flag without Gson annotations. dateScheduleOrientation formats both dates through
 * DateParser and shows a single text when they render alike.
 */
package ai.paradox.olivia.model.event

import ai.paradox.olivia.utils.DateParser

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventCandidate {

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("start_dt")
    @Expose
    var startDt: String? = null

    @SerializedName("end_dt")
    @Expose
    var endDt: String? = null

    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    @SerializedName("event_candidate_checkins")
    @Expose
    var eventCandidateCheckins: List<EventCandidateCheckin?>? = null

    var viewDetail: Boolean = false

    fun dateScheduleOrientation(context: Context): String {
        // Null times and a null time zone are passed as empty strings.
        val start = DateParser.convertDateToStringEventFilterNoTimezone(context, startDt ?: "", tzStr ?: "")
        val end = DateParser.convertDateToStringEventFilterNoTimezone(context, endDt ?: "", tzStr ?: "")
        // Case-sensitive match. When start and end format to the same text it is shown once;
        // otherwise the result is "start - end".
        return if (start.equals(end, false)) {
            start
        } else {
            "$start - $end"
        }
    }

}

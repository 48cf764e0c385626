/*
 * One entry of a calendar's edit history: who edited it, and the date and time, all kept as raw
 * strings from JSON.
 */
package ai.paradox.olivia.model.calendar.setting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HistoryEditCalendar : Serializable {
    @SerializedName("user_edit")
    @Expose
    var userEdit: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("time")
    @Expose
    var time: String? = null
}

/*
 * Gson-mapped edit history that can arrive under either of two JSON keys, exposed as one combined
 * list.
 */
package ai.paradox.olivia.model.calendar.setting

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EditHistory : Serializable {
    @SerializedName("history_edit_calendars")
    @Expose
    var historyEditCalendars: List<HistoryEditCalendar>? = null

    @SerializedName("edit_histories")
    @Expose
    var editHistories: List<HistoryEditCalendar>? = null

    /**
     * Treats a null list as empty, so the result is never null; two plus three entries give five,
     * with history_edit_calendars first.
     */
    val listEditHistory
        get() = (historyEditCalendars ?: listOf()) + (editHistories ?: listOf())
}

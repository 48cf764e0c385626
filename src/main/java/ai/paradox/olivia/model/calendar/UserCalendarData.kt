/*
 * Gson model that groups a UserCalendarSearch, paging data in pages and an attendeeSearchDescType
 * code, made Parcelable through Parcelize.
 */
package ai.paradox.olivia.model.calendar

import ai.paradox.olivia.model.interviewer.Pages

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class UserCalendarData() : Parcelable {
    @SerializedName("attendee_search_desc_type")
    @Expose
    var attendeeSearchDescType: Int? = null

    @SerializedName("pages")
    @Expose
    var pages: Pages? = null

    @SerializedName("search")
    @Expose
    var search: UserCalendarSearch? = null
}

/*
 * Gson wrapper for the company_location_calendars array; the private setter leaves the list to be
 * filled only by deserialization.
 */
package ai.paradox.olivia.model.calendar

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class CompanyLocationCalendarData(): Parcelable {
    @SerializedName("company_location_calendars")
    @Expose
    var companyLocationCalendars: List<CompanyLocationCalendar>? = null
        private set
}

/*
 * Represents an event venue as a filter option that is stored whole, not by id, in the venue list
 * of an EvFilterData. Matching for selection compares id, name and location field by field, so a
 * venue parsed separately still matches a stored one. A FilterData of any other type is treated as
 * holding no venues.
 */
package ai.paradox.olivia.model.cemfilter.event

import ai.paradox.olivia.common.extensions.equalsSafe
import ai.paradox.olivia.common.extensions.equalsString
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.base.BaseFilter
import ai.paradox.olivia.model.event.filter.EvFilterData
import ai.paradox.olivia.utils.DebugLog

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventVenue : BaseFilter() {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("venue_name")
    @Expose
    var venueName: String? = null

    @SerializedName("venue_location")
    @Expose
    var venueLocation: String? = null

    override fun value(): Any? {
        // The venue object itself is the value, so idString and the other BaseFilter id accessors
        // are derived from this object.
        return this
    }

    /**
     * Compares field values rather than references, so two copies with the same id, name and
     * location count as the same venue.
     */
    private fun equalsValue(eventVenue: EventVenue?): Boolean {
        if (!id.equalsSafe(eventVenue?.id)) return false
        if (!venueName.equalsString(eventVenue?.venueName)) return false
        if (!venueLocation.equalsString(eventVenue?.venueLocation)) return false
        return true
    }

    override fun title(context: Context?, internalJobNameOn: Boolean): String? {
        return venueName
    }

    override fun description(): String? {
        return venueLocation
    }

    override val hiddenFilterLogo: Boolean get() = false

    override fun addSelected(filterData: FilterData?) {
        isSelected = (filterData as? EvFilterData)?.eventVenue?.any { item -> item.equalsValue(this) } ?: false
    }

    override fun updateItem(filterData: FilterData?): FilterData? {
        // update data
        val eventVenue = (filterData as? EvFilterData)?.eventVenue ?: ArrayList()
        // Adding skips a duplicate by field value, and removing drops every stored copy that
        // matches, not only the first.
        if (isSelected) {
            val exists = eventVenue.any { it.equalsValue(this) }
            if (!exists) {
                eventVenue.add(this)
            } else DebugLog.d("", "")
        } else {
            eventVenue.removeAll { it.equalsValue(this) }
        }
        (filterData as? EvFilterData)?.eventVenue = eventVenue
        // Returns null when filterData is not an EvFilterData, and the list built above is then
        // discarded.
        return filterData as? EvFilterData
    }
}

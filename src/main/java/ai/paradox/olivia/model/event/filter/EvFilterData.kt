/*
 * Holds the event filter selections that Gson maps to the JSON keys below, building on FilterData
 * and overriding three inherited properties to give them event keys. Single values are toggled
 * through setLocalValuesFilter, and whole groups are dropped through clearLocalValuesFilter or
 * clearApiFilter. isEqual and getTotalFilter look only at venue type, venue, campus and date.
 */
package ai.paradox.olivia.model.event.filter

import ai.paradox.olivia.common.enums.EventsEnum.EventFilterOptions
import ai.paradox.olivia.common.enums.EventsEnum.MyEventMember
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.cemfilter.ContactDate
import ai.paradox.olivia.model.cemfilter.FilterData
import ai.paradox.olivia.model.cemfilter.Locations
import ai.paradox.olivia.model.cemfilter.event.EventVenue

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.apache.commons.lang.StringUtils

class EvFilterData: FilterData() {
    @Expose
    @SerializedName("venue_type")
    var venueType: MutableList<Int>? = null

    @Expose
    @SerializedName("event_status")
    var eventStatus: MutableList<Int>? = null

    @Expose
    @SerializedName("area")
    var area: Locations? = null

    @Expose
    @SerializedName("event_venue")
    var eventVenue: MutableList<EventVenue>? = null

    /**
     * Overrides the inherited locations so that it is read and written under the
     * candidate_location key.
     */
    @Expose
    @SerializedName("candidate_location")
    override var locations: Locations? = null

    @Expose
    @SerializedName("employee_status")
    override var status: MutableList<Long>? = null

    @Expose
    @SerializedName("event_type")
    var eventType: MutableList<Int>? = null

    /**
     * The inherited contactDate carries the event date range here, and its operatorValue decides
     * whether getTotalFilter counts a date.
     */
    @Expose
    @SerializedName("event_date")
    override var contactDate: ContactDate? = null

    @Expose
    @SerializedName("fiscal_year")
    var fiscalYear: List<Long>? = null
    @Expose
    @SerializedName("company_brand")
    var companyBrand: List<Long>? = null

    @Expose
    @SerializedName("approval_status")
    var approvalStatus: List<Long>? = null

    @Expose
    @SerializedName("interview_type")
    var interviewType: MutableList<Int>? = null

    @Expose
    @SerializedName("campus")
    var campus: MutableList<Int>? = null

    /**
     * Runs after the FilterData constructor, so these inherited fields start null whatever the
     * base set.
     */
    init {
        this.resumes = null
        this.filteredLocationCount = null
    }


    fun initFilterData(typeEvent: Int? = null) {
        // A null argument gives an empty mutable list rather than null, so null becomes [] and 3
        // becomes [3]; any earlier statuses are replaced.
        eventStatus = listOfNotNull(typeEvent).toMutableList()
    }

    override fun isEqual(filterData: FilterData?): Boolean {
        // An argument that is null or another FilterData type is compared against a fresh
        // EvFilterData whose lists are all null.
        val compareModel = filterData as? EvFilterData ?: EvFilterData()

        // venue type
        if (!compareTwoList(venueType, compareModel.venueType)) return false

        // venue
        if (!compareTwoList(eventVenue, compareModel.eventVenue)) return false

        // Campus
        if (!compareTwoList(campus, compareModel.campus)) return false

        // date range
        val rootDateRange = contactDate ?: ContactDate()
        // The date comes from the argument itself, not from compareModel, so a different
        // FilterData subtype still supplies its own contactDate; a missing one becomes an empty
        // ContactDate on either side.
        val compareDateRange = filterData?.contactDate ?: ContactDate()
        if (!rootDateRange.isEqualValue(compareDateRange)) return false

        return true
    }

    override fun getTotalFilter(isFetchedLocationIds: Boolean, elType: String?): Int {
        // Each active group yields 1 however many values it holds. For example, venueType [1, 2],
        // an empty campus and a set date operator give the flags 1, 0, 0, 1 to sum.
        val hasDate = if (StringUtils.isNotEmpty(contactDate?.operatorValue)) 1 else 0
        val hasVenueType = if (!venueType.isNullOrEmpty()) 1 else 0
        val hasVenue = if (!eventVenue.isNullOrEmpty()) 1 else 0
        val hasCampus = if (!campus.isNullOrEmpty()) 1 else 0
        return sum(hasVenueType, hasVenue, hasCampus, hasDate)
    }

    fun totalFilterExcludePartialLoc(): Int {
        return 0
    }

    override fun clearLocalValuesFilter(type: Int, evType: Int?) {
        when (type) {
            EventFilterOptions.EVENT_TYPE.value -> eventType = null
            EventFilterOptions.VENUE_TYPE.value -> venueType = null
            EventFilterOptions.INTERVIEW_TYPE.value -> interviewType = null
            EventFilterOptions.EVENT_STATUS.value -> {
                eventStatus = when {
                    // Event status is not simply cleared. If evType is a past or upcoming kind per
                    // MyEventMember, it stays as the only status, [evType]; otherwise the group
                    // becomes null.
                    evType != null && (MyEventMember.isPast(evType) || MyEventMember.isUpcoming(evType)) ->
                        mutableListOf(evType)
                    else -> null
                }
            }
            EventFilterOptions.CAMPUS.value -> campus = null
        }
    }

    override fun setLocalValuesFilter(item: CommonObject, type: Int, isCheck: Boolean) {
        // item.des is converted with toIntSafe for every option type, and a type matching no
        // branch changes nothing.
        val value = item.des.toIntSafe()
        when (type) {
            EventFilterOptions.EVENT_TYPE.value -> {
                val values = this.eventType ?: mutableListOf()
                if (isCheck) {
                    // The contains check keeps each value at most once, so checking the same item
                    // twice adds it once. An existing list is changed in place before being stored
                    // back.
                    if (!values.contains(value)) values.add(value)
                } else {
                    values.remove(value)
                }
                // The result goes through returnNulWhenEmpty before replacing the field, and the
                // other four branches follow the same pattern.
                this.eventType = this.returnNulWhenEmpty(values)
            }
            EventFilterOptions.VENUE_TYPE.value -> {
                val values = this.venueType ?: mutableListOf()
                if (isCheck) {
                    if (!values.contains(value)) values.add(value)
                } else {
                    values.remove(value)
                }
                this.venueType = this.returnNulWhenEmpty(values)
            }
            EventFilterOptions.INTERVIEW_TYPE.value -> {
                val values = this.interviewType ?: mutableListOf()
                if (isCheck) {
                    if (!values.contains(value)) values.add(value)
                } else {
                    values.remove(value)
                }
                this.interviewType = this.returnNulWhenEmpty(values)
            }
            EventFilterOptions.EVENT_STATUS.value -> {
                val values = this.eventStatus ?: mutableListOf()
                if (isCheck) {
                    if (!values.contains(value)) values.add(value)
                } else {
                    values.remove(value)
                }
                this.eventStatus = this.returnNulWhenEmpty(values)
            }
            EventFilterOptions.CAMPUS.value -> {
                val values = this.campus ?: mutableListOf()
                if (isCheck) {
                    if (!values.contains(value)) values.add(value)
                } else {
                    values.remove(value)
                }
                this.campus = this.returnNulWhenEmpty(values)
            }
        }
    }

    override fun clearApiFilter(type: Int) {
        // Candidate location clears both locations and filteredLocationCount together, brand and
        // venue each clear one list, and other types do nothing.
        when (type) {
            EventFilterOptions.CANDIDATE_LOCATION.value -> {
                locations = null
                filteredLocationCount = null
            }
            EventFilterOptions.BRAND.value -> companyBrand = null
            EventFilterOptions.EVENT_VENUE.value -> eventVenue = null
        }
    }
}

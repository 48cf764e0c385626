/*
 * Holds the event filter options that Gson reads from a response, and turns one chosen category
 * into rows for a selection list. getLocalList reads the current filter choices from the
 * EventNavigation, maps each option of the chosen category to a CommonObject with an icon, a
 * display name and its id as text in des, and marks a row selected when the current choices
 * already contain that id. Event status rows are the one case built from the DisplayEventStatus
 * enum instead of response data.
 */
package ai.paradox.olivia.model.event.filter

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EventsEnum.DisplayEventStatus
import ai.paradox.olivia.common.enums.EventsEnum.EventFilterOptions
import ai.paradox.olivia.common.enums.EventsEnum.EventFilterOptions.CAMPUS
import ai.paradox.olivia.common.enums.EventsEnum.EventFilterOptions.EVENT_STATUS
import ai.paradox.olivia.common.enums.EventsEnum.EventFilterOptions.EVENT_TYPE
import ai.paradox.olivia.common.enums.EventsEnum.EventFilterOptions.INTERVIEW_TYPE
import ai.paradox.olivia.common.enums.EventsEnum.EventFilterOptions.VENUE_TYPE
import ai.paradox.olivia.common.enums.EventsEnum.EventVenueType
import ai.paradox.olivia.common.enums.EventsEnum.FilterInterviewTypeIds
import ai.paradox.olivia.common.enums.EventsEnum.MyEventMember.Companion.isPast
import ai.paradox.olivia.common.enums.EventsEnum.MyEventMember.Companion.isUpcoming
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.model.event.EventNavigation
import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and a null list in the response simply yields no rows for that
 * category.
 */
class InitEvFilter {
    @SerializedName("campus")
    @Expose
    var campus: List<Campu>? = null

    @SerializedName("candidate_location")
    @Expose
    var candidateLocation: Any? = null

    @SerializedName("event_date")
    @Expose
    var eventDate: Any? = null

    @SerializedName("event_status")
    @Expose
    var eventStatus: Any? = null

    @SerializedName("event_type")
    @Expose
    var eventType: List<EventType>? = null

    @SerializedName("event_venue")
    @Expose
    var eventVenue: Any? = null

    @SerializedName("interview_type")
    @Expose
    var interviewType: List<Int>? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null

    @SerializedName("venue_type")
    @Expose
    var venueType: List<VenueType>? = null

    /**
     * The context is used to resolve display names for interview types and statuses; with the
     * default null context, interview type names come out null.
     */
    fun getLocalList(context: Context? = null,  evFilterOpts: EventFilterOptions?, evNavigation: EventNavigation? = null): ArrayList<CommonObject> {
        val evFilterData = evNavigation?.initEvFilterData()
        // A missing navigation or bId gives tab 0; otherwise bId is converted with toIntSafe(0),
        // for example "2" gives tab 2.
        val evTab = evNavigation?.bId?.toIntSafe(0) ?: 0
        val itemList = arrayListOf<CommonObject>()
        // A null or unhandled option reaches the else branch and returns an empty list.
        when (evFilterOpts) {
            EVENT_TYPE -> {
                this.eventType?.forEach {
                    itemList.add(CommonObject().apply {
                        icon = R.drawable.ic_event
                        name = it.name
                        type = 0
                        des = it.id.toString()
                        // Selection is decided by matching the option id against the current
                        // filter's event type ids; with no navigation data, every row starts
                        // unselected.
                        selected = evFilterData?.eventType?.contains(it.id) ?: false
                    })
                }
            }
            VENUE_TYPE -> {
                this.venueType?.forEach {
                    itemList.add(CommonObject().apply {
                        // The venue icon comes from the EventVenueType whose value equals the
                        // venue id, for example id 2 uses that constant's icon; an unmatched id
                        // falls back to the generic event icon.
                        icon = EventVenueType.values().find { e -> e.value == it.id }?.resIDIcon
                                ?: R.drawable.ic_event
                        name = it.name
                        type = 0
                        des = it.id.toString()
                        selected = evFilterData?.venueType?.contains(it.id) ?: false
                    })
                }
            }
            CAMPUS -> {
                this.campus?.forEach {
                    itemList.add(CommonObject().apply {
                        icon = R.drawable.ic_school
                        name = it.name
                        type = 0
                        des = it.id.toString()
                        selected = evFilterData?.campus?.contains(it.id) ?: false
                    })
                }
            }
            INTERVIEW_TYPE -> {
                this.interviewType?.forEach {
                    val interviewTypeIds = FilterInterviewTypeIds.values().find { e -> e.value == it }
                    itemList.add(CommonObject().apply {
                        // An interview id that matches no FilterInterviewTypeIds value gets icon 0
                        // and a name built from a null resource id.
                        icon = interviewTypeIds?.resIDIcon ?: 0
                        name = context?.string(interviewTypeIds?.resID)
                        type = 0
                        des = it.toString()
                        selected = evFilterData?.interviewType?.contains(it) ?: false
                    })
                }
            }
            EVENT_STATUS -> {
                // Each DisplayEventStatus constant yields one row whatever the response holds, and
                // unlike the other branches the type field is not set here.
                DisplayEventStatus.values().forEach {
                    itemList.add(CommonObject().apply {
                        icon = R.drawable.ic_move_status
                        name = context.string(it.resIDText)
                        des = it.value.toString()
                        selected = evFilterData?.eventStatus?.contains(it.value) ?: false
                        // On a past or upcoming tab, rows for the past and upcoming statuses are
                        // disabled, since the tab already fixes that choice. On any other tab,
                        // isEnable keeps whatever default CommonObject gives it.
                        if (isPast(evTab) || isUpcoming(evTab)) {
                            isEnable = it.isPast().not() && it.isUpcoming().not()
                        }
                    })
                }
            }
            else -> Unit
        }
        return itemList
    }

}

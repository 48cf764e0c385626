/*
 * Event is a Gson-mapped interview or orientation event that extends BaseEvent and turns its raw
 * date, time-zone, registration and location fields into display text and TabObject rows for
 * scheduling screens. Every date or time conversion goes through DateParser or TimeZoneUtils with
 * tzStr as the zone, so tzStr should be filled before any formatting method runs. listDes chooses
 * one of three fixed row layouts by section type, and getTime, getIdValue and getNameText give
 * BaseEvent non-null fallbacks. Only id, name, location, endDt, startDt and tzStr are written to
 * and read from a Parcel.
 */
package ai.paradox.olivia.model.interviewevent

import ai.paradox.olivia.R
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.TabObject
import ai.paradox.olivia.model.scheduling.BaseEvent
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.TimeZoneUtils
import ai.paradox.olivia.utils.Util
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Several flags are typed Any?; the ones read here go through Util.isTrue (isOrientation) or
 * toString() (scheduledAt) rather than being compared directly.
 */
class Event() : BaseEvent(), Parcelable {
    @SerializedName("allow_edit_itv")
    @Expose
    var allowEditItv: Any? = null

    @SerializedName("awaiting_interview")
    @Expose
    var awaitingInterview: Any? = null

    @SerializedName("awaiting_pick_time")
    @Expose
    var awaitingPickTime: Any? = null

    @SerializedName("cancel_message")
    @Expose
    var cancelMessage: Any? = null

    @SerializedName("datetime")
    @Expose
    var dateTime: String? = null

    @SerializedName("duration")
    @Expose
    var duration: Int? = null

    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("event_creation_type")
    @Expose
    var eventCreationType: Int? = null

    @SerializedName("event_end_dt")
    @Expose
    var eventEndDt: String? = null

    @SerializedName("event_id")
    @Expose
    var eventId: Long? = null

    @SerializedName("event_name")
    @Expose
    var eventName: String? = null

    @SerializedName("event_start_dt")
    @Expose
    var eventStartDt: String? = null

    @SerializedName("has_event_access")
    @Expose
    var hasEventAccess: Any? = null

    @SerializedName("has_event_manage_access")
    @Expose
    var hasEventManageAccess: Any? = null

    @SerializedName("interview_capability")
    @Expose
    var interviewCapability: String? = null

    @SerializedName("interview_label")
    @Expose
    var interviewLabel: String? = null

    @SerializedName("is_closed_registration")
    @Expose
    var isClosedRegistration: Any? = null

    @SerializedName("is_orientation")
    @Expose
    var isOrientation: Any? = null

    @SerializedName("itv_type")
    @Expose
    var itvType: Int? = null

    @SerializedName("location_name")
    @Expose
    var locationName: String? = null

    @SerializedName("location_title")
    @Expose
    var locationTitle: String? = null

    @SerializedName("max_registration")
    @Expose
    var maxRegistration: Int? = null

    @SerializedName("scheduled_at")
    @Expose
    var scheduledAt: Any? = null

    @SerializedName("session_id")
    @Expose
    var sessionId: Long? = null

    @SerializedName("session_name")
    @Expose
    var sessionName: String? = null

    @SerializedName("session_itv_type")
    @Expose
    var sessionTtvType: Int? = null

    @SerializedName("session_type")
    @Expose
    var sessionType: String? = null

    @SerializedName("start")
    @Expose
    var start: String? = null

    @SerializedName("status")
    @Expose
    var status: Int? = null

    @SerializedName("ta_cancel_message")
    @Expose
    var taCancelMessage: Any? = null

    @SerializedName("times")
    @Expose
    var times: String? = null

    @SerializedName("total_candidates")
    @Expose
    var totalCandidates: Int? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("warning")
    @Expose
    var warning: String? = null
    var header: String = ""

    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("end_dt")
    @Expose
    var endDt: String? = null

    @SerializedName("start_dt")
    @Expose
    var startDt: String? = null

    @SerializedName("tz_str")
    @Expose
    var tzStr: String? = null

    /**
     * Reads the six values in exactly the order writeToParcel writes them; changing one side alone
     * shifts every later field. All other fields stay null after unparceling, so the EVENT section
     * of listDes would produce only null rows.
     */
    constructor(parcel: Parcel) : this() {
        // The safe cast keeps null when writeValue stored a null id.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        name = parcel.readString()
        location = parcel.readString()
        endDt = parcel.readString()
        startDt = parcel.readString()
        tzStr = parcel.readString()
    }

    /**
     * Builds three rows: creation-type label, start–end date range, and a time range beginning at
     * eventStartDt. A null eventCreationType is looked up as 0; if eventTypes returns null, a null
     * resource id reaches context.string.
     */
    fun eventInfo(context: Context) =
        mutableListOf<TabObject>(
            TabObject(
                R.drawable.ic_event,
                context.string(EventsEnum.EventTypes.eventTypes(eventCreationType ?: 0)?.textResId)
            ),
            TabObject(
                R.drawable.interview_ic_neutral,
                dateScheduleEventInterview(context)
            ),
            TabObject(
                R.drawable.ic_time,
                titleSchedule(context, eventStartDt)
            )
        )


    /**
     * True only when scheduledAt's string form is non-empty, so both null and "" count as not
     * picked.
     */
    fun isPickedTime() = scheduledAt?.toString().isNullOrEmpty().not()

    fun isOrientationValue() = Util.isTrue(isOrientation)

    /**
     * The elvis binds only to the else branch: a non-orientation event returns sessionName even
     * when it is null, while an orientation event returns location or "".
     */
    fun titleLoc(): String? = if (isOrientationValue().not()) sessionName else location ?: ""

    /**
     * The start defaults to scheduledAt, but eventInfo passes eventStartDt; the end is always
     * eventEndDt and the zone label comes from the asset lookup of tzStr.
     */
    fun titleSchedule(context: Context, timeStart: String? = scheduledAt?.toString()) =
        "${timeFormat(context, timeStart ?: "")} - ${timeFormat(
            context,
            eventEndDt ?: ""
        )} (${TimeZoneUtils.getTimeZoneNameFromAsset(tzStr ?: "")})"

    /**
     * Uses the context overload of dateFormat (DateParser's filter format), unlike
     * dateScheduleEventInterview, which uses the one-argument overload.
     */
    fun dateSchedule(context: Context) =
        "${dateFormat(context, scheduledAt?.toString() ?: "")} - ${dateFormat(
            context,
            eventEndDt ?: ""
        )}"

    /**
     * Resolves to the private one-argument dateFormat, so both ends use the EEEMMMddyyyy converter
     * with tzStr; the context argument is not passed on.
     */
    fun dateScheduleEventInterview(context: Context) =
        "${dateFormat(
            eventStartDt ?: ""
        )} - ${dateFormat(eventEndDt ?: "")}"

    /**
     * fullDate picks between the short and the full-month start pattern; both ends are then also
     * formatted with the filter converter so they can be compared.
     */
    fun dateScheduleOrientation(context: Context, fullDate: Boolean = false): String {
        val startDateTime = if (fullDate.not()) {
            DateParser.convertDateToStringEventEEEMMMddyyyy(startDt ?: "", tzStr ?: "")
        } else {
            DateParser.convertDateToStringEventEEEMMMMddyyyy(startDt ?: "", tzStr ?: "")
        }
        val endTimeStart = DateParser.convertDateToStringEventFilterNoTimezone(
            context,
            endDt ?: "",
            tzStr ?: ""
        )
        val startTimeStart = DateParser.convertDateToStringEventFilterNoTimezone(
            context,
            startDt ?: "",
            tzStr ?: ""
        )
        val endTime = DateParser.convertDateToStringEventFilterNoTimezone(
            context,
            endDt ?: "",
            tzStr ?: ""
        )
        // A range is returned only when start and end format to different text; if, say, both
        // produce the same string, the result is just the start date.
        return if (startTimeStart.equals(endTime).not())
            "${startDateTime} - ${endTimeStart}"
        else
            "${startDateTime}"
    }

    /**
     * Orientation events get the location icon; other events get the session-name icon, matching
     * titleLoc's choice between location and sessionName.
     */
    fun iconLoc() =
        if (isOrientationValue()) R.drawable.ic_location else R.mipmap.ic_session_name

    fun iconSchedule() =
        if (isOrientationValue())
            R.drawable.interview_ic_neutral_small
        else R.drawable.ic_in_person_type

    /**
     * Overloaded with the two-argument dateFormat below; the argument count decides which
     * converter is used.
     */
    private fun dateFormat(time: String?) =
        DateParser.convertDateToStringEventEEEMMMddyyyy(time ?: "", tzStr ?: "")

    /**
     * Every time is rendered in tzStr, with an empty string standing in for a null time or zone.
     */
    private fun timeFormat(context: Context, time: String?) =
        DateParser.convertFormatTimeHHmmssZWithTimeZone(context, time ?: "", true, tzStr ?: "")


    /**
     * Formats startDt and endDt, then appends the zone name with any " (AZ)" text removed from it.
     */
    fun timeSchedule(context: Context) =
        "${
            timeFormat(context, startDt ?: "")
        } - ${timeFormat(context, endDt ?: "")} (${
            TimeZoneUtils.getTimeZoneNameFromAsset(tzStr ?: "")?.replace(" (AZ)", "")
        })"

    private fun dateFormat(context: Context, time: String?) =
        DateParser.convertDateToStringEventFilterNoTimezone(context, time ?: "", tzStr ?: "")

    /**
     * Checks are case-insensitive and the first match wins, so "Virtual group" yields ic_virtual,
     * not the group icon; no match returns 0.
     */
    private fun iconInterviewType() = when {
        type?.contains("phone", true) == true -> R.drawable.ic_phone_type
        type?.contains("person", true) == true -> R.drawable.ic_in_person_type
        type?.contains("virtual", true) == true -> R.drawable.ic_virtual
        type?.contains("group", true) == true -> R.drawable.robin_group
        type?.contains("seq", true) == true -> R.drawable.ic_sequential_type
        else -> 0
    }

    // Virtual interviews and blank (but present) locations show the "virtual" label
    fun locationString(context: Context, defaultLoc: String?) =
        if (type?.contains("virtual", true) == true || defaultLoc?.isBlank() == true) {
            context.string(R.string.virtual)
        } else {
            // A null defaultLoc is not treated as blank, so it yields an empty string, which
            // listDes then stores as a null row.
            defaultLoc ?: ""
        }

    /**
     * Must stay in the same order as the parcel constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(location)
        parcel.writeString(endDt)
        parcel.writeString(startDt)
        parcel.writeString(tzStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A missing id is reported as 0.
     */
    override fun getIdValue(): Long {
        return id ?: 0
    }

    override fun getNameText(): String {
        return name ?: ""
    }

    /**
     * A null context makes the elvis return "" at once; otherwise the short, non-full date form is
     * used.
     */
    override fun getTime(context: Context?): String {
        return dateScheduleOrientation(context ?: return "")
    }

    // Rows without text are kept as null entries so positions stay fixed
    override fun listDes(
        context: Context?,
        fullDate: Boolean,
        type: Scheduling.SectionType?
    ): List<TabObject?> {
        // A null context gives an empty list rather than a list of null rows.
        val context = context ?: return emptyList()
        val listTabObject = mutableListOf<TabObject?>()
        // Here type is the section parameter, which shadows the type field; iconInterviewType and
        // locationString still read the field.
        when (type) {
            Scheduling.SectionType.ORIENTATION_EVENT -> {
                // Orientation rows are always four entries: date, time, registration count,
                // location.
                TabObject(
                    R.drawable.interview_ic_neutral,
                    dateScheduleOrientation(context, fullDate)
                ).also {
                    listTabObject.add(if (it.name.isNullOrEmpty().not()) it else null)
                }
                TabObject(
                    R.drawable.ic_access_time,
                    timeSchedule(context)
                ).also {
                    listTabObject.add(if (it.name.isNullOrEmpty().not()) it else null)
                }
                // The text depends on maxRegistration. When it is null, the "unlimited" string
                // gets totalCandidates. Otherwise it gets "total/max", for example 3 candidates with
                // a max of 1 gives "3/1"; above 1 the plural string is used.
                TabObject(
                    R.drawable.ic_in_person_type, (when {
                        maxRegistration == null -> {
                            context.string(R.string.total__unlimited_candidates_scheduled)
                                .formatString(totalCandidates ?: 0)
                        }

                        (maxRegistration ?: 0) > 1 -> {
                            context.string(R.string.total_candidates_scheduled)
                                .formatString("${totalCandidates ?: 0}/${maxRegistration}")
                        }

                        else -> {
                            // Also reached when maxRegistration is 0 or negative, e.g. 5
                            // candidates with a max of 0 gives "5/0" through the singular string.
                            context.string(R.string.total_candidate_scheduled)
                                .formatString("${totalCandidates ?: 0}/${maxRegistration}")
                        }
                    })
                ).also {
                    listTabObject.add(if (it.name.isNullOrEmpty().not()) it else null)
                }
                TabObject(
                    R.drawable.ic_location,
                    locationString(context, location)
                ).also {
                    listTabObject.add(if (it.name.isNullOrEmpty().not()) it else null)
                }
            }
            // Event rows use display strings already supplied in the fields (interviewLabel,
            // times, interviewCapability) plus locationName rather than location.
            Scheduling.SectionType.EVENT -> {
                // A row whose type matches no keyword still keeps icon 0 as long as interviewLabel
                // is non-empty.
                TabObject(
                    iconInterviewType(),
                    interviewLabel ?: ""
                ).also {
                    listTabObject.add(if (it.name.isNullOrEmpty().not()) it else null)
                }

                TabObject(
                    R.drawable.ic_access_time,
                    times ?: ""
                ).also {
                    listTabObject.add(if (it.name.isNullOrEmpty().not()) it else null)
                }

                TabObject(
                    R.drawable.ic_in_person_type,
                    interviewCapability ?: ""
                ).also {
                    listTabObject.add(if (it.name.isNullOrEmpty().not()) it else null)
                }

                TabObject(
                    R.drawable.ic_location,
                    locationString(context, locationName)
                ).also {
                    listTabObject.add(if (it.name.isNullOrEmpty().not()) it else null)
                }
            }
            else -> {
                (if (endDt.isNullOrEmpty().not()) {
                    TabObject(
                        R.drawable.interview_ic_neutral,
                        dateScheduleOrientation(context, fullDate)
                    )
                } else {
                    TabObject(
                        R.drawable.interview_ic_neutral,
                        dateTime ?: ""
                    )
                }).also {
                    listTabObject.add(if (it.name.isNullOrEmpty().not()) it else null)
                }
                TabObject(
                    R.drawable.ic_location,
                    locationString(context, location)
                ).also {
                    listTabObject.add(if (it.name.isNullOrEmpty().not()) it else null)
                }
            }
        }
        // For a non-null context the list length is fixed: 4 for orientation, 4 for event and 2
        // otherwise, with null marking each empty row.
        return listTabObject
    }

    override fun headerText() = header

    /**
     * Named CREATOR so Android's Parcelable machinery finds it; createFromParcel delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

}

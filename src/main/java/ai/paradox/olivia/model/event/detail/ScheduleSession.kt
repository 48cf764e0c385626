/*
 * Holds one interview or event session mapped from JSON by Gson, and turns its raw fields into
 * display text, flags and times for the schedule screens. The fromDt and toDt strings are parsed
 * as UTC timestamps, and getCurrentDateByTimeZone shifts them into an event time zone; the
 * formatting, duration, past-time and banner checks all go through it. Several type lookups try
 * this object's own fields first and then the nested session. updateValueInfo overwrites the
 * counters from a per-day response. The Parcelable side writes and reads a single int and nothing
 * from the fields.
 */
package ai.paradox.olivia.model.event.detail

import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.event.schedule.EvSessionContentAdapter
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.enums.Scheduling
import ai.paradox.olivia.common.extensions.capitalizeWords
import ai.paradox.olivia.common.extensions.formatString
import ai.paradox.olivia.common.extensions.ifBlankOrNull
import ai.paradox.olivia.common.extensions.isTrue
import ai.paradox.olivia.common.extensions.string
import ai.paradox.olivia.model.base.BaseModel
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.schedule.Lead
import ai.paradox.olivia.model.event.schedule.SessionByDate
import ai.paradox.olivia.model.interviewnew.Interviewer
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date
import java.util.TimeZone

class ScheduleSession() : BaseModel(), Parcelable {

	@Expose
	@SerializedName("leads")
	var leads: List<Lead>? = null
	@Expose
	@SerializedName("order")
	var order: Int? = null
	@Expose
	@SerializedName("type_text")
	var typeText: String? = null
	@Expose
	@SerializedName("open")
	var open: Int? = null
	@Expose
	@SerializedName("scheduled")
	var scheduled: Int? = null
	@Expose
	@SerializedName("start")
	var fromDt: String? = null
	@Expose
	@SerializedName("end")
	var toDt: String? = null
	@Expose
	@SerializedName("session_url")
	var sessionUrl: String? = null
	@Expose
	@SerializedName("session_url_password")
	var sessionUrlPassword: String? = null
	@Expose
	@SerializedName("type")
	var type: Int? = null
	@Expose
	@SerializedName("id")
	var id: Long? = null
	@Expose
	@SerializedName("name")
	var name: String? = null
	@Expose
	@SerializedName("staffs")
	var staffs: List<Attendee>? = null
	@Expose
	@SerializedName("session")
	var session: ScheduleSession? = null
	@Expose
	@SerializedName("deletable")
	var deletable: Any? = null
	@Expose
	@SerializedName("meeting_status")
	var meetingStatus: Int? = null
	@Expose
	@SerializedName("meeting_num_user_connected")
	var meetingNumUserConnected: Int? = null
	/**
	 * Not mapped from JSON; getSessionType uses it to choose the type text over the event's
	 * formatting.
	 */
	var isItvSession: Boolean = false
	@Expose
	@SerializedName("session_id")
	var sessionId: Long? = null
	@Expose
	@SerializedName("is_orientation")
	var isOrientation: Any? = null
	@Expose
	@SerializedName("is_scheduled")
	@set:JvmName("setIsScheduled")
	var isScheduled: Int? = null
	@Expose
	@SerializedName("total_slots")
	var totalSlots: Long? = null
	@Expose
	@SerializedName("total_scheduled")
	var totalScheduled: Long? = null
	@Expose
	@SerializedName("total_checked_in")
	var totalCheckedIn: Int? = null
	@Expose
	@SerializedName("meeting_user_connected")
	var meetingUserConnected: Any? = null
	@Expose
	@SerializedName("meeting_lead_connected")
	var meetingLeadConnected: Any? = null
	@Expose
	@SerializedName("location_title")
	var locationTitle: String? = null
	@Expose
	@SerializedName("location_name")
	var locationName: String? = null
	@Expose
	@SerializedName("meeting_url")
	var meetingUrl: String? = null
	@Expose
	@SerializedName("meeting_password")
	var meetingPassword: String? = null
	@Expose
	@SerializedName("interviewer")
	var interviewer: Interviewer? = null

	/**
	 * Has no Gson annotations; getDurationText uses it instead of the start-to-end span when it is
	 * above zero.
	 */
	var duration: Long? = null

	/**
	 * When set, interviewType returns it ahead of type, and getSessionType's event branch uses it
	 * only when it is above zero.
	 */
	var venueType: Int? = null

	var evSessionType: EvSessionContentAdapter.EvSessionType = EvSessionContentAdapter.EvSessionType.CONTENT

	var bg: Int? = null

	var hasPinTime: Boolean = true

	@Expose
	@SerializedName("itv_name")
	var itvName: String? = null

	@Expose
	@SerializedName("description")
	var description: String? = null

	@Expose
	@SerializedName("slot_interviewer_id")
	var slotInterviewerId: Long? = null

	/** The session's interview times of one day, as the session-by-day response lists them. */
	@Expose
	@SerializedName("durations")
	var itvDurations: List<ai.paradox.olivia.model.event.schedule.Duration>? = null

	@Expose
	@SerializedName("interview_id")
	var interviewId: Long? = null

	/**
	 * Copies four values from the per-day response; a null argument sets all four to null instead
	 * of leaving them unchanged.
	 */
	fun updateValueInfo(sessionUpdated: SessionByDate?) {
		this.type = sessionUpdated?.type
		this.totalCheckedIn = sessionUpdated?.totalCheckedIn
		this.totalScheduled = sessionUpdated?.totalScheduled
		this.totalSlots = sessionUpdated?.totalSlots
	}


	fun interviewType(): Int {
		// Takes the first non-null value in order, e.g. venueType null and type 3 gives 3; if all
		// three are null the result is 0.
		return venueType ?: type ?: session?.type ?: 0
	}

	/**
	 * Parses dateStr as a UTC timestamp, converts it from GMT into tzStr or the device zone, and
	 * returns the current Date when the conversion yields null.
	 */
	fun getCurrentDateByTimeZone(dateStr: String, tzStr: String?): Date {
		val dateGMT = DateParser.convertStringToDate(dateStr, "yyyy-MM-dd'T'HH:mm:ss'Z'")
		val tzGMT = TimeZone.getTimeZone("GMT")
		val tzCurrent = tzStr?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
		return DateParser.convertTimeZone(dateGMT, tzGMT, tzCurrent) ?: Date()
	}

	fun getTimeFormatted(tzStr: String?, tzAbbr: String): String {
		// The start hour is zero-padded and the end hour is not, e.g. 9:00 to 9:30 in PST reads
		// "09:00 AM - 9:30 AM (PST)".
		return StringBuilder()
			.append(DateParser.convertDateToString(getCurrentDateByTimeZone(fromDt ?: "", tzStr), "hh:mm a"))
			.append(" - ")
			.append(DateParser.convertDateToString(getCurrentDateByTimeZone(toDt ?: "", tzStr), "h:mm a"))
			.append(" (").append(tzAbbr).append(')')
			.toString()
	}

	fun itvType(): AppParams.InterviewTimeType {
		// Elvis binds tighter than >, so a null count acts as 0; scheduled wins over open, e.g.
		// scheduled 1 with open 2 gives SCHEDULE_TIME.
		return if (scheduled ?: 0 > 0)
			AppParams.InterviewTimeType.SCHEDULE_TIME
		else if (open ?: 0 > 0)
			AppParams.InterviewTimeType.OPEN_TIME
		else
			AppParams.InterviewTimeType.NORMAL_TIME
	}

	/**
	 * Interview sessions use their type text; other sessions let the event format
	 * the venue type, or the nested session's type when no venue type is set.
	 */
	fun getSessionType(context: Context?, event: Event?): String? {
		// The interview branch falls back to the nested typeText when its own is blank or null;
		// the event branch uses the nested type when venueType is null or not positive, and 0 when
		// both are missing.
		val sessionType =
			if (isItvSession) typeText.ifBlankOrNull(session?.typeText ?: "")
			else if (event != null) event.formatSessionType(context, if (venueType ?: -1 > 0) venueType?: 0 else  session?.type ?: 0)
			else null
		// Title-cases the chosen text; a null result stays null.
		return if (sessionType != null) sessionType.capitalizeWords() else null
	}

	fun getDurationText(context: Context?, tzStr: String?): String {
		val durationTime: Long = duration ?: 0
		// Whole minutes between the converted start and end.
		val minuteTime: Long = DateParser.getDifferenceMinutes(getCurrentDateByTimeZone(fromDt ?: "", tzStr), getCurrentDateByTimeZone(toDt ?: "", tzStr))
		// A duration of 45 is shown as 45 even when the times span 30 minutes; 0 or null falls
		// back to the span.
		return context.string(R.string.duration_minute).formatString(if (durationTime > 0) durationTime else minuteTime)
	}

	fun sessionId(): Long? {
		// Prefers session_id and uses id only when it is null.
		return sessionId ?: id

	}

	fun isPastTime(tzStr: String?): Boolean {
		// The current device time is shifted into tzStr, and DateParser compares it with the
		// converted start.
		val today = DateParser.convertTimeZone(Date(), TimeZone.getDefault(), tzStr?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault())
		val sessionStartDate = getCurrentDateByTimeZone(this.fromDt ?: "", tzStr)
		return DateParser.isPastDateCompareNoTimeZone(today, sessionStartDate)
	}

	fun isWarningItv(candidatesPerInterview: Int?): Boolean {
		// Warns only when no interviewer name is set and more candidates per interview are
		// expected than open slots, e.g. 3 against open 2 is true.
		return interviewer?.name.isNullOrBlank() && (candidatesPerInterview ?: 0) > (open
			?: 0)
	}

	fun isShowMeetingBanner(isStaff: Boolean, tzStr: String?, itvType: Int, virtualTechnology: Int): Boolean {
		if (isStaff || meetingUrl.isNullOrBlank()) return false
		val dateStr = getCurrentDateByTimeZone(this.toDt ?: "", tzStr)
		val tzCurrentDate = DateParser.convertTimeZone(Date(), TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone(tzStr))
		// The banner needs DateParser to report a positive difference from now to the converted
		// end, a virtual interview type, and open not above zero (null counts as 0). With
		// isParadoxVideo it also needs meetingStatus, null read as 0, to differ from ENDED. With
		// isWebexMicrosoftTeams it shows, and with any other technology value it does not.
		return if (DateParser.getDifferenceMillis(tzCurrentDate, dateStr) > 0) {
			if (Scheduling.SessionInterviewTypes.isVirtual(itvType)) {
				if (open ?: 0 <= 0) { // not open_slot session
					if (EventsEnum.VirtualTechnology.isParadoxVideo(virtualTechnology)) {
						(meetingStatus ?: 0) != EventsEnum.MeetingStatus.ENDED.value
					} else if (EventsEnum.VirtualTechnology.isWebexMicrosoftTeams(virtualTechnology)) true else false
				} else false
			} else false
		} else false
	}


	fun isShowPhoneBanner(isStaff: Boolean, tzStr: String?, lead: Lead?): Boolean {
		if (isStaff) return false
		val dateStr = getCurrentDateByTimeZone(this.toDt ?: "", tzStr)
		val tzCurrentDate = DateParser.convertTimeZone(Date(), TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone(tzStr))
		return if (DateParser.getDifferenceMillis(tzCurrentDate, dateStr) > 0) {
			// Unlike the meeting banner, this checks the session's own type rather than a passed
			// type, and the lead must have a non-blank phone number.
			if (Scheduling.SessionInterviewTypes.isPhone(type) && open ?: 0 <= 0)
				!lead?.leadPhoneNumber.isNullOrBlank()
			else false
		} else false
	}

	fun meetingText(context: Context?, userConnected: Int, userName: String, numOfUser: Int): String {
		return (if (userConnected > 0) {
			// With numOfUser 3 the text names userName plus 2 others; a null context makes the
			// result an empty string.
			if (numOfUser > 1) context?.string(R.string.interview_in_progress_with_username__numofuser_more).formatString(userName, numOfUser - 1)
			else context?.string(R.string.interview_in_progress_with_username).formatString(userName)
		} else context?.getString(R.string.join_the_interview)) ?: ""
	}

	fun waitingText(context: Context?, leadConnected: Boolean, userConnected: Boolean, candidateName: String): String {
		// Empty unless both the lead and the user are connected.
		return if (!leadConnected || !userConnected.isTrue()) ""
		else context?.string(R.string.candidatename_is_waiting).formatString(candidateName)
	}

	fun meetingIconCls(userConnected: Int, leadConnected: Boolean): Int {
		// A connected user takes precedence over a waiting lead; 0 means no icon.
		return if (userConnected > 0) R.drawable.ic_virtual
		else if (leadConnected.isTrue()) R.drawable.ic_access_time
		else 0
	}

	fun openTimeText(context: Context?): String {
		val openTimeCount: Int = open ?: 0
		// Open 3 formats the plural text with 3; open 0, 1 or null gives the single open-time
		// text.
		return if (openTimeCount > 1) context?.string(R.string.openslots_open_interview_time).formatString(openTimeCount)
		else context.string(R.string.open_interview_time)
	}

	fun getDateMMMMdyyyy(tzStr: String?): String {
		return DateParser.convertDateToString(getCurrentDateByTimeZone(this.fromDt ?: "", tzStr), "MMMM d, yyyy").orEmpty()
	}

	/**
	 * Leads decide between these: with open above zero, any leads mean several candidates, and no
	 * leads mean open slots.
	 */
	fun hasMultiCandidate(): Boolean = !leads.isNullOrEmpty() && (open ?: 0) > 0
	fun hasOpenSlots(): Boolean = leads.isNullOrEmpty() && (open ?: 0) > 0
	fun hasMultiOpenSlots(): Boolean = (open ?: 0) > 1

	fun isShowLocationBanner(): Boolean {
		// Uses the private no-argument getSessionType, so the type is type or the nested type, and
		// -1 when both are null.
		val isTypeGroup = EventsEnum.BaseEventItvSessionType.isTypeGroup(getSessionType() ?: -1)
		return isTypeGroup && !leads.isNullOrEmpty()
	}

	fun getNameItv(context: Context?): String? {
		// Branches run in order: no nested name gives itvName or name; a group type with leads
		// gives the group label; other leads give the first lead's name; no leads give the
		// open-time text.
		return if (session?.name.isNullOrBlank()) this.itvName ?: name
		else if (EventsEnum.BaseEventItvSessionType.isTypeGroup(getSessionType() ?: -1) && !leads.isNullOrEmpty()) context?.string(R.string.group_interview)
		else if (!leads.isNullOrEmpty()) leads?.getOrNull(0)?.leadName
		else context.string(R.string.open_interview_time)
	}

	/**
	 * Returns the numeric type, unlike the public overload that returns display text.
	 */
	private fun getSessionType(): Int? = this.type ?: session?.type

	/**
	 * A null event counts as not editable, so actions are disabled; otherwise the event must be
	 * editable, the start must not be past, and the event must not be cancelled.
	 */
	fun disableActionInterviewer(event: Event?): Boolean = !event?.editable.isTrue() || isPastTime(event?.tzStr) || isCancelled(event)

	private fun isCancelled(event: Event?): Boolean {
		return event != null && event.isCancelled()
	}

	/**
	 * The JVM name differs from the property's getter isOrientation, which has the same signature.
	 */
	@JvmName("isOrientationValue")
	fun isOrientation(): Any? {
		return isOrientation
	}

	@JvmName("changeOrientation")
	fun setOrientation(isOrientation: Any?) {
		this.isOrientation = isOrientation
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Only a constant int is written; none of the session fields go into the parcel.
		parcel.writeInt(1)
	}

	companion object CREATOR : Parcelable.Creator<ScheduleSession> {
		override fun createFromParcel(parcel: Parcel): ScheduleSession {
			// Consumes the one int written above and returns a new session whose fields all hold
			// their initial values.
			parcel.readInt()
			return ScheduleSession()
		}

		override fun newArray(size: Int): Array<ScheduleSession?> {
			return arrayOfNulls(size)
		}
	}
}

/*
 * Helpers for event screens that attach a resume to a candidate, delete an interview time, and
 * turn an event's schedule sessions into dates, calendar items, durations and grouped lists. The
 * two network helpers call a view model and observe the result with the fragment as lifecycle
 * owner, bracketing the request with the optional loading callbacks. Most date helpers go through
 * convertStrToDate, which reads "yyyy-MM-dd'T'HH:mm:ss'Z'" strings as GMT and shifts them into the
 * event's time zone. Sessions are grouped into insertion-ordered maps keyed by time range or by
 * day, then flattened into Duration objects or a header-plus-content list. handlePreNext steps a
 * position through a list of dates and refreshes a PreNextMonthView to match.
 */
package ai.paradox.olivia.helper.event

import ai.paradox.olivia.adapter.event.schedule.EvSessionContentAdapter
import ai.paradox.olivia.common.enums.HorizontalGravity
import ai.paradox.olivia.common.extensions.JsonExtension.getJsonObject
import ai.paradox.olivia.common.extensions.JsonExtension.getListBy
import ai.paradox.olivia.common.extensions.JsonExtension.getString
import ai.paradox.olivia.common.extensions.getDp
import ai.paradox.olivia.common.extensions.toIntSafe
import ai.paradox.olivia.common.extensions.toLongSafe
import ai.paradox.olivia.custom.PreNextMonthView
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.interfaces.UploadActionListener
import ai.paradox.olivia.model.assist.CalendarAssist
import ai.paradox.olivia.model.candidatedetail.Attachment
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.detail.ScheduleSession
import ai.paradox.olivia.model.event.schedule.Duration
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.DateParser
import ai.paradox.olivia.utils.DebugLog
import ai.paradox.olivia.utils.FileUtil
import ai.paradox.olivia.utils.ImageUtil
import ai.paradox.olivia.utils.JsonUtil
import ai.paradox.olivia.utils.Util
import ai.paradox.olivia.viewmodel.CandidateViewModel
import ai.paradox.olivia.viewmodel.EventManagementViewModel

import android.app.Activity
import android.net.Uri
import android.view.View

import androidx.fragment.app.Fragment

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object EventHelper {

    fun updateResumeCandidate(
        candidateViewModel: CandidateViewModel?,
        fragment: Fragment,
        candidateId: Long,
        urlResume: String?,
        showLoading: (() -> Unit)? = null,
        hideLoading: (() -> Unit)? = null,
        callBack: ((Attachment) -> Unit)? = null,
    ) {
        // A zero id returns before showLoading, so the loading callbacks are not called at all.
        if (candidateId == 0L) return
        showLoading?.invoke()
        // mime_type is the content type with a leading dot, and file_url becomes an empty string
        // when urlResume is null.
        val fileName = FileUtil.getFileNameFromPath(urlResume)
        val contentType = ImageUtil.getContentType(fileName)
        val body = HashMap<String, Any>()
        body["file_name"] = fileName
        body["file_url"] = urlResume ?: ""
        body["mime_type"] = ".$contentType"
        // With a null view model nothing is observed, so hideLoading and callBack are not called
        // after showLoading.
        candidateViewModel?.uploadResume(candidateId, body)?.observe(fragment) {
            // Once the fragment is detached the result is dropped, and hideLoading is skipped as
            // well.
            if (!fragment.isAdded) return@observe
            hideLoading?.invoke()
            val att = Attachment().apply {
                // The id comes from the response's attachment.id string through toLongSafe, while
                // fileUrl and fileName repeat the values that were sent.
                Util.callMethodSafe {
                    id = it.getJsonObject("attachment")?.getString("id").toLongSafe()
                    fileUrl = urlResume
                    this.fileName = fileName
                }
            }
            callBack?.invoke(att)
        }
    }

    fun captureResume(activity: Activity, viewPosition: View, showLoading: (() -> Unit)? = null, hideLoading: (() -> Unit)? = null, callBack: ((String) -> Unit)? = null) {
        // Only the uploaded URL and the loading start and end are passed on to the caller; the
        // other listener methods do nothing.
        val uploadActionFragment = UploadActionFragment.newInstance(resumeType = UploadActionFragment.Type.RESUME.ordinal)
        uploadActionFragment.setUploadActionListener(object : UploadActionListener {
            override fun handleUrlFileUpload(urlFile: String, typeUpload: Int) {
                callBack?.invoke(urlFile)
            }

            override fun handleFile(file: File?, uri: Uri?) {

            }

            override fun startLoading() {
                showLoading?.invoke()
            }

            override fun endLoading() {
                hideLoading?.invoke()
            }

            override fun showErrorFromLeadDetail(error: Boolean) {

            }

            override fun close() {

            }

        })
        uploadActionFragment.showPopupByDevice(activity, viewPosition, getDp(300), HorizontalGravity.START)
    }

    fun deleteEvItv(
        fragment: Fragment,
        evManagementViewModel: EventManagementViewModel?,
        interviewTimeId: Long,
        showLoading: (() -> Unit)? = null,
        hideLoading: (() -> Unit)? = null,
        callBack: (() -> Unit)? = null
    ) {
        // Same zero-id guard as updateResumeCandidate, which also skips showLoading.
        if (interviewTimeId == 0L) return
        showLoading?.invoke()
        // The delete request is sent with an empty body map.
        evManagementViewModel?.deleteEvItv(interviewTimeId, HashMap())?.observe(fragment) {
            if (!fragment.isAdded) return@observe
            hideLoading?.invoke()
            callBack?.invoke()
        }
    }

    /**
     * Finds the first session whose start, shifted from GMT into the event zone, is after the
     * current time shifted into the same zone, and returns every session with that exact start.
     * For example, with sessions at 09:00, 09:00 and 10:00 and a current time of 08:00, it returns
     * both 09:00 sessions.
     */
    fun getNextScheduleSessions(event: Event?): MutableList<ScheduleSession> {
        var nextSchedule: ScheduleSession? = null
        val scheduleSessions = event?.scheduleSessions
        if (event != null && scheduleSessions != null) {
            nextSchedule = scheduleSessions.firstOrNull {
                var isFalse = false
                try {
                    val start = DateParser.convertTimeZone(
                        DateParser.parse(it.fromDt, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                        TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone(event.tzStr ?: "")
                    )
                    val now = DateParser.convertTimeZone(Date(), TimeZone.getDefault(), TimeZone.getTimeZone(event.tzStr ?: ""))
                    // A session whose date fails to parse, or whose converted time is null, counts
                    // as not upcoming, so the search moves on to the next session.
                    isFalse = now?.before(start) == true
                } catch (e: Exception) {
                }
                isFalse
            }
        }
        // There is no upcoming session, or it has no fromDt, so the result is an empty list.
        nextSchedule?.let { next ->
            next.fromDt?.let {
                return scheduleSessions?.filter { s ->
                    val nextFDt = DateParser.parse(next.fromDt, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    val sFDt = DateParser.parse(s.fromDt, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                    // The comparison uses the raw parsed GMT values. Equal milliseconds already
                    // imply the same day, so in effect this matches sessions with the same start
                    // instant.
                    DateParser.isSameDay(nextFDt, sFDt) && nextFDt?.time == sFDt?.time
                }?.toMutableList() ?: mutableListOf()
            }
        }
        return mutableListOf()
    }

    fun convertStrToDate(dateStr: String?, tzString: String? = null) : Date? {
        // Any non-null tzString, even an empty one, selects the ISO GMT branch. Only null falls
        // through to the plain "yyyy-MM-dd HH:mm" parse, which is done with no zone shift.
        tzString?.let {
            return DateParser.convertTimeZone(
                DateParser.parse(dateStr, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                TimeZone.getTimeZone("GMT"), TimeZone.getTimeZone(tzString)
            )
        }
        return DateParser.parse(dateStr, "yyyy-MM-dd HH:mm")
    }

    /**
     * Each duration becomes one CalendarAssist with ids "1", "2" and so on in list order. Its
     * start and end are formatted in the event zone, and an empty or null list gives an empty
     * result.
     */
    fun getListCalendar(tzStr: String?, durations: List<Duration>?) : ArrayList<CalendarAssist> {
        val listCalendarAssist = ArrayList<CalendarAssist>()
        if (!durations.isNullOrEmpty()) {
            durations.forEachIndexed { index, duration ->
                val itemId = index + 1
                val startAtDate = convertStrToDate(duration.start, tzStr)
                val endAtDate = convertStrToDate(duration.end, tzStr)
                val calendarAssist = CalendarAssist().apply {
                    id = itemId.toString()
                    interviewTimeType = AppParams.InterviewTimeType.SCHEDULE_TIME.value
                    disablePastDate = false
                    ableClickWithoutEdit = true
                    // startAtDate already holds the event-zone time, so like bhStart and bhEnd
                    // the date uses the default formatting.
                    weekday = DateParser.format(startAtDate, "yyyy-MM-dd", false).lowercase(Locale.ROOT)
                    bhEnd = DateParser.format(endAtDate, "yyyy-MM-dd HH:mm")
                    bhStart = DateParser.format(startAtDate, "yyyy-MM-dd HH:mm")
                }
                listCalendarAssist.add(calendarAssist)
            }
        }
        return listCalendarAssist
    }

    /**
     * Returns null when the date cannot be parsed; otherwise gives text such as "March 5, 2024".
     */
    fun getDateMMMMdyyyy(timeStr: String?, tzStr: String?) =
        (convertStrToDate(timeStr.orEmpty(), tzStr))?.let { DateParser.convertDateToString(it, "MMMM d, yyyy") }

    /**
     * For example, 09:00 to 09:30 gives "09:00 AM - 09:30 AM (UTC)". An unparsable end falls back
     * to the current time, and a null tzStr appears as "(null)" and also takes the zone-less parse
     * branch.
     */
    fun getRangeTimeFormatted(startStr: String?, endStr: String?, tzStr: String?): String {
        val startDate = convertStrToDate(startStr, tzStr)
        val endDate = convertStrToDate(endStr, tzStr)
        return "${DateParser.convertDateToString(startDate ?: Date(), "hh:mm a")} - ${DateParser.convertDateToString(endDate ?: Date(), "hh:mm a")}".uppercase().plus(" (").plus(tzStr).plus(')')
    }

    fun getRangeDate(event: Event?) : List<Date> {
        val mListDate = mutableListOf<Date>()
        // orEmpty keeps tzStr non-null, so both dates always take the ISO branch of
        // convertStrToDate.
        val tzStr = event?.tzStr.orEmpty()
        val startDate: Date? = convertStrToDate(event?.startDt, tzStr)
        val endDate: Date? = convertStrToDate(event?.endDt, tzStr)
        val totalInterval = DateParser.getDaysFromTwoCalendar(startDate, endDate)
        if (startDate != null) {
            mListDate.add(startDate)
            // The start date is added first, then each day up to the end date's day. For
            // totalInterval 2 the list holds the start plus days +1 and +2, and +3 only when the
            // end falls on that day. A negative interval leaves only the start date.
            for (i in 0..totalInterval) {
                val cal = Calendar.getInstance()
                cal.time = startDate
                cal.add(Calendar.DATE, (i + 1).toInt())
                // Days before the last step are always added; the last step is added only when it
                // lands on the end date's day.
                if (i < totalInterval || DateParser.isSameDay(cal.time, endDate)) mListDate.add(cal.time)
            }
        }
        return mListDate
    }

    /**
     * Produces one Duration per group of sessions that share a formatted time range and session
     * id. Groups keep the order in which they were first seen, and each Duration runs from the
     * first session's fromDt to the last session's toDt.
     */
    fun getDurationsFromItvSlots(itvSlots: ArrayList<ScheduleSession>?, tzStr: String?) : ArrayList<Duration> {
        val durations = arrayListOf<Duration>()
        covertListToHashmap(itvSlots.orEmpty().toCollection(ArrayList()), tzStr).forEach { (_, slots) ->
            slots.toMutableList().takeIf { it.isNotEmpty() }?.let { mItvs ->
                val duration = Duration().apply {
                    start = mItvs.first().fromDt
                    end = mItvs.last().toDt
                    itvs = mItvs
                }
                durations.add(duration)
            }
        }
        return durations
    }

    // Groups sessions by their formatted time range plus session id
    private fun covertListToHashmap(list: ArrayList<ScheduleSession>, tzStr: String?) =
        mutableMapOf<String, MutableSet<ScheduleSession>>().apply {
            list.forEach { item ->
                val title = "${getRangeTimeFormatted(item.fromDt, item.toDt, tzStr)}${item.sessionId ?: 0L}"
                if (containsKey(title)) get(title)?.add(item) else set(title, mutableSetOf(item))
            }
        }

    /**
     * For each start day, in order of first appearance, the list gets a TIME header followed by
     * that day's sessions marked CONTENT. A day with three sessions therefore adds four entries.
     */
    fun prepareMultiDays(itvSessions: ArrayList<ScheduleSession>?, tzStr: String?) : ArrayList<ScheduleSession> {
        val list = arrayListOf<ScheduleSession>()
        covertListToMultiDaysHashmap(itvSessions.orEmpty().toCollection(ArrayList()), tzStr).forEach { (_, slots) ->
            slots.toList().takeIf { it.isNotEmpty() }?.let { items ->
                // The day header is a copy of the first session, made through a JSON round trip
                arrayListOf<ScheduleSession>().apply {
                    try {
                        JsonUtil.convertStringToJsonArray(items)?.let { dataArr ->
                            dataArr.getListBy<ScheduleSession>()?.toMutableList()?.let {
                                addAll(it)
                            }
                        }
                    } catch (e: Exception) {
                        DebugLog.d("error", e.message ?: "")
                    }
                }[0].apply {
                    evSessionType = EvSessionContentAdapter.EvSessionType.TIME
                    list.add(this)
                }

                // This changes the evSessionType of the caller's own session objects.
                items.onEach { it.evSessionType = EvSessionContentAdapter.EvSessionType.CONTENT }
                list.addAll(items)
            }
        }
        return list
    }

    // Groups sessions by their start day
    private fun covertListToMultiDaysHashmap(list: ArrayList<ScheduleSession>, tzStr: String?) =
        mutableMapOf<String, MutableSet<ScheduleSession>>().apply {
            list.forEach { item ->
                val title = DateParser.format(convertStrToDate(item.fromDt, tzStr), "yyyy-MM-dd")
                if (containsKey(title)) get(title)?.add(item) else set(title, mutableSetOf(item))
            }
        }

    fun handleLeadNoInterviewer(event: Event?, data: ScheduleSession, newSlotInterviewerId: Long) {
        // 1 when the slot has no interviewer, 0 otherwise
        val newNoInterviewer = if (newSlotInterviewerId > 0L) 0 else 1
        val oldNoInterviewer = if ((data.slotInterviewerId ?: 0L) <= 0L) 1 else 0
        // The signed change is passed on as totalMinus. Assigning an interviewer to a slot that
        // had none with 3 leads gives (1 - 0) * 3 = 3, removing one gives -3 for that slot, and no
        // change gives 0. Null leads count as one candidate.
        val totalCandidates = (oldNoInterviewer - newNoInterviewer) * (data.leads?.size ?: 1)
        updateTotalCandidatesNoInterviewer(event, totalCandidates)
    }

    fun updateTotalCandidatesNoInterviewer(event: Event?, totalMinus: Int) {
        event?.updateTotalCandidatesNoInterviewer(totalMinus)
        // Read after the update on the event, and a missing value counts as 0.
        val totalCandidatesNoInterviewer = event?.totalCandidatesNoInterviewer.toIntSafe() ?: 0
        if (totalCandidatesNoInterviewer > 0 && event != null) {
            // While the count is still positive, the whole task list is cleared if any task has id
            // 111.
            if (event.tasks?.firstOrNull { d -> d.id == 111 } != null) {
                event.tasks = null
            }
        }
    }

    /**
     * With onlyUpdateUI the view is only refreshed for currentDatePos. Otherwise the position
     * moves one step, and callBack runs only when the new position exists in listDate. For
     * example, with three dates at position 2 and isNext true, position 3 is out of range, so
     * neither the view nor the caller changes.
     */
    fun handlePreNext(pnMView: PreNextMonthView?, isNext: Boolean, currentDatePos: Int, listDate: List<Date>, onlyUpdateUI: Boolean = false, callBack: ((Int, Date?) -> Unit)? = null) {
        fun updateUI(listDate: List<Date>, pnMView: PreNextMonthView?, currentDatePos: Int): Boolean {
            // Returning false here and for an out-of-range index is what stops handlePreNext from
            // calling callBack.
            if (currentDatePos == -1) return false
            val item = listDate.getOrNull(currentDatePos) ?: return false
            pnMView?.apply {
                setTextMonth(DateParser.format(item, "EEEE, MMMM d, yyyy"))
                // Back is enabled from the second date onward, and next is enabled up to the date
                // before the last.
                val enableBack = currentDatePos > 0
                val enableNext = currentDatePos < (listDate.size - 1)
                setEnableButton(enableBack, enableNext)
            }
            return true
        }

        if (onlyUpdateUI) {
            updateUI(listDate, pnMView, currentDatePos)
            return
        }
        val newDatePos = (if (isNext) currentDatePos+1 else (currentDatePos-1))
        if (!updateUI(listDate, pnMView, newDatePos)) return
        callBack?.invoke(newDatePos, listDate.getOrNull(newDatePos))
    }
}

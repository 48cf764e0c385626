package ai.paradox.olivia.scheduling

import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.calendar.ShareYourCalendarFragment
import ai.paradox.olivia.fragment.lead.CandidateProfileFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.host.tapView
import stubserver.StubServer
import android.view.View
import androidx.fragment.app.Fragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Interview scheduling, reached from a candidate's actions as the user goes: opening it (E1), a
 * standard interview with its length and the times picked for the candidate, rescheduled from the banner with more availability, or an interviewer added there (E2), one a basic user schedules with the
 * candidate, assigned under its settings (E3), its prep
 * instructions, picked or edited (E4), event booking and rescheduling (E5), a recorded interview, sent and resent (E6), cancelling an interview (E7), completing one from
 * the candidate's next step (E8); and calendars: the recruiter's own with a new availability block on a day ahead (I1), the location calendars (I2) and sharing one's own with its edit history (I3),
 * signed in as the seed's recruiter.
 */
@RunWith(RobolectricTestRunner::class)
class SchedulingJobsTest {
    private lateinit var server: StubServer
    private lateinit var main: MainActivity

    companion object {
        /** One port for the class: the app's ExecuteRequest keeps its first view models (and their server address) for the process. */
        private val port = java.net.ServerSocket(0).use { it.localPort }
    }

    @Before
    fun signedInMain() {
        server = startStandInHost(port)
        signInSeedRecruiter()
        main = Robolectric.buildActivity(MainActivity::class.java, ai.paradox.olivia.host.signedInMainIntent()).setup().get()
    }

    @After
    fun stopServer() {
        closeAppWindows()
        server.stop()
        org.koin.core.context.stopKoin()
    }

    /** Waits for [done]; a look at the stand-in's data while its thread writes it is tried again on the next pass. */
    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) =
        assertTrue("timed out", ai.paradox.olivia.host.idleUntil(timeoutMs) { try { done() } catch (e: ConcurrentModificationException) { false } })

    private fun allFragments(fm: androidx.fragment.app.FragmentManager = main.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private inline fun <reified F : Fragment> shown(): F? = allFragments().filterIsInstance<F>().lastOrNull { it.view != null }

    private fun server(path: String): String {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer seed-session-101")
        return c.inputStream.bufferedReader().readText()
    }

    /** The candidate's actions (the menu icon of the candidate's header), then the scheduling action. */
    private fun scheduleFor(name: String, message: String) {
        openCandidate(name, message)
        openScheduling()
    }

    /** The open candidate's menu, then its scheduling action. */
    private fun openScheduling() {
        idleUntil { !main.disableViewForLoading }
        tapView(shown<LeadDetailFragment>()!!.view!!.findViewById(R.id.imgMenuDotInboxCandidate))
        // the scheduling action reads what the candidate's interview allows ("Schedule" for a candidate with none)
        idleUntil { shown<CandidateProfileFragment>() != null }
        tapLabelOf(shown<CandidateProfileFragment>()!!.view, R.id.tvActionSchedule)
    }

    private fun scheduleMaria() = scheduleFor("Maria Lopez", "I can start next week.")

    @Test
    fun schedulingOffersTheInterviewKindsForAnUnscheduledCandidate() {
        scheduleMaria()
        rootShowing("Recorded Interview")
        assertTrue(showing("Book a session of a hiring event."))
    }

    @Test
    fun aStandardInterviewGoesWithItsLengthAndTheTimesPickedForTheCandidate() {
        scheduleMaria()
        tapOn("Interview")
        tapOn("30 Min")
        tapOn("45 Min")
        tapLabelOf(shown<ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment>()!!.view!!.findViewById(R.id.layoutButtonAction), R.id.tvFooterCEMFilterApply)
        tapOn(main.getString(R.string.choose_time))
        // the first free time the stand-in offers, in the interviewer's business hours
        tapOn("8:00 AM")
        tapLabelOf(shown<ai.paradox.olivia.fragment.scheduling.SchedulingChooseTimeFragment>()!!.view!!.findViewById(R.id.layoutChooseTimeFooter), R.id.tvDefaultOlivia)
        idleUntil { server("scheduling/get_init?candidate_id=1001").let { it.contains("\"itv_stage\":2") && it.contains("Phone Interview") } }
        // the confirmation names what was done and for whom
        rootShowing("Interview request sent")
        rootShowing("Maria was sent times to pick from for Phone Interview.")
        val itv = (store("seed") as com.google.gson.JsonObject).getAsJsonObject("scheduling").getAsJsonArray("interviews").last().asJsonObject
        assertTrue(itv.toString(), itv["duration_minutes"].asInt == 45 && itv["offered_slots"].toString().contains("T15:00:00Z"))
    }

    /** James Chen's interview banner: Reschedule, then [action] on the Update interview sheet it opens. */
    private fun updateJamesInterview(action: Int) {
        openCandidate("James Chen", "Yes, class C.")
        idleUntil { !main.disableViewForLoading }
        tapLabelOf(shown<LeadDetailFragment>()!!.view, R.id.tvInboxDetailReschedule)
        idleUntil { shown<ai.paradox.olivia.fragment.scheduling.SchedulingSummaryFragment>()?.view?.findViewById<View>(action)?.isShown == true }
        tapLabelOf(shown<ai.paradox.olivia.fragment.scheduling.SchedulingSummaryFragment>()!!.view, action)
    }

    @Test
    fun reschedulingFromTheBannerReplacesTheScheduledInterviewWithTheTimesPicked() {
        updateJamesInterview(R.id.tvInterviewMore)
        tapOn(main.getString(R.string.choose_time))
        // the next two weeks' times come, and no more are offered
        tapOn(main.getString(R.string.get_more_availability))
        idleUntil { shown<ai.paradox.olivia.fragment.scheduling.SchedulingChooseTimeFragment>()!!.view!!.findViewById<View>(R.id.tvGetMoreAvailability).isShown.not() }
        tapOn("8:00 AM")
        tapLabelOf(shown<ai.paradox.olivia.fragment.scheduling.SchedulingChooseTimeFragment>()!!.view!!.findViewById(R.id.layoutChooseTimeFooter), R.id.tvDefaultOlivia)
        rootShowing("Interview rescheduled")
        rootShowing("James was sent times to pick from for Phone Screen.")
        // his 9:00 AM Phone Screen gave way to the time picked (8:00 AM MST)
        val interviews = (store("seed") as com.google.gson.JsonObject).getAsJsonObject("scheduling").getAsJsonArray("interviews")
        val his = interviews.map { it.asJsonObject }.filter { it["lead_id"].asLong == 1002L }
        assertTrue(his.toString(), his.size == 1 && his[0]["name"].asString == "Phone Screen" && his[0]["offered_slots"].toString().contains("T15:00:00Z") && !his[0].has("scheduled_at"))
    }

    @Test
    fun editingTheScheduledInterviewFromTheBannerSavesItsNewInterviewer() {
        updateJamesInterview(R.id.tvInterviewEdit)
        tapOn(main.getString(R.string.add_interviewer))
        tapOn("Lena Ortiz")
        tapLabelOf(shown<ai.paradox.olivia.fragment.scheduling.SchedulingAttendeesFragment>()!!.view!!.findViewById(R.id.layoutAction), R.id.tvFooterCEMFilterApply)
        tapOn(main.getString(R.string.save_changes))
        rootShowing("Interview updated")
        rootShowing("James's Phone Screen was updated.")
        val his = (store("seed") as com.google.gson.JsonObject).getAsJsonObject("scheduling").getAsJsonArray("interviews")[0].asJsonObject
        assertTrue(his.toString(), his["interviewers"].toString().contains("\"id\":103") && his["scheduled_at"].asString == "2025-05-12T16:00:00Z" && his["itv_stage"].asInt == 3)
    }

    /** The interview's candidate prep picker, once the screen has loaded the preps it opens with, then [name]. */
    private fun pickCandidatePrep(name: String) {
        idleUntil { shown<ai.paradox.olivia.fragment.scheduling.PrepInstructionFragment>() != null }
        val view = { shown<ai.paradox.olivia.fragment.scheduling.PrepInstructionFragment>()!!.view!! }
        val preps = ai.paradox.olivia.fragment.scheduling.view.itvPrep.InterviewPrepareView::class.java.getDeclaredField("prepInfoList").apply { isAccessible = true }
        idleUntil { tree(view()).filterIsInstance<ai.paradox.olivia.fragment.scheduling.view.itvPrep.InterviewPrepareView>().any { (preps.get(it) as List<*>).isNotEmpty() } }
        tapShown(view().findViewById(R.id.svCandidatePrep))
        tapOn(name)
    }

    @Test
    fun theChosenCandidatePrepGoesWithTheInterview() {
        scheduleMaria()
        tapOn("Interview")
        pickCandidatePrep("What to bring")
        tapLabelOf(shown<ai.paradox.olivia.fragment.scheduling.SchedulingDetailFragment>()!!.view, R.id.tvDefaultOlivia)
        val interviews = (store("seed") as com.google.gson.JsonObject).getAsJsonObject("scheduling").getAsJsonArray("interviews")
        idleUntil { interviews.any { it.asJsonObject["itv_prep_data"]?.toString() == "{\"itv_prep_candidate_id\":91}" } }
    }

    @Test
    fun editingTheChosenPrepSavesItWithItsNewNote() {
        scheduleMaria()
        tapOn("Interview")
        pickCandidatePrep("What to bring")
        val prep = { shown<ai.paradox.olivia.fragment.scheduling.PrepInstructionFragment>()!!.view!! }
        // the chosen prep's options (its icon), then "Edit interview prep"
        idleUntil { prep().findViewById<View>(R.id.ivCPEdit).isShown }
        tapView(prep().findViewById(R.id.ivCPEdit))
        tapOn(main.getString(R.string.edit_interview_prep))
        tapOn(main.getString(R.string.add_additional_notes))
        val detail = shown<ai.paradox.olivia.fragment.scheduling.SchedulingPrepDetailFragment>()!!.view!!
        idleUntil { detail.findViewById<android.widget.EditText>(R.id.edtPrepDetailNote)?.isShown == true }
        detail.findViewById<android.widget.EditText>(R.id.edtPrepDetailName).setText("Parking")
        detail.findViewById<android.widget.EditText>(R.id.edtPrepDetailNote).setText("Park behind the bakery.")
        tapLabelOf(detail.findViewById(R.id.layoutFooter), R.id.tvDefaultOlivia)
        val preps = (store("seed") as com.google.gson.JsonObject).getAsJsonObject("scheduling").getAsJsonArray("itv_preps")
        idleUntil { preps.any { it.toString().contains("Park behind the bakery.") } }
    }

    @Test
    fun sendingAndResendingARecordedInterviewLeavesTheCandidateARequest() {
        scheduleMaria()
        tapOn("Recorded Interview")
        idleUntil { shown<ai.paradox.olivia.fragment.scheduling.SchedulingRecordVideoFragment>() != null }
        tapShown(shown<ai.paradox.olivia.fragment.scheduling.SchedulingRecordVideoFragment>()!!.view!!.findViewById(R.id.tvRecordVideo))
        tapOn("Baker Video Questions")
        tapLabelOf(shown<ai.paradox.olivia.fragment.scheduling.SchedulingRecordVideoFragment>()!!.view, R.id.tvFooterCEMFilterApply)
        idleUntil { server("scheduling/get_init?candidate_id=1001").let { it.contains("\"itv_kind\":3") && it.contains("Baker Video Questions") } }
        rootShowing("Recorded interview sent")
        rootShowing("Baker Video Questions was sent to Maria.")
        // the request is resent from the candidate's scheduling (recorded-itv/reschedule)
        tapOn(main.getString(R.string.close))
        openScheduling()
        tapOn(main.getString(R.string.edit_interview))
        idleUntil { shown<ai.paradox.olivia.fragment.scheduling.SchedulingRecordVideoFragment>() != null }
        tapLabelOf(shown<ai.paradox.olivia.fragment.scheduling.SchedulingRecordVideoFragment>()!!.view, R.id.tvFooterCEMFilterApply)
        rootShowing("Recorded interview resent")
        rootShowing("Baker Video Questions was resent to Maria.")
    }

    @Test
    fun bookingAnEventSessionSchedulesTheCandidateIntoIt() {
        scheduleMaria()
        tapOn("Event")
        idleUntil { shown<ai.paradox.olivia.fragment.scheduling.SchedulingEventFragment>() != null }
        tapShown(shown<ai.paradox.olivia.fragment.scheduling.SchedulingEventFragment>()!!.view!!.findViewById(R.id.tvEventSelect))
        // the event's days, in its zone (US/Arizona)
        rootShowing("Tuesday, May 20, 2025 - May 21, 2025")
        tapOn("Spring Hiring Day")
        // the sessions' second day heads its sessions
        rootShowing("Wednesday, May 21, 2025")
        tapOn("Morning session")
        tapLabelOf(shown<ai.paradox.olivia.fragment.scheduling.SchedulingEventFragment>()!!.view, R.id.tvDefaultOlivia)
        idleUntil { server("scheduling/get_init?candidate_id=1001").let { it.contains("\"itv_kind\":2") && it.contains("Spring Hiring Day") } }
        // the confirmation shows the session's day, as moment writes it
        rootShowing("Tuesday, May 20th, 2025")
        // rescheduled from the candidate's scheduling into the event's other session (event-itv/reschedule)
        tapOn(main.getString(R.string.close))
        openScheduling()
        // the Update sheet names the booked event's days and hours, in its zone
        rootShowing("Tuesday, May 20, 2025 - Wednesday, May 21, 2025")
        rootShowing("09:00 AM - 03:00 PM (MST)")
        tapOn(main.getString(R.string.reschedule))
        idleUntil { shown<ai.paradox.olivia.fragment.scheduling.SchedulingEventFragment>() != null }
        tapShown(shown<ai.paradox.olivia.fragment.scheduling.SchedulingEventFragment>()!!.view!!.findViewById(R.id.tvEventSelect))
        // the event list's row, not the sheet's title behind it
        idleUntil { shown<ai.paradox.olivia.fragment.scheduling.bottomsheet.EventSelectFragment>() != null }
        ai.paradox.olivia.host.tap(shown<ai.paradox.olivia.fragment.scheduling.bottomsheet.EventSelectFragment>()!!.view, "Spring Hiring Day")
        tapOn("Walk-in hours")
        tapLabelOf(shown<ai.paradox.olivia.fragment.scheduling.SchedulingEventFragment>()!!.view, R.id.tvDefaultOlivia)
        rootShowing("Interview rescheduled")
        rootShowing("Maria was booked into Spring Hiring Day.")
        idleUntil { server("scheduling/get_init?candidate_id=1001").contains("2025-05-21T20:00:00Z") }
    }

    @Test
    fun cancellingAScheduledInterviewCancelsItOnTheServer() {
        scheduleFor("James Chen", "Yes, class C.")
        tapOn(main.getString(R.string.cancel_interview))
        idleUntil { shown<ai.paradox.olivia.fragment.scheduling.SchedulingCancelFragment>() != null }
        // the message James gets names the time as he reads it (the company's zone, US/Arizona)
        rootShowing("Hi James, your Phone Screen on May 12, 2025 at 9:00 AM MST has been cancelled.")
        tapLabelOf(shown<ai.paradox.olivia.fragment.scheduling.SchedulingCancelFragment>()!!.view, R.id.tvFooterCEMFilterApply)
        idleUntil { server("scheduling/get_init?candidate_id=1002").contains("\"itv_stage\":4") }
        rootShowing("Interview canceled")
        rootShowing("James's Phone Screen was cancelled.")
    }

    @Test
    fun completingTheScheduledInterviewFromTheNextStepMarksItDone() {
        openCandidate("James Chen", "Yes, class C.")
        idleUntil { !main.disableViewForLoading }
        // the interview banner names the scheduled interview's day and time in the user's zone
        val banner = shown<LeadDetailFragment>()!!.view!!.findViewById<android.widget.TextView>(R.id.tvInboxDetailDateTime)
        idleUntil { banner.isShown && banner.text.isNotEmpty() }
        org.junit.Assert.assertEquals("Monday, May 12 At 9:00 AM MST (AZ)", banner.text.toString())
        tapShown(shown<LeadDetailFragment>()!!.view!!.findViewById(R.id.rlCurrentStatus))
        tapOn("Interview complete")
        tapOn(main.getString(R.string.confirm))
        val interviews = (store("seed") as com.google.gson.JsonObject).getAsJsonObject("scheduling").getAsJsonArray("interviews")
        idleUntil { interviews.any { it.asJsonObject["lead_id"].asLong == 1002L && it.asJsonObject.has("completed_at") } }
    }

    /** The stand-in's stored data (read only). */
    private fun store(field: String): Any {
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        return store.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(store)
    }

    /** The calendar tab of the main screen (all calendars: the company keeps location calendars), then "My calendar". */
    private fun openCalendar(): CalendarFragment {
        // the tab takes taps once the main screen has loaded
        idleUntil { !main.isLoading() && !main.disableViewForLoading }
        tapOn("My Calendar")
        tapOn(main.getString(R.string.my_calendar))
        idleUntil { shown<CalendarFragment>() != null }
        return shown()!!
    }

    @Test
    fun calendarTabShowsTheDayInTheRecruitersTimeZone() {
        val calendar = openCalendar()
        idleUntil { calendar.view?.findViewById<android.widget.TextView>(R.id.tvTimeZoneName)?.text?.contains("MST") == true }
    }

    /** A finger's tap where [v] is drawn in the [list] that holds it: the day strip and a spinner's drop-down take taps as touches on their list. */
    private fun touch(v: View, list: View = generateSequence(v.parent as? View) { it.parent as? View }.first { it is androidx.recyclerview.widget.RecyclerView }) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val listAt = IntArray(2).also { list.getLocationInWindow(it) }
        val t = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            android.view.MotionEvent.obtain(t, t, action, at[0] - listAt[0] + v.width / 2f, at[1] - listAt[1] + v.height / 2f, 0)
                .also { list.dispatchTouchEvent(it) }.recycle()
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Opens the calendar, picks the day two days ahead and adds a block to it: returns the calendar and that day. */
    private fun addBlockTwoDaysAhead(): Pair<CalendarFragment, java.util.Date> {
        val calendar = openCalendar()
        val strip = calendar.view!!.findViewById<ai.paradox.olivia.calendarview.HorizontalCalendar>(R.id.hcCalendar)
        val days = { tree(strip).filter { it.id == R.id.tvDate && it.isShown }.map { it as android.widget.TextView } }
        idleUntil { days().size > 2 && !main.isLoading() }
        // the strip starts today: its third day is two days ahead, whatever the hour
        val day = days()[2]
        val label = day.text.toString()
        touch(day)
        assertTrue("picked ${strip.mSelected} for $label", ai.paradox.olivia.host.idleUntil(20_000) { strip.mSelected?.let { java.text.SimpleDateFormat("dd").format(it) } == label && !main.isLoading() })
        val picked = strip.mSelected!!
        tapView(calendar.view!!.findViewById(R.id.fabAddEvent))
        idleUntil { shown<ai.paradox.olivia.fragment.calendar.EventNewFragment>() != null }
        return calendar to picked
    }

    @Test
    fun aNewAvailabilityBlockOnADayAheadIsSavedWithTheCalendar() {
        val (calendar, day) = addBlockTwoDaysAhead()
        val picked = java.text.SimpleDateFormat("yyyy-MM-dd").format(day)
        tapLabelOf(shown<ai.paradox.olivia.fragment.calendar.EventNewFragment>()!!.view!!.findViewById(R.id.rlAvailabelTimeBanner), R.id.tvActionBarAction)
        idleUntil { calendar.view!!.findViewById<View>(R.id.tvSaveCalendar).isShown }
        tapLabelOf(calendar.view, R.id.tvSaveCalendar)
        val blocks = (store("seed") as com.google.gson.JsonObject).getAsJsonObject("scheduling").getAsJsonArray("availability")
        idleUntil { blocks.any { it.asJsonObject["cal_owner_user_id"]?.asLong == 101L && it.asJsonObject["start"]?.asString?.startsWith("$picked 09:00") == true } }
    }

    /** Opens the spinner [s] and touches its row [label] in the list that drops down, as a finger does. */
    private fun pick(s: android.widget.Spinner, label: String) {
        tapView(s)
        val row = rootShowing(label).let { ai.paradox.olivia.host.viewShowing(it, label)!! }
        touch(row, generateSequence(row.parent as? View) { it.parent as? View }.first { it is android.widget.ListView })
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /** I1: each change of a new block's start saves it to the day at once; deleting the block then takes it off the day. */
    @Test
    fun aNewAvailabilityBlockDeletedAfterItsStartChangedLeavesTheDay() {
        val calendar = addBlockTwoDaysAhead().first
        val block = shown<ai.paradox.olivia.fragment.calendar.EventNewFragment>()!!.view!!
        pick(block.findViewById(R.id.spinnerEventDatetimeFrom), "12:15am")
        pick(block.findViewById(R.id.spinnerEventDatetimeFrom), "12:45am")
        idleUntil { showing("12:45am - 9:30am") }
        // the block is titled with what it is open for
        assertTrue(showing("Available for"))
        tapLabelOf(block, R.id.tvEventDateTimeDelete)
        idleUntil { shown<ai.paradox.olivia.fragment.calendar.EventNewFragment>() == null }
        assertFalse(showing("12:45am - 9:30am"))
        assertFalse(calendar.view!!.findViewById<View>(R.id.tvSaveCalendar).isShown)
    }

    @Test
    fun locationCalendarsListTheirLocations() {
        idleUntil { !main.isLoading() && !main.disableViewForLoading }
        tapOn("My Calendar")
        tapOn("Tempe Bakery Interviews")
        idleUntil { shownRoots().flatMap { tree(it) }.any { it is android.widget.TextView && it.isShown && it.text.toString() == "Tempe Bakery" } }
    }

    @Test
    fun sharingTheCalendarAddsAndRemovesColleaguesAndKeepsItsHistory() {
        val calendar = openCalendar()
        tapView(calendar.view!!.findViewById(R.id.imgDotMore))
        tapOn(main.getString(R.string.view_edit_history))
        rootShowing("Sam Okafor")
        tapOn(main.getString(R.string.done))
        tapView(shown<CalendarFragment>()!!.view!!.findViewById(R.id.imgDotMore))
        tapOn(main.getString(R.string.share_your_calendar))
        idleUntil { shown<ShareYourCalendarFragment>() != null && showing("Sam Okafor") }
        // the search for colleagues to add opens
        tapOn("Add")
        idleUntil { shown<ai.paradox.olivia.fragment.calendar.AddTeamMemberFragment>() != null }
        tapLabelOf(shown<ai.paradox.olivia.fragment.calendar.AddTeamMemberFragment>()!!.view!!.findViewById(R.id.llFooter), R.id.tvFooterCEMFilterCancel)
        tapView(tree(shown<ShareYourCalendarFragment>()!!.view).first { it.id == R.id.ivClose && it.isShown })
        tapLabelOf(shown<ShareYourCalendarFragment>()!!.view!!.findViewById(R.id.layoutFooter), R.id.tvFooterCEMFilterApply)
        idleUntil { !server("settings/user_cal_perm/single").contains("Sam Okafor") }
        assertTrue(server("settings/user_cal_perm/edit_history?cal_owner_user_id=101").contains("Dana Reyes"))
    }

    @Test
    fun aSelfSchedulingRequestIsAssignedToTheBasicUserPickedUnderSettings() {
        scheduleMaria()
        tapOn("Interview")
        // Lena Ortiz, a basic user, joins the interview's attendees
        tapOn(main.getString(R.string.add_interviewer))
        idleUntil { shown<ai.paradox.olivia.fragment.scheduling.SchedulingAttendeesFragment>() != null }
        val attendees = { shown<ai.paradox.olivia.fragment.scheduling.SchedulingAttendeesFragment>()!!.view!! }
        idleUntil { ai.paradox.olivia.host.viewShowing(attendees(), "Lena Ortiz") != null }
        ai.paradox.olivia.host.tap(attendees(), "Lena Ortiz")
        tapLabelOf(attendees().findViewById(R.id.layoutAction), R.id.tvFooterCEMFilterApply)
        // the settings tab: she is asked to pick the time with the candidate
        tapOn(main.getString(R.string.settings))
        val setting = { tree(shown<ai.paradox.olivia.fragment.scheduling.AdvanceSettingFragment>()?.view)
            .filterIsInstance<ai.paradox.olivia.fragment.scheduling.view.setting.HaveAttendeeScheduleItvSettingView>().firstOrNull() }
        idleUntil { setting()?.findViewById<View>(R.id.swSettingToggle)?.let { it.isShown && it.isEnabled } == true }
        // the private calendar event option says what it is for
        assertTrue(showing("Mark this interview's calendar event as private"))
        tapView(setting()!!.findViewById(R.id.swSettingToggle))
        idleUntil { setting()!!.findViewById<View>(R.id.selectView).isShown }
        tapView(setting()!!.findViewById(R.id.selectView))
        idleUntil { shown<ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment>() != null }
        ai.paradox.olivia.host.tap(shown<ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment>()!!.view, "Lena Ortiz")
        tapLabelOf(shown<ai.paradox.olivia.fragment.scheduling.SchedulingDetailFragment>()!!.view, R.id.tvDefaultOlivia)
        val interviews = (store("seed") as com.google.gson.JsonObject).getAsJsonObject("scheduling").getAsJsonArray("interviews")
        idleUntil { interviews.any { it.asJsonObject["attendee_schedule_id"]?.asString == "u_103" } }
    }
}

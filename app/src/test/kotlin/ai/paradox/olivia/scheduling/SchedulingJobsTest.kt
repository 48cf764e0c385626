package ai.paradox.olivia.scheduling

import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.host.FakeAndroidKeyStore
import ai.paradox.olivia.fragment.calendar.CalendarFragment
import ai.paradox.olivia.fragment.calendar.AllCalendarFragment
import ai.paradox.olivia.fragment.calendar.UserCalendarFragment
import ai.paradox.olivia.common.enums.MyCalendarEnum
import ai.paradox.olivia.model.base.BaseCommonModel
import ai.paradox.olivia.fragment.calendar.GrantedUsersFragment
import ai.paradox.olivia.fragment.calendar.ShareYourCalendarFragment
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.dialog.ConfirmStatusUpdateFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.NextStepFragment
import ai.paradox.olivia.fragment.scheduling.SchedulingCancelFragment
import ai.paradox.olivia.fragment.scheduling.SchedulingFragment
import ai.paradox.olivia.fragment.scheduling.SchedulingRecordVideoFragment
import ai.paradox.olivia.fragment.scheduling.SchedulingEventFragment
import ai.paradox.olivia.fragment.scheduling.PrepInstructionFragment
import ai.paradox.olivia.fragment.scheduling.InterviewPrepPopupFragment
import ai.paradox.olivia.fragment.scheduling.SchedulingDetailFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.EventSelectFragment
import ai.paradox.olivia.fragment.scheduling.SchedulingSectionFragment
import ai.paradox.olivia.fragment.scheduling.SchedulingSummaryFragment
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.model.candidatedetail.CandidateDetail
import ai.paradox.olivia.stubserver.StubServer
import ai.paradox.olivia.utils.AppPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Interview scheduling: opening it for a candidate (E1), a standard interview (E2), assigning it as a task (E3), its prep instructions (E4), event booking (E5), a recorded interview (E6), cancelling (E7) and completing (E8) an interview, and calendars: the recruiter's (I1), colleagues' (I2) and sharing one's own (I3), signed in as the seed's recruiter. */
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
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stopServer() {
        closeAppWindows()
        server.stop()
        org.koin.core.context.stopKoin()
    }

    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) =
        assertTrue("timed out", ai.paradox.olivia.host.idleUntil(timeoutMs, done))

    private fun allFragments(fm: androidx.fragment.app.FragmentManager = main.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private inline fun <reified F : Fragment> shown(): F? = allFragments().filterIsInstance<F>().lastOrNull { it.view != null }

    private fun server(method: String, path: String, form: String? = null): String {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer seed-session-101")
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        return c.inputStream.bufferedReader().readText()
    }

    /** The app's way in to scheduling for a candidate (the profile's Interview action). */
    private fun schedule(leadId: String) = main.showActionInterview(CandidateDetail().apply { id = leadId })

    @Test
    fun schedulingOffersTheInterviewKindsForAnUnscheduledCandidate() {
        schedule("1001")
        idleUntil { texts(shown<SchedulingSectionFragment>()?.view).contains("Recorded Interview") }
        assertTrue(texts(shown<SchedulingSectionFragment>()?.view).contains("Interview"))
    }

    @Test
    fun spamCandidateGetsAWarningInsteadOfScheduling() {
        server("PUT", "cem/lead/1004", "status=5")
        schedule("1004")
        val warning = main.getString(R.string.candidate_is_marked_as_spam)
        idleUntil { allFragments().filterIsInstance<DialogFragment>().any { texts(it.dialog?.window?.decorView).contains(warning) } }
        assertNull(shown<SchedulingFragment>())
    }

    /** Clicks the row that shows [text]: the nearest clickable view around that text. */
    private fun clickText(root: View, text: String) {
        fun leaf(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { leaf(g.getChildAt(it)) } }
        generateSequence(leaf(root)) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    @Test
    fun sendingARecordedInterviewLeavesTheCandidateARequest() {
        schedule("1001")
        idleUntil { texts(shown<SchedulingSectionFragment>()?.view).contains("Recorded Interview") }
        clickText(shown<SchedulingSectionFragment>()!!.view!!, "Recorded Interview")
        idleUntil { shown<SchedulingRecordVideoFragment>() != null }
        shown<SchedulingRecordVideoFragment>()!!.view!!.findViewById<View>(R.id.tvRecordVideo).performClick()
        idleUntil { shown<EventSelectFragment>()?.view?.findViewById<RecyclerView>(R.id.rvSelectList)?.adapter?.itemCount == 1 }
        val list = shown<EventSelectFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rvSelectList).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        clickText(list, "Baker Video Questions")
        shown<SchedulingRecordVideoFragment>()!!.view!!.findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        idleUntil { server("GET", "scheduling/get_init?candidate_id=1001").let { it.contains("\"itv_kind\":3") && it.contains("Baker Video Questions") } }
    }

    /** Opens a standard interview for the candidate, lets [edit] fill it in and sends it with the screen's main button. */
    private fun sendStandardInterview(leadId: String, edit: () -> Unit = {}) {
        schedule(leadId)
        idleUntil { texts(shown<SchedulingSectionFragment>()?.view).contains("Interview") }
        clickText(shown<SchedulingSectionFragment>()!!.view!!, "Interview")
        idleUntil { shown<SchedulingDetailFragment>()?.view?.findViewById<View>(R.id.tvDefaultOlivia)?.isEnabled == true && !main.disableViewForLoading }
        edit()
        shown<SchedulingDetailFragment>()!!.view!!.findViewById<View>(R.id.tvDefaultOlivia).performClick()
    }

    @Test
    fun theChosenCandidatePrepGoesWithTheInterview() {
        sendStandardInterview("1001") {
            // The dropdown lists the preps loaded so far: reopen it until the company's prep is among them.
            idleUntil {
                val open = shown<InterviewPrepPopupFragment>()
                open?.list?.any { it.name == "What to bring" } == true || false.also {
                    open?.dismiss()
                    shown<PrepInstructionFragment>()?.view?.findViewById<View>(R.id.svCandidatePrep)?.performClick()
                }
            }
            val popup = shown<InterviewPrepPopupFragment>()!!
            val i = popup.list!!.indexOfFirst { it.name == "What to bring" }
            popup.onItemClick(popup.list!![i], i)
        }
        val interviews = (store("seed") as com.google.gson.JsonObject).getAsJsonObject("scheduling").getAsJsonArray("interviews")
        idleUntil { interviews.any { it.asJsonObject["itv_prep_data"]?.toString() == "{\"itv_prep_candidate_id\":91}" } }
    }

    @Test
    fun sendingAStandardInterviewLeavesTheCandidateTimesToPick() {
        sendStandardInterview("1001")
        idleUntil { server("GET", "scheduling/get_init?candidate_id=1001").let { it.contains("\"itv_stage\":2") && it.contains("Phone Interview") } }
    }

    @Test
    fun withAttendeeSchedulingTheRequestIsAssignedAsATask() {
        val scheduling = (store("seed") as com.google.gson.JsonObject).getAsJsonObject("scheduling")
        scheduling.add("default_scheduling_setting", com.google.gson.JsonParser.parseString("{\"have_attendee_schedule\":true,\"attendee_schedule_ids\":[\"7\"]}"))
        sendStandardInterview("1001")
        idleUntil { scheduling.getAsJsonArray("interviews").any { it.asJsonObject["attendee_schedule_id"]?.asString == "7" } }
    }

    @Test
    fun bookingAnEventSessionSchedulesTheCandidateIntoIt() {
        schedule("1001")
        idleUntil { texts(shown<SchedulingSectionFragment>()?.view).contains("Event") }
        clickText(shown<SchedulingSectionFragment>()!!.view!!, "Event")
        idleUntil { shown<SchedulingEventFragment>() != null }
        shown<SchedulingEventFragment>()!!.view!!.findViewById<View>(R.id.tvEventSelect).performClick()
        idleUntil { shown<EventSelectFragment>()?.view?.findViewById<RecyclerView>(R.id.rvSelectList)?.adapter?.itemCount == 1 }
        clickText(shown<EventSelectFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rvSelectList).apply { measure(0, 0); layout(0, 0, 1000, 2000) }, "Spring Hiring Day")
        val sessions = { shown<SchedulingEventFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rCVSessions) }
        idleUntil { sessions().adapter?.itemCount == 1 }
        clickText(sessions().apply { measure(0, 0); layout(0, 0, 1000, 2000) }, "Morning session")
        shown<SchedulingEventFragment>()!!.view!!.findViewById<View>(R.id.tvDefaultOlivia).performClick()
        idleUntil { server("GET", "scheduling/get_init?candidate_id=1001").let { it.contains("\"itv_kind\":2") && it.contains("Spring Hiring Day") } }
    }

    @Test
    fun cancellingAScheduledInterviewCancelsItOnTheServer() {
        schedule("1002")
        idleUntil { shown<SchedulingSummaryFragment>()?.view?.findViewById<View>(R.id.tvNeverMind) != null }
        shown<SchedulingSummaryFragment>()!!.view!!.findViewById<View>(R.id.tvNeverMind).performClick()
        idleUntil { shown<SchedulingCancelFragment>() != null }
        val cancel = shown<SchedulingCancelFragment>()!!.view!!
        assertTrue(texts(cancel).any { it.contains("Phone Screen") })
        cancel.findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        idleUntil { server("GET", "scheduling/get_init?candidate_id=1002").contains("\"itv_stage\":4") }
    }

    /** The stand-in's stored data, as its admin would change it. */
    private fun store(field: String): Any {
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        return store.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(store)
    }

    @Test
    fun completingTheInterviewFromTheNextStepMarksItDone() {
        val company = (store("companies") as com.google.gson.JsonArray)[0].asJsonObject
        company.getAsJsonObject("settings").addProperty("candidate_journey_on", true)
        val journey = (store("seed") as com.google.gson.JsonObject).getAsJsonArray("journeys")[0].asJsonObject
        journey.getAsJsonArray("stages")[1].asJsonObject.addProperty("stage_type", 2)
        journey.getAsJsonArray("next_steps").add(com.google.gson.JsonParser.parseString(
            "{\"id\":64,\"from_status_id\":521,\"button_label\":\"Interview complete\",\"action\":4}"))
        (store("leads") as com.google.gson.JsonArray).first { it.asJsonObject["id"].asLong == 1002L }.asJsonObject.addProperty("journey_status_id", 521)
        ai.paradox.olivia.utils.FragmentUtil.callFragmentByResId(main, LeadDetailFragment.newInstance(null, 0, 1002L, 0), R.id.containerNoFooter)
        idleUntil { texts(shown<LeadDetailFragment>()?.view).any { it.contains("James Chen") } && !main.disableViewForLoading }
        shown<LeadDetailFragment>()!!.view!!.findViewById<View>(R.id.rlCurrentStatus).performClick()
        val steps = { shown<NextStepFragment>()?.view?.findViewById<ViewGroup>(R.id.llStatusNextStep) }
        idleUntil { texts(steps()).contains("Interview complete") }
        clickText(steps()!!, "Interview complete")
        idleUntil { shown<ConfirmStatusUpdateFragment>() != null }
        shown<ConfirmStatusUpdateFragment>()!!.binding!!.layoutAction!!.tvFooterCEMFilterApply.performClick()
        idleUntil { server("GET", "scheduling/get_init?candidate_id=1002").contains("\"itv_stage\":4") }
    }

    @Test
    fun removingAColleagueFromTheSharedCalendarStoresIt() {
        ShareYourCalendarFragment.newInstance().navigationFragment(main)
        val managers = { allFragments().filterIsInstance<GrantedUsersFragment>().firstNotNullOfOrNull { f ->
            f.view?.findViewById<RecyclerView>(R.id.rvGrantedUsers)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } }
        idleUntil { managers() != null }
        val list = managers()!!.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        assertTrue(texts(list).contains("Sam Okafor"))
        list.getChildAt(0).findViewById<View>(R.id.ivClose).performClick()
        shown<ShareYourCalendarFragment>()!!.view!!.findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        idleUntil { !server("GET", "settings/user_cal_perm/single").contains("Sam Okafor") }
    }

    @Test
    fun aColleaguesSharedCalendarIsListedUnderAllCalendars() {
        val perms = (store("seed") as com.google.gson.JsonObject).getAsJsonObject("scheduling").getAsJsonArray("calendar_permissions")
        perms.add(com.google.gson.JsonParser.parseString("{\"user_id\":102,\"granted_user_id\":101,\"access_level\":1}"))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { main.myCalendarTab(); shown<AllCalendarFragment>() != null }
        val all = shown<AllCalendarFragment>()!!
        @Suppress("UNCHECKED_CAST")
        val rows = (all.view!!.findViewById<RecyclerView>(R.id.rclMyCalendar).adapter as ai.paradox.olivia.adapter.base.BaseAdapter<BaseCommonModel>).dataList
        val users = rows.indexOfFirst { it.bType == MyCalendarEnum.AllCalendar.USER_CALENDAR.ordinal }
        all.onItemClick(rows[users], users)
        idleUntil { shown<UserCalendarFragment>()?.view?.findViewById<RecyclerView>(R.id.rclMyCalendar)?.adapter?.itemCount == 1 }
        val list = shown<UserCalendarFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rclMyCalendar).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        assertTrue(texts(list).contains("Sam Okafor"))
    }

    @Test
    fun calendarTabShowsTheDayInTheRecruitersTimeZone() {
        idleUntil { main.myCalendarTab(); shown<CalendarFragment>() != null }
        idleUntil { shown<CalendarFragment>()?.view?.findViewById<TextView>(R.id.tvTimeZoneName)?.text?.contains("MST") == true }
    }
}

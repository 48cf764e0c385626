package ai.paradox.olivia.candidates.more

import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.menu.MenuAdapter
import ai.paradox.olivia.host.FakeAndroidKeyStore
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.fragment.candidateMobility.CandidateMobilityDetailFragment
import ai.paradox.olivia.fragment.candidateMobility.CandidateMobilityFragment
import ai.paradox.olivia.fragment.candidateMobility.MobilityJobSelectFragment
import ai.paradox.olivia.fragment.candidateMobility.MobilityLocationSelectFragment
import ai.paradox.olivia.fragment.interview.MessageScheduleFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.lead.LookupFragment
import ai.paradox.olivia.fragment.lead.MenuActionHandler
import ai.paradox.olivia.fragment.lead.ShareFragment
import ai.paradox.olivia.fragment.lead.StartVideoFragment
import ai.paradox.olivia.fragment.lead.WatchFragment
import ai.paradox.olivia.fragment.lead.tabs.AssessmentTabFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.EditCandidateFragment
import ai.paradox.olivia.fragment.lead.SelectPhoneCountryFragment
import ai.paradox.olivia.custom.TelPhoneInputCustomView
import ai.paradox.olivia.fragment.lead.tabs.event.EventTabFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppFragment
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.stubserver.StubServer
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.InternalStorage
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A candidate's side jobs from the profile menu, the tabs and the chat: lookup, video meeting, watchers, scheduled messages, events, moving to a job. */
@RunWith(RobolectricTestRunner::class)
class CandidateMoreJobsTest {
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

    private inline fun <reified F : Fragment> shown(): F? =
        main.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.view != null }

    private fun recycler(f: Fragment?, id: Int) = f?.view?.findViewById<RecyclerView>(id)

    private fun laidOut(list: RecyclerView?) = list?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }

    /** Home menu "Inbox", then the candidate's row: the candidate detail, as CandidateJobsTest opens it. */
    private fun openCandidate(name: String): LeadDetailFragment {
        idleUntil { (recycler(shown<MenuFragment>(), R.id.rvMenuList)?.adapter?.itemCount ?: 0) > 0 }
        val menuFragment = shown<MenuFragment>()!!
        val sections = (recycler(menuFragment, R.id.rvMenuList)!!.adapter as MenuAdapter).list
        val inbox = sections.indexOfFirst { it.name == "Inbox" }
        menuFragment.onItemClick(sections[inbox], inbox)
        idleUntil { (recycler(shown<LeadFragment>(), R.id.rCVInbox)?.adapter?.itemCount ?: 0) > 0 }
        val list = laidOut(recycler(shown<LeadFragment>(), R.id.rCVInbox))!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }
        idleUntil { !main.disableViewForLoading }
        row.findViewById<View>(R.id.cllInboxItem).performClick()
        idleUntil { shown<LeadDetailFragment>() != null && InternalStorage.getCandidateDetail(main)?.name == name }
        return shown()!!
    }

    /** The profile menu's action, through the handler LeadDetailFragment gives the menu. */
    private fun profileMenu(detail: LeadDetailFragment, action: ActionProfileOption) =
        MenuActionHandler(InternalStorage.getCandidateDetail(main), detail, false).onItemClick(action.ordinal)

    private fun serverGet(path: String): String {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer seed-session-101")
        return c.inputStream.bufferedReader().readText()
    }

    private fun browsed(): String? = shadowOf(main).nextStartedActivity?.dataString

    @Test
    fun lookupOpensAWebSearchForTheCandidate() {
        profileMenu(openCandidate("Maria Lopez"), ActionProfileOption.ACTION_LOOKUP)
        idleUntil { (recycler(shown<LookupFragment>(), R.id.rCVActionLookup)?.adapter?.itemCount ?: 0) > 0 }
        val grid = laidOut(recycler(shown<LookupFragment>(), R.id.rCVActionLookup))!!
        // the grid's first source is Google
        grid.getChildAt(0).performClick()
        val url = browsed()!!
        assertTrue(url, url.contains("google") && url.contains("Maria"))
    }

    @Test
    fun startVideoCreatesAMeetingAndOpensItsOrganizerPage() {
        openCandidate("Maria Lopez")
        // the profile popup's video button shows the dialog on the activity
        StartVideoFragment.newInstance(InternalStorage.getCandidateDetail(main)).show(main.supportFragmentManager, "")
        idleUntil { shown<StartVideoFragment>() != null }
        shown<StartVideoFragment>()!!.view!!.findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        var url: String? = null
        idleUntil { url = url ?: browsed(); url != null }
        assertTrue(url!!, url!!.contains("/meeting/1?role=organizer"))
    }

    @Test
    fun watchAddsAColleagueFoundBySearch() {
        profileMenu(openCandidate("Maria Lopez"), ActionProfileOption.ACTION_WATCHER_ON)
        idleUntil { texts(laidOut(recycler(shown<WatchFragment>(), R.id.rcvWatcher))).contains("Dana Reyes") }
        val watch = shown<WatchFragment>()!!.view!!
        watch.findViewById<EditText>(R.id.edtSearchInput).setText("sam")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        idleUntil { texts(laidOut(recycler(shown<WatchFragment>(), R.id.rcvWatcher))).contains("Sam Okafor") }
        recycler(shown<WatchFragment>(), R.id.rcvWatcher)!!.getChildAt(0).performClick()
        watch.findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        idleUntil { serverGet("lead_watcher/get_lead_watcher?lead_id=1001").contains("Sam Okafor") }
        assertTrue(serverGet("lead_watcher/get_lead_watcher?lead_id=1001").contains("Dana Reyes"))
    }

    @Test
    fun shareWithAColleagueKeepsTheMessageAsANote() {
        profileMenu(openCandidate("Maria Lopez"), ActionProfileOption.ACTION_SHARE)
        idleUntil { shown<ShareFragment>() != null }
        val share = shown<ShareFragment>()!!.view!!
        // the search field is the last child of the chip row
        val chips = share.findViewById<ViewGroup>(R.id.chipLayoutShare)
        (chips.getChildAt(chips.childCount - 1) as EditText).setText("sam")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        idleUntil { texts(laidOut(share.findViewById(R.id.rCVShareUsers))).contains("Sam Okafor") }
        share.findViewById<RecyclerView>(R.id.rCVShareUsers).getChildAt(0).performClick()
        share.findViewById<View>(R.id.rGShareIncludeNote).performClick()
        share.findViewById<EditText>(R.id.edtShareNote).setText("Strong baker, worth a call.")
        share.findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        idleUntil { serverGet("cem/lead_note?lead_id=1001").contains("Strong baker, worth a call.") }
    }

    @Test
    fun applicationsListOnlyThisPersonsApplications() {
        val detail = openCandidate("Maria Lopez")
        // the detail header's applications button
        detail.view!!.findViewById<View>(R.id.rlMultiApp).performClick()
        idleUntil { texts(laidOut(recycler(shown<MultiAppFragment>(), R.id.rCVMultiApps))).contains("Baker") }
        val rows = texts(recycler(shown<MultiAppFragment>(), R.id.rCVMultiApps))
        assertTrue(rows.toString(), rows.contains("Tempe Bakery") && !rows.contains("Delivery Driver"))
    }

    @Test
    fun assessmentsTabShowsTheCandidatesResults() {
        openCandidate("Maria Lopez")
        val tab = AssessmentTabFragment.newInstance(InternalStorage.getCandidateDetail(main), 0)
        main.supportFragmentManager.beginTransaction().add(R.id.containerNoFooter, tab).commitNow()
        idleUntil { texts(laidOut(recycler(tab, R.id.rclAssessment))).any { it.contains("Food Safety Basics") } }
    }

    @Test
    fun schedulingAMessageStoresItForTheCandidate() {
        openCandidate("Maria Lopez")
        // the chat composer's schedule token opens this with the typed text
        MessageScheduleFragment.newInstance("See you Monday at 9.", 1001, 0, 1)
            .let { main.supportFragmentManager.beginTransaction().add(R.id.containerNoFooter, it).commitNow() }
        shown<MessageScheduleFragment>()!!.view!!.findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        idleUntil { serverGet("cem/lead_schedule_message?lead_id=1001").contains("See you Monday at 9.") }
    }

    @Test
    fun eventsTabSplitsRegistrationsIntoUpcomingAndPast() {
        openCandidate("Maria Lopez")
        val tab = EventTabFragment.newInstance(InternalStorage.getCandidateDetail(main))
        main.supportFragmentManager.beginTransaction().add(R.id.containerNoFooter, tab).commitNow()
        idleUntil { texts(laidOut(recycler(tab, R.id.rvPastEvent))).contains("Winter Open House") }
        val upcoming = texts(laidOut(recycler(tab, R.id.rvUpcomingEvent)))
        assertTrue(upcoming.toString(), upcoming.contains("Campus Day at ASU") && !upcoming.contains("Winter Open House"))
    }

    /** A fragment shown inside another one (its child fragment manager). */
    private inline fun <reified F : Fragment> nested(): F? =
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().lastOrNull { it.view != null }

    /** Clicks the row of a list that shows [text] (or the row's view [part]). */
    private fun clickRow(list: RecyclerView?, text: String, part: Int = View.NO_ID) =
        laidOut(list)!!.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.first { text in texts(it) } }
            .let { if (part == View.NO_ID) it else it.findViewById(part) }.performClick()

    @Test
    fun inviteToApplyOpensAnApplicationForTheChosenJobAndLocation() {
        profileMenu(openCandidate("Maria Lopez"), ActionProfileOption.ACTION_MOVE_TO_JOB)
        // the candidate's own location comes preselected
        idleUntil { texts(nested<CandidateMobilityDetailFragment>()?.view?.findViewById(R.id.svLocation)).contains("Tempe Bakery") }
        val detail = nested<CandidateMobilityDetailFragment>()!!.view!!
        detail.findViewById<View>(R.id.svLocation).findViewById<View>(R.id.etValue).performClick()
        idleUntil { texts(laidOut(recycler(shown<MobilityLocationSelectFragment>(), R.id.rvLocation))).contains("Mesa Distribution Center") }
        clickRow(recycler(shown<MobilityLocationSelectFragment>(), R.id.rvLocation), "Mesa Distribution Center", R.id.lnTextContent)
        idleUntil { detail.findViewById<View>(R.id.svJob).findViewById<View>(R.id.etValue).isEnabled }
        detail.findViewById<View>(R.id.svJob).findViewById<View>(R.id.etValue).performClick()
        idleUntil { texts(laidOut(recycler(shown<MobilityJobSelectFragment>(), R.id.rcvMobilityJob))).contains("Delivery Driver") }
        clickRow(recycler(shown<MobilityJobSelectFragment>(), R.id.rcvMobilityJob), "Delivery Driver")
        shown<CandidateMobilityFragment>()!!.view!!.findViewById<View>(R.id.llFooter).findViewById<View>(R.id.tvDefaultOlivia).performClick()
        idleUntil { serverGet("cem/lead/get_candidates_by_profile_v2?candidate_profile_id=5001").contains("Delivery Driver") }
    }

    @Test
    fun pickingACountryForTheCandidatesPhoneSetsItsDialCode() {
        profileMenu(openCandidate("Maria Lopez"), ActionProfileOption.ACTION_EDIT_INFO)
        idleUntil { shown<EditCandidateFragment>() != null }
        val phone = shown<EditCandidateFragment>()!!.view!!.findViewById<View>(R.id.edtActionEditPhone).findViewById<TelPhoneInputCustomView>(R.id.tpiValue)
        phone.findViewById<View>(R.id.llCountry).performClick()
        idleUntil { (nested<SelectPhoneCountryFragment>() ?: shown<SelectPhoneCountryFragment>())?.view != null }
        val picker = (nested<SelectPhoneCountryFragment>() ?: shown<SelectPhoneCountryFragment>())!!.view!!
        idleUntil { texts(laidOut(picker.findViewById(R.id.rvSelectList))).any { "Mexico" in it } }
        clickRow(picker.findViewById(R.id.rvSelectList), texts(picker.findViewById(R.id.rvSelectList)).first { "Mexico" in it })
        idleUntil { phone.findViewById<TextView>(R.id.tvCallingCode).text.toString() == "+52" }
    }
}

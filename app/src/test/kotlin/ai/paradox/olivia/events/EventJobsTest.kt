package ai.paradox.olivia.events

import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.host.FakeAndroidKeyStore
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.common.extensions.navigationFragment
import ai.paradox.olivia.fragment.career_fair_mode.CfmCandidateSummaryFragment
import ai.paradox.olivia.fragment.career_fair_mode.CfmCheckInMethodFragment
import ai.paradox.olivia.fragment.career_fair_mode.CfmSearchForCandidateFragment
import ai.paradox.olivia.fragment.events.EvContentFragment
import ai.paradox.olivia.fragment.events.ev_detail.dashboard.EvDbCareerFairModeFragment
import ai.paradox.olivia.fragment.events.ev_detail.dashboard.EvDetailDashboardFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.EventFilter
import ai.paradox.olivia.model.menu.MenuSection
import ai.paradox.olivia.model.myjob.SearchBarCustomView
import ai.paradox.olivia.stubserver.StubServer
import ai.paradox.olivia.utils.AppPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Events (L) and career fair mode (M), signed in as the seed's recruiter against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EventJobsTest {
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

    /** The fragments shown, with those they hold (the dashboard's tiles, full-screen mode's steps). */
    private fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + (if (it.isAdded) all(it.childFragmentManager) else emptyList()) }

    private inline fun <reified F : Fragment> shown(): F? =
        all(main.supportFragmentManager).filterIsInstance<F>().lastOrNull { it.view != null }

    /** Lays a list out in a tall frame, so that all its rows are bound. */
    private fun <V : View> laidOut(list: V?) = list?.apply { measure(0, 0); layout(0, 0, 1000, 6000) }

    private fun serverGet(path: String): String {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer seed-session-101")
        return c.inputStream.bufferedReader().readText()
    }

    private fun row(list: RecyclerView, name: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }

    /** The user's way in: All apps -> Events. */
    private fun openEvents(): EvContentFragment {
        // the home menu has loaded (the session and company are set) before the user goes on
        idleUntil { (shown<MenuFragment>()?.view?.findViewById<RecyclerView>(R.id.rvMenuList)?.adapter?.itemCount ?: 0) > 0 }
        main.onMenuClick(MenuSection().apply { key = Menu.AllAppType.EVENT.value })
        idleUntil { (shown<EvContentFragment>()?.view?.findViewById<RecyclerView>(R.id.rcvEvContent)?.adapter?.itemCount ?: 0) > 0 }
        return shown()!!
    }

    @Test
    fun eventsListShowsUpcomingEventsAndRsvpIsStored() {
        val content = openEvents()
        val list = laidOut(content.view!!.findViewById<RecyclerView>(R.id.rcvEvContent))!!
        val shownTexts = texts(list)
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Spring Hiring Fair", "Campus Day at ASU")))
        // past and cancelled events are not in the upcoming list
        assertFalse(shownTexts.toString(), shownTexts.any { it == "Winter Open House" || it == "Summer Tasting Day" })
        // RSVP: the row's status button, then "Going" in its drop-down
        row(list, "Spring Hiring Fair").findViewById<View>(R.id.lnStatus).performClick()
        idleUntil { shown<SelectPopupFragment>() != null }
        val popup = shown<SelectPopupFragment>()!!
        val going = popup.list!!.indexOfFirst { it.id == EventsEnum.AttendeeRSVPStatus.GOING.getKey() }
        popup.onItemClick(popup.list!![going], going)
        // the user's own answer (another attendee of the seed has already answered "going")
        idleUntil { com.google.gson.JsonParser.parseString(serverGet("settings/event/601")).asJsonObject["rsvp_status"]?.toString() == "1" }
    }

    /** L2: the list's filter, Event venue, one venue picked and applied: the list keeps that venue's events alone. */
    @Test
    fun eventFilterByVenueShowsOnlyThatVenuesEvents() {
        val content = openEvents()
        content.view!!.findViewById<View>(R.id.llFilter).performClick()
        val filter = { shown<ai.paradox.olivia.fragment.events.filter.EventFilterFragment>()?.view }
        val attributes = { laidOut(filter()?.findViewById<RecyclerView>(R.id.rcvFilter)) }
        val venue = main.getString(R.string.event_venue)
        idleUntil { attributes()?.let { texts(it).contains(venue) } == true }
        row(attributes()!!, venue).performClick()
        val venues = { laidOut(shown<ai.paradox.olivia.fragment.events.filter.EvApiFilterFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVCEMFilterJobs)) }
        idleUntil { venues()?.let { texts(it).containsAll(listOf("Arizona State University", "Tempe Bakery")) } == true }
        row(venues()!!, "Arizona State University").performClick()
        val rows = content.view!!.findViewById<RecyclerView>(R.id.rcvEvContent)
        val before = rows.adapter!!.itemCount
        filter()!!.findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        // the filtered first page has come before the list is laid out (a layout would ask for the next page)
        idleUntil { rows.adapter!!.itemCount != before }
        val list = { texts(laidOut(rows)) }
        idleUntil { list().let { it.contains("Campus Day at ASU") && !it.contains("Spring Hiring Fair") && !it.contains("New Hire Orientation") } }
    }

    @Test
    fun openingEventShowsItsDashboard() {
        val list = laidOut(openEvents().view!!.findViewById<RecyclerView>(R.id.rcvEvContent))!!
        row(list, "Campus Day at ASU").performClick()
        val tiles = openedDashboard()
        // the event's status, date and location tiles
        idleUntil { texts(laidOut(tiles)).any { it.contains("Arizona State University") } }
    }

    /** The dashboard's tiles, once the event's detail has come. */
    private fun openedDashboard(): RecyclerView {
        idleUntil { shown<EvDetailDashboardFragment>()?.view?.findViewById<RecyclerView>(R.id.rclContent)?.adapter != null }
        return laidOut(shown<EvDetailDashboardFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rclContent))!!
    }

    /** Career fair mode: the dashboard's tile opens the check-in method, then its search for a registered candidate. */
    private fun searchInCareerFairMode(keyword: String): CfmSearchForCandidateFragment {
        val list = laidOut(openEvents().view!!.findViewById<RecyclerView>(R.id.rcvEvContent))!!
        row(list, "Campus Day at ASU").performClick()
        val tiles = openedDashboard()
        idleUntil { laidOut(tiles); shown<EvDbCareerFairModeFragment>() != null }
        shown<EvDbCareerFairModeFragment>()!!.view!!.findViewById<View>(R.id.itemCareerFairMode).performClick()
        idleUntil { shown<CfmCheckInMethodFragment>() != null }
        val method = shown<CfmCheckInMethodFragment>()!!
        assertTrue(texts(method.view).toString(), texts(method.view).contains("Campus Day at ASU"))
        method.view!!.findViewById<View>(R.id.itemSearchForCandidate).performClick()
        idleUntil { shown<CfmSearchForCandidateFragment>() != null }
        val search = shown<CfmSearchForCandidateFragment>()!!
        search.view!!.findViewById<SearchBarCustomView>(R.id.sbvSearchBar).editText!!.setText(keyword)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return search
    }

    private fun results(search: CfmSearchForCandidateFragment) = laidOut(search.view!!.findViewById<ViewGroup>(R.id.rvSearchResult))!!

    @Test
    fun careerFairModeSearchFindsRegisteredCandidate() {
        val search = searchInCareerFairMode("lopez")
        idleUntil { texts(results(search)).contains("Maria Lopez") }
        assertFalse(texts(results(search)).contains("James Chen"))
    }

    @Test
    fun careerFairModeSummaryChecksCandidateIn() {
        val search = searchInCareerFairMode("maria")
        idleUntil { texts(results(search)).contains("Maria Lopez") }
        val row = (0 until results(search).childCount).map { results(search).getChildAt(it) }.first { texts(it).contains("Maria Lopez") }
        row.performClick()
        idleUntil { shown<CfmCandidateSummaryFragment>()?.view?.findViewById<View>(R.id.btnCheckIn)?.isShown == true }
        shown<CfmCandidateSummaryFragment>()!!.view!!.findViewById<View>(R.id.btnCheckIn).performClick()
        idleUntil { serverGet("cem/lead/1001?lead_type=event&type_id=602").contains("\"checked_in\":true") }
    }

    /** The list's month titles: a title where the month changes, none before the first month, and one when a later page starts a new month. */
    @Test
    fun eventListAddsMonthTitlesWhereTheMonthChanges() {
        fun page(vararg months: String) = EventFilter().apply { events = months.map { m -> Event().apply { eventMonth = m } } }
        val title = EventsEnum.EventItemType.MONTH_TITLE.ordinal
        val first = page("2030-04", "2030-04", "2030-05").getListEvent(null)
        assertEquals(listOf("2030-04", "2030-04", "2030-05", "2030-05"), first.map { it.eventMonth })
        assertEquals(listOf(false, false, true, false), first.map { it.getBType() == title })
        val next = page("2030-05", "2030-06").getListEvent("2030-05")
        assertEquals(listOf(false, true, false), next.map { it.getBType() == title })
    }

    /** The event's tab bar (on a phone, the dashboard header's menu icon opens it), then one of its tabs. */
    private fun openEventTab(tab: EventsEnum.EventDetailNavigation, event: String = "Campus Day at ASU") {
        val list = laidOut(openEvents().view!!.findViewById<RecyclerView>(R.id.rcvEvContent))!!
        row(list, event).performClick()
        openedDashboard()
        shown<EvDetailDashboardFragment>()!!.view!!.findViewById<View>(R.id.imgPrefix).performClick()
        val name = main.getString(tab.nameResId)
        fun tabs() = laidOut(shown<ai.paradox.olivia.fragment.events.ev_detail.EvDetailNavigationBarFragment>()?.view?.findViewById<RecyclerView>(R.id.rcvEvDetail))
        idleUntil { tabs()?.let { texts(it).contains(name) } == true }
        row(tabs()!!, name).findViewById<View>(R.id.llMenuContent).performClick()
    }

    @Test
    fun eventJobsTabListsTheEventsJobs() {
        openEventTab(EventsEnum.EventDetailNavigation.JOB)
        val jobs = { shown<ai.paradox.olivia.fragment.events.ev_detail.job.EvDetailJobFragment>()?.view }
        idleUntil { texts(laidOut(jobs()?.findViewById<RecyclerView>(R.id.rvJobList))).containsAll(listOf("Baker", "Delivery Driver")) }
        idleUntil { jobs()!!.findViewById<TextView>(R.id.tvJobCount).text.startsWith("2 ") }
    }

    @Test
    fun promotionsTabShowsTheEventsTextToApplyNumberAndKeyword() {
        openEventTab(EventsEnum.EventDetailNavigation.PROMOTIONS)
        val promo = { shown<ai.paradox.olivia.fragment.events.ev_detail.promotions.EvDetailPromotionFragment>()?.view }
        idleUntil { texts(laidOut(promo()?.findViewById<RecyclerView>(R.id.rvPhoneAndKey))).containsAll(listOf("(480) 555-0160", "ASUJOBS")) }
    }

    @Test
    fun teamTabRemovesAMemberAndTheServerKeepsTheRest() {
        openEventTab(EventsEnum.EventDetailNavigation.TEAM, "Spring Hiring Fair")
        val team = { laidOut(shown<ai.paradox.olivia.fragment.events.ev_detail.team.EvDetailTeamFragment>()?.view?.findViewById<RecyclerView>(R.id.rvTeamList)) }
        idleUntil { team()?.let { texts(it).containsAll(listOf("Dana Reyes", "Sam Okafor")) } == true }
        row(team()!!, "Sam Okafor").findViewById<View>(R.id.imgDelete).performClick()
        idleUntil { shown<ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment>() != null }
        shown<ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment>()!!.view!!.findViewById<ai.paradox.olivia.custom.main.FooterAppBar>(R.id.faAction).tvConfirm!!.performClick()
        idleUntil { !serverGet("settings/event/601").contains("Sam Okafor") }
        idleUntil { texts(team()).let { it.contains("Dana Reyes") && !it.contains("Sam Okafor") } }
    }

    /** M5: summary -> interview session -> time -> confirm books the slot, which then leaves the open slots. */
    @Test
    fun careerFairModeBooksAnInterviewSlotOnTheSpot() {
        val search = searchInCareerFairMode("maria")
        idleUntil { texts(results(search)).contains("Maria Lopez") }
        row(results(search) as RecyclerView, "Maria Lopez").performClick()
        idleUntil { shown<CfmCandidateSummaryFragment>()?.view?.findViewById<View>(R.id.flScheduleItv)?.isShown == true }
        shown<CfmCandidateSummaryFragment>()!!.view!!.findViewById<View>(R.id.flScheduleItv).performClick()
        val sessions = { laidOut(shown<ai.paradox.olivia.fragment.career_fair_mode.CfmItvSessionFragment>()?.view?.findViewById<RecyclerView>(R.id.rvItvSession)) }
        idleUntil { sessions()?.let { texts(it).contains("Bakery team interviews") } == true }
        row(sessions()!!, "Bakery team interviews").performClick()
        val choose = { shown<ai.paradox.olivia.fragment.career_fair_mode.CfmChooseTimeFragment>()?.view }
        idleUntil { choose()?.findViewById<RecyclerView>(R.id.rvItvTime)?.let { texts(laidOut(it)).contains("10:00 AM") } == true }
        row(choose()!!.findViewById(R.id.rvItvTime), "10:00 AM").performClick()
        choose()!!.findViewById<View>(R.id.tvDefaultOlivia).performClick()
        idleUntil { shown<ai.paradox.olivia.fragment.career_fair_mode.CfmConfirmItvFragment>() != null }
        shown<ai.paradox.olivia.fragment.career_fair_mode.CfmConfirmItvFragment>()!!.view!!.findViewById<View>(R.id.tvDefaultOlivia).performClick()
        idleUntil { serverGet("event/itv_cal/itv_sessions_with_slot?event_id=602").let { !it.contains("7101") && it.contains("7102") } }
    }

    /** M3: a walk-in added from career fair mode is stored and opens on their summary. */
    @Test
    fun careerFairModeAddsAWalkInCandidate() {
        row(laidOut(openEvents().view!!.findViewById<RecyclerView>(R.id.rcvEvContent))!!, "Campus Day at ASU").performClick()
        val tiles = openedDashboard()
        idleUntil { laidOut(tiles); shown<EvDbCareerFairModeFragment>() != null }
        shown<EvDbCareerFairModeFragment>()!!.view!!.findViewById<View>(R.id.itemCareerFairMode).performClick()
        idleUntil { shown<CfmCheckInMethodFragment>() != null }
        shown<CfmCheckInMethodFragment>()!!.view!!.findViewById<View>(R.id.itemAddNewCandidate).performClick()
        idleUntil { shown<ai.paradox.olivia.fragment.career_fair_mode.CfmAddNewCandidateContentFragment>() != null && !main.disableViewForLoading }
        val form = shown<ai.paradox.olivia.fragment.career_fair_mode.CfmAddNewCandidateContentFragment>()!!.binding!!
        form.edtFirstName.setText("Rosa", true)
        form.edtLastName.setText("Diaz", true)
        form.edtActionEditEmail.setText("rosa.diaz@mail.example", true)
        shown<ai.paradox.olivia.fragment.career_fair_mode.CfmAddNewCandidateFragment>()!!.view!!.findViewById<View>(R.id.tvSaveInfo).performClick()
        idleUntil { texts(shown<CfmCandidateSummaryFragment>()?.view).contains("Rosa Diaz") }
        assertTrue(serverGet("cem/lead?lead_type=all-candidates&keyword=rosa").contains("rosa.diaz@mail.example"))
    }

    /**
     * L4: check-in opens on the event's first check-in day with its roster; tapping a candidate checks them in.
     * Its only way in, the dashboard's check-in tile, is added for orientation events alone, which the
     * dashboard closes (Event.isDisable), so the test opens it as that tile's click does.
     */
    @Test
    fun candidateCheckInChecksInFromTheRoster() {
        openEvents()
        val event = ai.paradox.olivia.utils.JsonUtil.fromJson<Event>(serverGet("settings/event/605"))
        ai.paradox.olivia.fragment.events.ev_detail.dashboard.candidate.CandidateCheckInFragment.newInstance(event)
            .navigationFragment(main, effect = ai.paradox.olivia.common.enums.EffectFragment.RIGHT_LEFT)
        val roster = { laidOut(shown<ai.paradox.olivia.fragment.events.ev_detail.dashboard.candidate.CandidateCheckInFragment>()?.view?.findViewById<RecyclerView>(R.id.rclCandidateRoster)) }
        idleUntil { roster()?.let { texts(it).containsAll(listOf("Maria Lopez", "Aisha Khan")) } == true }
        row(roster()!!, "Maria Lopez").findViewById<View>(R.id.flCheckIn).performClick()
        idleUntil { serverGet("settings/event/605/candidate_roster?check_in_date=2030-05-20").contains("\"checked_in\":2") }
        // the second day's record of the same candidate stays unchecked
        assertTrue(serverGet("settings/event/605/candidate_roster?check_in_date=2030-05-21").contains("\"checked_in\":0"))
    }

    /** The tab bar's group (e.g. Candidates) expanded, then one of its tabs (a row's body takes the tap). */
    private fun openEventSubTab(group: EventsEnum.EventDetailNavigation, tab: EventsEnum.EventDetailNavigation) {
        val list = laidOut(openEvents().view!!.findViewById<RecyclerView>(R.id.rcvEvContent))!!
        row(list, "Campus Day at ASU").performClick()
        openedDashboard()
        shown<EvDetailDashboardFragment>()!!.view!!.findViewById<View>(R.id.imgPrefix).performClick()
        fun tabs() = laidOut(shown<ai.paradox.olivia.fragment.events.ev_detail.EvDetailNavigationBarFragment>()?.view?.findViewById<RecyclerView>(R.id.rcvEvDetail))
        idleUntil { tabs()?.let { texts(it).contains(main.getString(group.nameResId)) } == true }
        row(tabs()!!, main.getString(group.nameResId)).findViewById<View>(R.id.llMenuContent).performClick()
        val name = main.getString(tab.nameResId)
        fun children() = laidOut(tabs()?.let { row(it, main.getString(group.nameResId)) }?.findViewById<RecyclerView>(R.id.rcvChildMenu))
        idleUntil { children()?.let { it.isShown && texts(it).contains(name) } == true }
        row(children()!!, name).findViewById<View>(R.id.llMenuContent).performClick()
    }

    @Test
    fun registeredCandidatesTabListsAndSearchesTheEventsCandidates() {
        openEventSubTab(EventsEnum.EventDetailNavigation.CANDIDATES, EventsEnum.EventDetailNavigation.REGISTERED_CANDIDATE)
        val page = { shown<ai.paradox.olivia.fragment.events.ev_detail.candidates.EvCandidateListFragment>()?.view }
        idleUntil { texts(laidOut(page()?.findViewById<RecyclerView>(R.id.rvCandidates))).containsAll(listOf("Maria Lopez", "James Chen")) }
        assertTrue(page()!!.findViewById<TextView>(R.id.tvCandidateCount).text.startsWith("2 "))
        page()!!.findViewById<SearchBarCustomView>(R.id.edtSearch).editText!!.setText("chen")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { texts(laidOut(page()!!.findViewById<RecyclerView>(R.id.rvCandidates))).let { it.contains("James Chen") && !it.contains("Maria Lopez") } }
    }

    /** L6: the total schedule lists the event's interview session; opening it shows its interview times of the day. */
    @Test
    fun totalScheduleListsTheInterviewSessionAndOpensItsTimes() {
        openEventSubTab(EventsEnum.EventDetailNavigation.SCHEDULE, EventsEnum.EventDetailNavigation.TOTAL_SCHEDULE)
        val sessions = { laidOut(shown<ai.paradox.olivia.fragment.events.ev_detail.schedule.EvSessionListFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVSessions)) }
        idleUntil { sessions()?.let { texts(it).contains("Bakery team interviews") } == true }
        row(sessions()!!, "Bakery team interviews").performClick()
        val detail = { laidOut(shown<ai.paradox.olivia.fragment.events.ev_detail.schedule.EvSessionDetailFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVSessionDetail)) }
        // the day's interview times of the session, both open, none of its 2 slots scheduled
        idleUntil { detail()?.let { texts(it).containsAll(listOf("Memorial Union", "0 /2")) } == true }
        val times = texts(detail()).filter { it.startsWith("10:") }
        assertTrue(times.toString(), times.any { it.startsWith("10:00 AM - 10:30 AM") } && times.any { it.startsWith("10:30 AM - 11:00 AM") })
        assertEquals(2, texts(detail()).count { it == "Open interview time" })
    }

    /** L10: the summary's evaluation card opens the scorecard; a choice, then a note, completes it and the server keeps both. */
    @Test
    fun evaluationIsAnsweredFromTheSummaryAndStored() {
        val search = searchInCareerFairMode("maria")
        idleUntil { texts(results(search)).contains("Maria Lopez") }
        row(results(search) as RecyclerView, "Maria Lopez").performClick()
        val card = { shown<CfmCandidateSummaryFragment>()?.view?.findViewById<View>(R.id.lnEvaluateCandidate) }
        idleUntil { card()?.isShown == true }
        card()!!.performClick()
        val doEval = { shown<ai.paradox.olivia.fragment.evaluations_candidate.EcDoEvaluationFragment>()?.view }
        val choices = { laidOut(shown<ai.paradox.olivia.fragment.evaluations_candidate.EcAnswerTextSelectionFragment>()?.view?.findViewById<RecyclerView>(R.id.rclAnswer)) }
        idleUntil { choices()?.let { texts(it).contains("Clearly") } == true }
        row(choices()!!, "Clearly").performClick()
        // a choice moves on to the next (open) question by itself
        idleUntil { doEval()!!.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpQuestion).currentItem == 1 }
        shown<ai.paradox.olivia.fragment.evaluations_candidate.EcAnswerOpenEndedFragment>()!!.view!!
            .findViewById<android.widget.EditText>(R.id.edtAnswer).setText("Bring back for a second round")
        doEval()!!.findViewById<View>(R.id.ctlNextQuestion).performClick()
        idleUntil {
            serverGet("ratings/evaluation-flow-data?evaluation_id=901").let {
                it.contains("\"evaluation_status\":2") && it.contains("\"answer_id\":8111") && it.contains("Bring back for a second round")
            }
        }
    }
}

package ai.paradox.olivia.events

import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.tap
import ai.paradox.olivia.host.tapView
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.viewShowing
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.common.enums.EventsEnum
import ai.paradox.olivia.fragment.career_fair_mode.CfmCandidateSummaryFragment
import ai.paradox.olivia.fragment.career_fair_mode.CfmCheckInMethodFragment
import ai.paradox.olivia.fragment.career_fair_mode.CfmSearchForCandidateFragment
import ai.paradox.olivia.fragment.employeeprofile.AllAppFragment
import ai.paradox.olivia.fragment.events.EvContentFragment
import ai.paradox.olivia.fragment.events.ev_detail.dashboard.EvDbCareerFairModeFragment
import ai.paradox.olivia.fragment.events.ev_detail.dashboard.EvDetailDashboardFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.model.event.Event
import ai.paradox.olivia.model.event.EventFilter
import ai.paradox.olivia.model.myjob.SearchBarCustomView
import stubserver.StubServer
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
import org.robolectric.Shadows.shadowOf

/**
 * Events (L) and career fair mode (M), signed in as the seed's recruiter against the stand-in
 * server, each reached from the main screen as the user taps through: All apps, Events, an event,
 * its menu icon and tab bar.
 */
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
        AllAppFragment.menuSections = null
        main = Robolectric.buildActivity(MainActivity::class.java, ai.paradox.olivia.host.signedInMainIntent()).setup().get()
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

    /** The user's tap on the label [v] shows: it takes the tap itself, or the view around it does. */
    private fun tapLabel(v: View?) = tap(v, (v as TextView).text.toString().also { assertTrue("blank label: $v", it.isNotBlank()) })

    /** The user's way in: the bottom bar's "All apps", then "Events". */
    private fun openEvents(): EvContentFragment {
        // the home menu has loaded (the session and company are set) before the user goes on
        idleUntil { (shown<MenuFragment>()?.view?.findViewById<RecyclerView>(R.id.rvMenuList)?.adapter?.itemCount ?: 0) > 0 }
        tap(main.findViewById(R.id.navAppBar), main.getString(R.string.all_apps))
        val apps = { laidOut(shown<AllAppFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVAllApp)) }
        idleUntil { texts(apps()).contains("Events") }
        tap(apps(), "Events")
        idleUntil { (shown<EvContentFragment>()?.view?.findViewById<RecyclerView>(R.id.rcvEvContent)?.adapter?.itemCount ?: 0) > 0 }
        return shown()!!
    }

    private fun eventList() = laidOut(openEvents().view!!.findViewById<RecyclerView>(R.id.rcvEvContent))!!

    /** L1: the upcoming events with their time, zone and registrations; the user's RSVP from a row's status is stored. */
    @Test
    fun eventsListShowsUpcomingEventsAndRsvpIsStored() {
        val list = eventList()
        val shownTexts = texts(list)
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Spring Hiring Fair", "Campus Day at ASU")))
        // past and cancelled events are not in the upcoming list
        assertFalse(shownTexts.toString(), shownTexts.any { it == "Winter Open House" || it == "Summer Tasting Day" })
        val campus = texts(row(list, "Campus Day at ASU"))
        assertTrue(campus.toString(), campus.containsAll(listOf("10:00 AM - 02:00 PM (MST)", "2 registered")))
        // RSVP: the row's status button, then "Going" in its drop-down
        tapLabel(row(list, "Spring Hiring Fair").findViewById(R.id.tvStatus))
        idleUntil { shown<SelectPopupFragment>() != null }
        tap(shown<SelectPopupFragment>()!!.view, main.getString(R.string.going))
        // the user's own answer (another attendee of the seed has already answered "going")
        idleUntil { com.google.gson.JsonParser.parseString(serverGet("settings/event/601")).asJsonObject["rsvp_status"]?.toString() == "1" }
    }

    /** L2: the list's filter, Event venue, one venue picked and applied: the list keeps that venue's events alone. */
    @Test
    fun eventFilterByVenueShowsOnlyThatVenuesEvents() {
        val content = openEvents()
        tapView(content.view!!.findViewById<View>(R.id.llFilter).findViewById(R.id.imgFilter)) // the filter icon
        val filter = { shown<ai.paradox.olivia.fragment.events.filter.EventFilterFragment>()?.view }
        val attributes = { laidOut(filter()?.findViewById<RecyclerView>(R.id.rcvFilter)) }
        val venue = main.getString(R.string.event_venue)
        idleUntil { attributes()?.let { texts(it).contains(venue) } == true }
        tap(attributes(), venue)
        val venues = { laidOut(shown<ai.paradox.olivia.fragment.events.filter.EvApiFilterFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVCEMFilterJobs)) }
        idleUntil { venues()?.let { texts(it).containsAll(listOf("Arizona State University", "Tempe Bakery")) } == true }
        tap(venues(), "Arizona State University")
        val rows = content.view!!.findViewById<RecyclerView>(R.id.rcvEvContent)
        val before = rows.adapter!!.itemCount
        tapLabel(filter()!!.findViewById(R.id.tvFooterCEMFilterApply))
        // the filtered first page has come before the list is laid out (a layout would ask for the next page)
        idleUntil { rows.adapter!!.itemCount != before }
        val list = { texts(laidOut(rows)) }
        idleUntil { list().let { it.contains("Campus Day at ASU") && !it.contains("Spring Hiring Fair") && !it.contains("New Hire Orientation") } }
    }

    /** L2: the list filtered anew (Tempe Bakery: April, then May) starts as a first page does, with no month title above its first event. */
    @Test
    fun filteredEventsStartWithoutAMonthTitle() {
        val content = openEvents()
        tapView(content.view!!.findViewById<View>(R.id.llFilter).findViewById(R.id.imgFilter))
        val filter = { shown<ai.paradox.olivia.fragment.events.filter.EventFilterFragment>()?.view }
        val attributes = { laidOut(filter()?.findViewById<RecyclerView>(R.id.rcvFilter)) }
        idleUntil { attributes()?.let { texts(it).contains(main.getString(R.string.event_venue)) } == true }
        tap(attributes(), main.getString(R.string.event_venue))
        val venues = { laidOut(shown<ai.paradox.olivia.fragment.events.filter.EvApiFilterFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVCEMFilterJobs)) }
        idleUntil { venues()?.let { texts(it).contains("Tempe Bakery") } == true }
        tap(venues(), "Tempe Bakery")
        tapLabel(filter()!!.findViewById(R.id.tvFooterCEMFilterApply))
        val rows = { (content.view!!.findViewById<RecyclerView>(R.id.rcvEvContent).adapter as ai.paradox.olivia.adapter.event.EventsAdapter).list }
        idleUntil { rows().none { it.name == "Campus Day at ASU" } }
        assertEquals(listOf("Spring Hiring Fair", null, "New Hire Orientation"), rows().map { it.name })
    }

    /** The dashboard's tiles of the event tapped in the list, once its detail has come. */
    private fun openDashboard(event: String = "Campus Day at ASU"): RecyclerView {
        tap(eventList(), event)
        idleUntil { shown<EvDetailDashboardFragment>()?.view?.findViewById<RecyclerView>(R.id.rclContent)?.adapter != null }
        return laidOut(shown<EvDetailDashboardFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rclContent))!!
    }

    /** L3: the event's status, date and location tiles, the current time in the event's zone, and its registration's end and limit. */
    @Test
    fun openingEventShowsItsDashboard() {
        val tiles = openDashboard("Spring Hiring Fair")
        idleUntil { texts(laidOut(tiles)).let { t -> t.any { it.contains("Tempe Bakery") } && t.any { it.startsWith("Current time in MST ") } } }
        assertTrue(texts(tiles).toString(), texts(tiles).containsAll(listOf("April 9, 2030 \n11:59 pm (MST)", "0 / 150")))
        assertTrue("only the offline tile offers Go offline", viewShowing(tiles, main.getString(R.string.go_offline)) == null)
    }

    /** L3, P1: a cancelled event's alert opens its dashboard, whose banner names who cancelled it and when (in the event's zone). */
    @Test
    fun cancelledEventOpenedFromItsAlertNamesWhoCancelledItAndWhen() {
        idleUntil { (shown<MenuFragment>()?.view?.findViewById<RecyclerView>(R.id.rvMenuList)?.adapter?.itemCount ?: 0) > 0 }
        tapView(main.findViewById(R.id.imgAppBarTitleNotification)) // the bell
        val alerts = { laidOut(shown<ai.paradox.olivia.fragment.notify.NewNotifyFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVNotify)) }
        idleUntil { viewShowing(alerts(), "Event canceled Summer Tasting Day") != null }
        tap(alerts(), "Event canceled Summer Tasting Day")
        val banner = { shown<EvDetailDashboardFragment>()?.view?.findViewById<TextView>(R.id.tvWarningCancelled) }
        idleUntil { banner()?.isShown == true }
        assertEquals("Please note this event has been canceled by Dana Reyes on May 01, 2025", banner()!!.text.toString())
    }

    /** M1, M2: the dashboard's career fair tile opens the check-in method, then its search for a registered candidate. */
    private fun searchInCareerFairMode(keyword: String): CfmSearchForCandidateFragment {
        val tiles = openDashboard()
        idleUntil { laidOut(tiles); shown<EvDbCareerFairModeFragment>() != null }
        tap(shown<EvDbCareerFairModeFragment>()!!.view!!.findViewById(R.id.flItemContent), main.getString(R.string.career_fair_mode)) // the card, not the header's tile name
        idleUntil { shown<CfmCheckInMethodFragment>() != null }
        val method = shown<CfmCheckInMethodFragment>()!!
        assertTrue(texts(method.view).toString(), texts(method.view).contains("Campus Day at ASU"))
        tap(method.view, main.getString(R.string.search_candidates))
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

    /** The summary of the candidate found in career fair mode. */
    private fun summaryOf(keyword: String, name: String): CfmCandidateSummaryFragment {
        val search = searchInCareerFairMode(keyword)
        idleUntil { texts(results(search)).contains(name) }
        tap(results(search), name)
        idleUntil { shown<CfmCandidateSummaryFragment>()?.view?.let { texts(it).contains(name) } == true }
        return shown()!!
    }

    /** M4: the summary's check-in. */
    @Test
    fun careerFairModeSummaryChecksCandidateIn() {
        val summary = summaryOf("maria", "Maria Lopez")
        idleUntil { summary.view!!.findViewById<View>(R.id.btnCheckIn).isShown }
        tapLabel(summary.view!!.findViewById(R.id.btnCheckIn))
        idleUntil { serverGet("cem/lead/1001?lead_type=event&type_id=602").contains("\"checked_in\":true") }
    }

    /** M5: summary -> interview session -> time -> confirm books the slot; back on the summary, the interview reads scheduled. */
    @Test
    fun careerFairModeBooksAnInterviewSlotOnTheSpot() {
        val summary = { shown<CfmCandidateSummaryFragment>()?.view }
        summaryOf("maria", "Maria Lopez")
        idleUntil { summary()?.findViewById<TextView>(R.id.tvItvStatus)?.text.toString() == main.getString(R.string.no_interviews_scheduled) }
        tapLabel(summary()!!.findViewById(R.id.tvScheduleItv))
        val sessions = { laidOut(shown<ai.paradox.olivia.fragment.career_fair_mode.CfmItvSessionFragment>()?.view?.findViewById<RecyclerView>(R.id.rvItvSession)) }
        idleUntil { sessions()?.let { texts(it).contains("Bakery team interviews") } == true }
        assertTrue(texts(sessions()).toString(), texts(sessions()).none { it.contains("()") })
        tap(sessions(), "Bakery team interviews")
        val choose = { shown<ai.paradox.olivia.fragment.career_fair_mode.CfmChooseTimeFragment>()?.view }
        idleUntil { choose()?.findViewById<RecyclerView>(R.id.rvItvTime)?.let { texts(laidOut(it)).contains("10:00 AM") } == true }
        // the session's day, as moment writes it
        idleUntil { choose()!!.findViewById<TextView>(R.id.tvDateTitle).text.toString() == "Thursday, May. 2nd, 2030" }
        tap(choose()!!.findViewById(R.id.rvItvTime), "10:00 AM")
        tapLabel(choose()!!.findViewById(R.id.tvDefaultOlivia))
        val confirm = { shown<ai.paradox.olivia.fragment.career_fair_mode.CfmConfirmItvFragment>()?.view }
        idleUntil { texts(confirm()).contains("Thursday, May. 2nd, 2030 at 10:00 am") }
        tapLabel(confirm()!!.findViewById(R.id.tvDefaultOlivia))
        idleUntil { serverGet("event/itv_cal/itv_sessions_with_slot?event_id=602").let { !it.contains("7101") && it.contains("7102") } }
        // the confirmation closes by itself after a few seconds, back to the summary, which reads the booked interview
        idleUntil { summary()?.findViewById<TextView>(R.id.tvItvStatus)?.let { it.isShown && it.text.toString() == main.getString(R.string.interview_scheduled_) } == true }
    }

    /** M3: a walk-in added from career fair mode is stored and opens on their summary. */
    @Test
    fun careerFairModeAddsAWalkInCandidate() {
        val tiles = openDashboard()
        idleUntil { laidOut(tiles); shown<EvDbCareerFairModeFragment>() != null }
        tap(shown<EvDbCareerFairModeFragment>()!!.view!!.findViewById(R.id.flItemContent), main.getString(R.string.career_fair_mode)) // the card, not the header's tile name
        idleUntil { shown<CfmCheckInMethodFragment>() != null }
        tap(shown<CfmCheckInMethodFragment>()!!.view, main.getString(R.string.add_new_candidate))
        idleUntil { shown<ai.paradox.olivia.fragment.career_fair_mode.CfmAddNewCandidateContentFragment>() != null && !main.disableViewForLoading }
        val form = shown<ai.paradox.olivia.fragment.career_fair_mode.CfmAddNewCandidateContentFragment>()!!.binding!!
        form.edtFirstName.setText("Rosa", true)
        form.edtLastName.setText("Diaz", true)
        form.edtActionEditEmail.setText("rosa.diaz@mail.example", true)
        tapLabel(shown<ai.paradox.olivia.fragment.career_fair_mode.CfmAddNewCandidateFragment>()!!.view!!.findViewById(R.id.tvSaveInfo))
        idleUntil { texts(shown<CfmCandidateSummaryFragment>()?.view).contains("Rosa Diaz") }
        assertTrue(serverGet("cem/lead?lead_type=all-candidates&keyword=rosa").contains("rosa.diaz@mail.example"))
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

    /** The event's tab bar (on a phone, the dashboard header's menu icon opens it). */
    private fun openTabBar(event: String): () -> RecyclerView? {
        openDashboard(event)
        tapView(shown<EvDetailDashboardFragment>()!!.view!!.findViewById(R.id.imgPrefix)) // the header's menu icon
        return { laidOut(shown<ai.paradox.olivia.fragment.events.ev_detail.EvDetailNavigationBarFragment>()?.view?.findViewById<RecyclerView>(R.id.rcvEvDetail)) }
    }

    /** A tab of the event's tab bar, or one of a group's tabs (the group expanded first). */
    private fun openEventTab(tab: EventsEnum.EventDetailNavigation, group: EventsEnum.EventDetailNavigation? = null, event: String = "Campus Day at ASU") {
        val tabs = openTabBar(event)
        val top = main.getString((group ?: tab).nameResId)
        idleUntil { tabs()?.let { texts(it).contains(top) } == true }
        tap(row(tabs()!!, top), top)
        if (group == null) return
        val name = main.getString(tab.nameResId)
        fun children() = laidOut(tabs()?.let { row(it, top) }?.findViewById<RecyclerView>(R.id.rcvChildMenu))
        idleUntil { children()?.let { it.isShown && texts(it).contains(name) } == true }
        tap(children(), name)
    }

    /** L8 */
    @Test
    fun eventJobsTabListsTheEventsJobs() {
        openEventTab(EventsEnum.EventDetailNavigation.JOB)
        val jobs = { shown<ai.paradox.olivia.fragment.events.ev_detail.job.EvDetailJobFragment>()?.view }
        idleUntil { texts(laidOut(jobs()?.findViewById<RecyclerView>(R.id.rvJobList))).containsAll(listOf("Baker", "Delivery Driver")) }
        idleUntil { jobs()!!.findViewById<TextView>(R.id.tvJobCount).text.startsWith("2 ") }
    }

    /** L9 */
    @Test
    fun promotionsTabShowsTheEventsTextToApplyNumberAndKeyword() {
        openEventTab(EventsEnum.EventDetailNavigation.PROMOTIONS)
        val promo = { shown<ai.paradox.olivia.fragment.events.ev_detail.promotions.EvDetailPromotionFragment>()?.view }
        idleUntil { texts(laidOut(promo()?.findViewById<RecyclerView>(R.id.rvPhoneAndKey))).containsAll(listOf("(480) 555-0160", "ASUJOBS")) }
    }

    /** L7 */
    @Test
    fun teamTabRemovesAMemberAndTheServerKeepsTheRest() {
        openEventTab(EventsEnum.EventDetailNavigation.TEAM, event = "Spring Hiring Fair")
        val team = { laidOut(shown<ai.paradox.olivia.fragment.events.ev_detail.team.EvDetailTeamFragment>()?.view?.findViewById<RecyclerView>(R.id.rvTeamList)) }
        idleUntil { team()?.let { texts(it).containsAll(listOf("Dana Reyes", "Sam Okafor")) } == true }
        tapView(row(team()!!, "Sam Okafor").findViewById(R.id.imgDelete)) // the row's delete icon
        idleUntil { shown<ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment>() != null }
        tapLabel(shown<ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment>()!!.view!!.findViewById<ai.paradox.olivia.custom.main.FooterAppBar>(R.id.faAction).tvConfirm)
        idleUntil { !serverGet("settings/event/601").contains("Sam Okafor") }
        idleUntil { texts(team()).let { it.contains("Dana Reyes") && !it.contains("Sam Okafor") } }
    }

    /** L7: a member found by the team's search is removed; the members the search hid stay. */
    @Test
    fun teamMemberRemovedFromASearchLeavesTheOthersOnTheTeam() {
        openEventTab(EventsEnum.EventDetailNavigation.TEAM, event = "Spring Hiring Fair")
        val page = { shown<ai.paradox.olivia.fragment.events.ev_detail.team.EvDetailTeamFragment>()?.view }
        val team = { laidOut(page()?.findViewById<RecyclerView>(R.id.rvTeamList)) }
        idleUntil { team()?.let { texts(it).containsAll(listOf("Dana Reyes", "Sam Okafor")) } == true }
        page()!!.findViewById<SearchBarCustomView>(R.id.edtSearch).editText!!.setText("sam")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { texts(team()).let { it.contains("Sam Okafor") && !it.contains("Dana Reyes") } }
        tapView(row(team()!!, "Sam Okafor").findViewById(R.id.imgDelete))
        idleUntil { shown<ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment>() != null }
        tapLabel(shown<ai.paradox.olivia.fragment.base.BaseConfirmDialogFragment>()!!.view!!.findViewById<ai.paradox.olivia.custom.main.FooterAppBar>(R.id.faAction).tvConfirm)
        idleUntil { !serverGet("settings/event/601").contains("Sam Okafor") }
        assertTrue(serverGet("settings/event/601").contains("Dana Reyes"))
    }

    /** L5 */
    @Test
    fun registeredCandidatesTabListsAndSearchesTheEventsCandidates() {
        openEventTab(EventsEnum.EventDetailNavigation.REGISTERED_CANDIDATE, EventsEnum.EventDetailNavigation.CANDIDATES)
        val page = { shown<ai.paradox.olivia.fragment.events.ev_detail.candidates.EvCandidateListFragment>()?.view }
        idleUntil { texts(laidOut(page()?.findViewById<RecyclerView>(R.id.rvCandidates))).containsAll(listOf("Maria Lopez", "James Chen")) }
        assertTrue(page()!!.findViewById<TextView>(R.id.tvCandidateCount).text.startsWith("2 "))
        page()!!.findViewById<SearchBarCustomView>(R.id.edtSearch).editText!!.setText("chen")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        idleUntil { texts(laidOut(page()!!.findViewById<RecyclerView>(R.id.rvCandidates))).let { it.contains("James Chen") && !it.contains("Maria Lopez") } }
        // a candidate added from the list's add button is registered to the event and listed
        tapView(page()!!.findViewById(R.id.fabAddCandidate))
        val add = { shown<ai.paradox.olivia.fragment.events.ev_detail.candidates.AddEventCandidateFragment>() }
        idleUntil { add() != null && !main.disableViewForLoading }
        add()!!.binding!!.edtFirstName.setText("Rosa", true)
        add()!!.binding!!.edtLastName.setText("Diaz", true)
        add()!!.binding!!.edtActionEditEmail.setText("rosa.diaz@mail.example", true)
        tapLabel(add()!!.binding!!.tvActionCandidateAdd)
        idleUntil { texts(laidOut(page()?.findViewById<RecyclerView>(R.id.rvCandidates))).containsAll(listOf("Rosa Diaz", "Maria Lopez", "James Chen")) }
    }

    /** L6: the total schedule lists the event's interview session; opening it shows its interview times of the day in the event's zone. */
    @Test
    fun totalScheduleListsTheInterviewSessionAndOpensItsTimes() {
        openEventTab(EventsEnum.EventDetailNavigation.TOTAL_SCHEDULE, EventsEnum.EventDetailNavigation.SCHEDULE)
        val sessions = { laidOut(shown<ai.paradox.olivia.fragment.events.ev_detail.schedule.EvSessionListFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVSessions)) }
        idleUntil { sessions()?.let { texts(it).contains("Bakery team interviews") } == true }
        tap(sessions(), "Bakery team interviews")
        val detail = { laidOut(shown<ai.paradox.olivia.fragment.events.ev_detail.schedule.EvSessionDetailFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVSessionDetail)) }
        // the day's interview times of the session, both open, none of its 2 slots scheduled
        idleUntil { detail()?.let { texts(it).containsAll(listOf("Memorial Union", "0 /2")) } == true }
        val times = texts(detail()).filter { it.startsWith("10:") }
        assertTrue(times.toString(), times.any { it.startsWith("10:00 AM - 10:30 AM") } && times.any { it.startsWith("10:30 AM - 11:00 AM") })
        assertTrue(times.toString(), times.all { it.contains("(MST)") })
        assertEquals(2, texts(detail()).count { it == "Open interview time" })
    }

    /** L10: the summary's evaluation card opens the scorecard; a choice, then a note, completes it and the server keeps both. */
    @Test
    fun evaluationIsAnsweredFromTheSummaryAndStored() {
        val summary = summaryOf("maria", "Maria Lopez")
        val card = { summary.view?.findViewById<TextView>(R.id.tvEvaluateCandidateButton) }
        idleUntil { card()?.isShown == true }
        tapLabel(card())
        val doEval = { shown<ai.paradox.olivia.fragment.evaluations_candidate.EcDoEvaluationFragment>()?.view }
        val choices = { laidOut(shown<ai.paradox.olivia.fragment.evaluations_candidate.EcAnswerTextSelectionFragment>()?.view?.findViewById<RecyclerView>(R.id.rclAnswer)) }
        idleUntil { choices()?.let { texts(it).contains("Clearly") } == true }
        tap(choices(), "Clearly")
        // a choice moves on to the next (open) question by itself
        idleUntil { doEval()!!.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpQuestion).currentItem == 1 }
        shown<ai.paradox.olivia.fragment.evaluations_candidate.EcAnswerOpenEndedFragment>()!!.view!!
            .findViewById<android.widget.EditText>(R.id.edtAnswer).setText("Bring back for a second round")
        tapLabel(doEval()!!.findViewById(R.id.tvNextOpenEnded)) // "Complete evaluation"
        idleUntil {
            serverGet("ratings/evaluation-flow-data?evaluation_id=901").let {
                it.contains("\"evaluation_status\":2") && it.contains("\"answer_id\":8111") && it.contains("Bring back for a second round")
            }
        }
    }
}

package ai.paradox.olivia.candidates.actions

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.candidates.CandidateSteps
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.cemfilter.LocationFilterFragment
import ai.paradox.olivia.fragment.dialog.ConfirmStatusUpdateFragment
import ai.paradox.olivia.fragment.filter.FilterFragment
import ai.paradox.olivia.fragment.lead.AttributesFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.lead.NextStepFragment
import ai.paradox.olivia.fragment.lead.OutBoundFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.AddNewCandidateFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.EditCandidateFragment
import ai.paradox.olivia.fragment.popup.SelectPopUpLoadMoreFragment
import ai.paradox.olivia.fragment.view.SearchFragment
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.host.tap
import ai.paradox.olivia.host.tapView
import ai.paradox.olivia.host.texts
import stubserver.StubServer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Candidate actions: inbox sorting (D2), the advanced filter (D3), the "View by" browser (D4), search (D5), quick status actions (D7), journey next steps (D8), attributes (D9), adding (D10), editing (D11) and screening (D12), signed in as the seed's recruiter. */
@RunWith(RobolectricTestRunner::class)
class CandidateActionJobsTest {
    /**
     * Replaced in every test by a new host on the same port, so no stored change carries over from
     * one test to the next.
     */
    private lateinit var server: StubServer
    private lateinit var steps: CandidateSteps

    companion object {
        /** One port for the class: the app's ExecuteRequest keeps its first view models (and their server address) for the process. */
        private val port = java.net.ServerSocket(0).use { it.localPort }
    }

    /**
     * The order matters: the host is up before sign-in, and the activity is built only after
     * sign-in, with the signed-in intent.
     */
    @Before
    fun signedInMain() {
        server = startStandInHost(port)
        signInSeedRecruiter()
        // setup() runs the activity through create, start and resume, so its fragments exist
        // before the first step taps anything.
        steps = CandidateSteps(Robolectric.buildActivity(MainActivity::class.java, ai.paradox.olivia.host.signedInMainIntent()).setup().get(), server)
    }

    /**
     * App windows are closed while the server still runs; Koin is stopped last so the next test's
     * setup begins with no Koin context.
     */
    @After
    fun stopServer() {
        closeAppWindows()
        server.stop()
        org.koin.core.context.stopKoin()
    }

    /**
     * Returns the inbox names in their on-screen order; the sorting and filtering tests compare
     * this list exactly, so order matters.
     */
    private fun inboxNames() = steps.names(steps.shown<LeadFragment>(), R.id.rCVInbox)

    /**
     * The seed lists Maria before James; choosing "newest to oldest" must both store the setting
     * and reverse the two rows.
     */
    @Test
    fun sortingByNewestStoresTheSettingAndReordersTheInbox() = with(steps) {
        val inbox = openInbox()
        assertEquals(listOf("Maria Lopez", "James Chen"), inboxNames())
        pickListOption(inbox, main.getString(R.string.sorting), main.getString(R.string.newest_to_oldest))
        // The stored setting is matched as raw JSON text, so the server has to write it without
        // spaces, as "sort_order_type":2.
        idleUntil { serverGet("settings/company/init_data").contains("\"sort_order_type\":2") }
        idleUntil { inboxNames() == listOf("James Chen", "Maria Lopez") }
    }

    @Test
    fun markUnreadFromTheCandidatesMenuStoresTheCandidateUnread() = with(steps) {
        val detail = openCandidate("Maria Lopez")
        // opening the candidate read them; the list (unlike the detail) reads without marking
        val maria = { serverGet("cem/lead?lead_type=all-candidates&keyword=maria") }
        // Waiting for read true first means the later check for false can only pass after Mark
        // unread, not because of the state before the candidate was opened.
        idleUntil { maria().contains("\"read\":true") }
        profileMenu(detail, main.getString(R.string.mark_unread))
        idleUntil { maria().contains("\"read\":false") }
    }

    @Test
    fun attributesMenuShowsTheCandidatesAttributes() = with(steps) {
        profileMenu(openCandidate("Maria Lopez"), main.getString(R.string.attributes))
        idleUntil { texts(shown<AttributesFragment>()?.view).contains("Early mornings") }
        // Once the first attribute has arrived, the email is expected from the same response, so a
        // single assert is enough for it.
        assertTrue(texts(shown<AttributesFragment>()?.view).contains("maria.lopez@mail.example"))
    }

    @Test
    fun screeningSendsTheChosenConversationWithItsTokensFilled() = with(steps) {
        profileMenu(openCandidate("Maria Lopez"), main.getString(R.string.screen))
        // the picker opens with the conversations the screen has loaded: the user waits for them
        val loaded = OutBoundFragment::class.java.getDeclaredField("conversationInfo").apply { isAccessible = true }
        // The loading overlay must also be down, otherwise the tap on the picker that follows
        // would be ignored.
        idleUntil { shown<OutBoundFragment>()?.let { loaded.get(it) } != null && !main.disableViewForLoading }
        val outbound = shown<OutBoundFragment>()!!
        // The tap goes to the spinner's inner etValue view, which is the view that opens the
        // picker.
        tapView(outbound.binding!!.spinnerActionSelectConv.findViewById(R.id.etValue))
        idleUntil { shown<SelectPopUpLoadMoreFragment>()?.list?.isNotEmpty() == true }
        // If the popup has no rvSelectList, the option is looked for in the popup's whole view.
        tap(list(shown<SelectPopUpLoadMoreFragment>(), R.id.rvSelectList) ?: shown<SelectPopUpLoadMoreFragment>()!!.view, "Bakery screening")
        tapLabel(outbound.binding!!.rlActionOutBoundBanner!!.tvActionBarAction)
        // The stored message shows the conversation's tokens filled in with the candidate's first
        // name and the recruiter's name.
        idleUntil { serverGet("cem/lead/1001").contains("Hi Maria, this is Ava. Do you have a few minutes") }
    }

    /**
     * Sets the keyword and fires IME_ACTION_SEARCH, the same action the keyboard's search key
     * sends. It returns the fragment so the caller can read its result list.
     */
    private fun search(keyword: String): SearchFragment = with(steps) {
        val search = shown<SearchFragment>()!!
        val field = search.binding!!.layoutSearch!!.chipView.editText!!
        field.setText(keyword)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return search
    }

    @Test
    fun searchFindsTheCandidateAndOpensTheirDetail() = with(steps) {
        tapView(openInbox().binding!!.llInboxHeaderMcHire!!.imgAppBarTitleSearch)
        idleUntil { shown<SearchFragment>() != null && !main.disableViewForLoading }
        val search = search("chen")
        // The search answers asynchronously, so the test waits for at least one row before it
        // compares names.
        idleUntil { count(search, R.id.rCVSearchResultNoSection) > 0 }
        assertEquals(listOf("James Chen"), names(search, R.id.rCVSearchResultNoSection))
        tap(list(search, R.id.rCVSearchResultNoSection), "James Chen")
        idleUntil { texts(shown<LeadDetailFragment>()?.view).any { it.contains("James Chen") } }
    }

    /**
     * A first search fills the list and a second one finds nothing: the empty banner shows, and
     * the earlier "chen" rows must not stay visible.
     */
    @Test
    fun searchWithNoResultListsNoneOfThePreviousRows() = with(steps) {
        tapView(openInbox().binding!!.llInboxHeaderMcHire!!.imgAppBarTitleSearch)
        idleUntil { shown<SearchFragment>() != null && !main.disableViewForLoading }
        val search = search("chen")
        idleUntil { count(search, R.id.rCVSearchResultNoSection) > 0 }
        search("nobody-by-this-name")
        idleUntil { search.binding!!.llSearchEmptyList.isShown }
        // isShown is false when the view or any of its ancestors is not visible, so this covers a
        // hidden list as well as a hidden parent.
        assertFalse(search.view!!.findViewById<View>(R.id.rCVSearchResultNoSection).isShown)
    }

    /**
     * After Save, the app opens the new candidate's detail, and the server can find the candidate
     * by the keyword "rosa".
     */
    @Test
    fun addingACandidateStoresThemAndOpensTheirDetail() = with(steps) {
        tapView(openInbox().binding!!.imgCandidateInboxAddNew!!)
        idleUntil { shown<AddNewCandidateFragment>() != null && !main.disableViewForLoading }
        val add = shown<AddNewCandidateFragment>()!!.binding!!
        add.edtFirstName.setText("Rosa", true)
        add.edtLastName.setText("Diaz", true)
        add.edtActionEditEmail.setText("rosa.diaz@mail.example", true)
        tapLabel(add.tvActionCandidateAdd)
        idleUntil { texts(shown<LeadDetailFragment>()?.view).any { it.contains("Rosa Diaz") } }
        assertTrue(serverGet("cem/lead?lead_type=all-candidates&keyword=rosa").contains("rosa.diaz@mail.example"))
    }

    @Test
    fun editingACandidateStoresTheNewNameAndTheDetailShowsIt() = with(steps) {
        val detail = openCandidate("Maria Lopez")
        profileMenu(detail, main.getString(R.string.edit))
        idleUntil { shown<EditCandidateFragment>() != null && !main.disableViewForLoading }
        val form = shown<EditCandidateFragment>()!!.binding!!
        form.edtLastName.setText("Lopez-Garcia", true)
        tapLabel(form.tvActionCandidateAdd)
        // Only the last name is changed, yet the server stores the full name, "Maria
        // Lopez-Garcia".
        idleUntil { serverGet("cem/lead/1001").contains("\"name\":\"Maria Lopez-Garcia\"") }
        // the open detail shows the new name once the edit screen closes
        idleUntil { shown<EditCandidateFragment>() == null }
        idleUntil { texts(detail.view).any { it.contains("Maria Lopez-Garcia") } }
    }

    @Test
    fun viewByJobListsTheJobsAndOpensTheCandidatesOfOne() = with(steps) {
        openMenuItem("View by Job")
        idleUntil { count(shown<FilterFragment>(), R.id.rCVFilter) > 0 }
        // Other texts in the rows are filtered out, and the two job names must appear in this
        // order.
        assertEquals(listOf("Baker", "Delivery Driver"), texts(list(shown<FilterFragment>(), R.id.rCVFilter)).filter { it == "Baker" || it == "Delivery Driver" })
        // the row click is ignored within a second of the screen's start (its double-tap guard)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The tap is matched by row text, and it comes after the one-second idle above.
        tap(list(shown<FilterFragment>(), R.id.rCVFilter), "Baker")
        idleUntil { count(shown<LeadFragment>(), R.id.rCVInbox) > 0 }
        // the job's candidates of All Candidates (inbox, liked, archived): Lena's incomplete application is not among them
        assertEquals(listOf("Maria Lopez", "Aisha Khan"), inboxNames())
    }

    /**
     * Each location row shows its full address text; rows.toString() in the message lists what was
     * shown if the check fails.
     */
    @Test
    fun viewByLocationShowsEachLocationsAddress() = with(steps) {
        openMenuItem("View by Location")
        idleUntil { count(shown<FilterFragment>(), R.id.rCVFilter) > 0 }
        val rows = texts(list(shown<FilterFragment>(), R.id.rCVFilter))
        assertTrue(rows.toString(), rows.containsAll(listOf("120 Mill Ave, Tempe, Arizona", "45 Main St, Mesa, Arizona")))
    }

    @Test
    fun viewByGroupListsTheGroupsOnOnePage() = with(steps) {
        openMenuItem("View by Group")
        idleUntil { count(shown<FilterFragment>(), R.id.rCVFilter) > 0 }
        // the group's row comes without job locations
        assertTrue(texts(list(shown<FilterFragment>(), R.id.rCVFilter)).contains("Morning crew"))
        // a page shorter than the page size is the last: the list's end asks for no next one
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // After the two idle seconds, any request for a further page would have started; waiting
        // for isLoading to clear lets it finish before the checks.
        idleUntil { !main.isLoading() }
        // The empty-list banner stays hidden and the group is still listed, so nothing that came
        // later emptied the page.
        assertEquals(View.GONE, shown<FilterFragment>()!!.binding!!.llFilterBannerEmptyList.visibility)
        assertTrue(texts(list(shown<FilterFragment>(), R.id.rCVFilter)).contains("Morning crew"))
    }

    @Test
    fun nextStepMovesTheCandidateToItsJourneyStatus() = with(steps) {
        val detail = openCandidate("Maria Lopez")
        // The current-status icon on the detail opens NextStepFragment.
        tapView(detail.view!!.findViewById(R.id.imgCurrentStatus))
        val nextSteps = { shown<NextStepFragment>()?.view?.findViewById<ViewGroup>(R.id.llStatusNextStep) }
        idleUntil { (nextSteps()?.childCount ?: 0) > 0 }
        // Each child of llStatusNextStep is one step, and its label is the first non-empty text
        // inside it. The steps must come in this order.
        assertEquals(listOf("Move to interview", "Mark as reviewed"), (0 until nextSteps()!!.childCount).map { texts(nextSteps()!!.getChildAt(it)).first { t -> t.isNotEmpty() } })
        tap(nextSteps(), "Mark as reviewed")
        idleUntil { shown<ConfirmStatusUpdateFragment>() != null }
        // Choosing a step asks for confirmation; the footer's apply label confirms it.
        tapLabel(shown<ConfirmStatusUpdateFragment>()!!.binding!!.layoutAction!!.tvFooterCEMFilterApply)
        // "Mark as reviewed" moves Maria to journey status 512.
        idleUntil { serverGet("cem/lead/1001").contains("\"journey_status_id\":512") }
    }

    @Test
    fun filteringByLocationCountsAndListsItsCandidates() = with(steps) {
        tapView(openInbox().binding!!.imgCandidateInboxFilter!!)
        idleUntil { count(shown<CEMFilterFragment>(), R.id.rcvFilter) > 0 }
        val filter = shown<CEMFilterFragment>()!!
        tap(list(filter, R.id.rcvFilter), main.getString(R.string.location))
        idleUntil { count(shown<LocationFilterFragment>(), R.id.rvLocation) > 0 }
        // The row whose texts include "Tempe Bakery" is found, and its imgSelected view is tapped,
        // not the row itself.
        list(shown<LocationFilterFragment>(), R.id.rvLocation)!!.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            .first { texts(it).contains("Tempe Bakery") }.let { tapView(it.findViewById(R.id.imgSelected)) }
        val footer = filter.binding!!.layoutCEMFilterFooter!!
        // Maria (inbox) and Aisha (liked) work at Tempe Bakery
        idleUntil { footer.tvFooterCEMFilterCandidates.text.toString() == main.getString(R.string._candidates_match, 2) }
        tapLabel(footer.tvFooterCEMFilterApply)
        // Although the filter matches 2 candidates, the inbox shows only Maria: Aisha is liked,
        // not in the inbox.
        idleUntil { inboxNames() == listOf("Maria Lopez") }
    }
}

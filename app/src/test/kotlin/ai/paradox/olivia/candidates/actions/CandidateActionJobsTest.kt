package ai.paradox.olivia.candidates.actions

import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.menu.MenuAdapter
import ai.paradox.olivia.adapter.base.BaseAdapter
import ai.paradox.olivia.host.FakeAndroidKeyStore
import ai.paradox.olivia.common.enums.ActionProfileOption
import ai.paradox.olivia.model.MenuActionObject
import ai.paradox.olivia.fragment.lead.AttributesFragment
import ai.paradox.olivia.fragment.lead.CandidateProfileFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.lead.LeadOptionsFragment
import ai.paradox.olivia.fragment.lead.NextStepFragment
import ai.paradox.olivia.fragment.dialog.ConfirmStatusUpdateFragment
import ai.paradox.olivia.fragment.lead.OutBoundFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.AddNewCandidateFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.EditCandidateFragment
import ai.paradox.olivia.fragment.popup.SelectPopUpLoadMoreFragment
import ai.paradox.olivia.fragment.view.SearchFragment
import android.view.inputmethod.EditorInfo
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.filter.FilterFragment
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.cemfilter.LocationFilterFragment
import ai.paradox.olivia.common.enums.CEMFilter
import ai.paradox.olivia.model.CommonObject
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.stubserver.StubServer
import ai.paradox.olivia.utils.AppPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Candidate actions: inbox sorting (D2), quick status actions (D7), attributes (D9), search (D5), adding (D10), editing (D11), screening (D12), the advanced filter (D3), the "View by" browser (D4) and journey next steps (D8), signed in as the seed's recruiter. */
@RunWith(RobolectricTestRunner::class)
class CandidateActionJobsTest {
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

    /** A list laid out in a tall frame, so that all its rows are bound. */
    private fun rows(f: Fragment?, id: Int): List<View> {
        val list = f?.view?.findViewById<RecyclerView>(id) ?: return emptyList()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun count(f: Fragment?, id: Int) = f?.view?.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0

    @Suppress("UNCHECKED_CAST")
    private fun <T> adapterItems(f: Fragment, id: Int) = (f.view!!.findViewById<RecyclerView>(id).adapter as BaseAdapter<T>).dataList

    /** Picks an option of a select popup, as its list's row click does. */
    private fun pick(popup: SelectPopupFragment, name: String) {
        val i = popup.list!!.indexOfFirst { it.name == name }
        popup.onItemClick(popup.list!![i], i)
    }

    /** Taps the home menu's item of that name, as its row does. */
    private fun openMenuItem(name: String) {
        idleUntil { count(shown<MenuFragment>(), R.id.rvMenuList) > 0 }
        val menuFragment = shown<MenuFragment>()!!
        val sections = (menuFragment.view!!.findViewById<RecyclerView>(R.id.rvMenuList).adapter as MenuAdapter).list
        val item = sections.indexOfFirst { it.name == name }
        menuFragment.onItemClick(sections[item], item)
    }

    private fun openInbox(): LeadFragment {
        openMenuItem("Inbox")
        idleUntil { count(shown<LeadFragment>(), R.id.rCVInbox) > 0 }
        return shown()!!
    }

    private fun inboxNames() = rows(shown<LeadFragment>(), R.id.rCVInbox).flatMap { texts(it) }
        .filter { it == "Maria Lopez" || it == "James Chen" }

    private fun openCandidate(name: String): LeadDetailFragment {
        openInbox()
        idleUntil { !main.disableViewForLoading }
        rows(shown<LeadFragment>(), R.id.rCVInbox).first { texts(it).contains(name) }
            .findViewById<View>(R.id.cllInboxItem).performClick()
        idleUntil { texts(shown<LeadDetailFragment>()?.view).any { it.contains(name) } && !main.disableViewForLoading }
        return shown()!!
    }

    private fun serverGet(path: String): String {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer seed-session-101")
        return c.inputStream.bufferedReader().readText()
    }

    private fun leadStatus(id: Int) = Regex("\"status\":(\\d+)").find(serverGet("cem/lead/$id"))!!.groupValues[1].toInt()

    @Test
    fun sortingByNewestStoresTheSettingAndReordersTheInbox() {
        val inbox = openInbox()
        assertEquals(listOf("Maria Lopez", "James Chen"), inboxNames())
        inbox.binding!!.llInboxHeaderMcHire!!.imgAppBarTitleMore.performClick()
        idleUntil { shown<LeadOptionsFragment>()?.list?.isNotEmpty() == true }
        val options = shown<LeadOptionsFragment>()!!
        pick(options, main.getString(R.string.sorting))
        options.binding!!.layoutButtonAction!!.tvFooterCEMFilterApply.performClick()
        idleUntil { shown<BottomViewFragment>()?.list?.isNotEmpty() == true }
        pick(shown<BottomViewFragment>()!!, main.getString(R.string.newest_to_oldest))
        idleUntil { serverGet("settings/company/init_data").contains("\"sort_order_type\":2") }
        idleUntil { inboxNames() == listOf("James Chen", "Maria Lopez") }
    }

    @Test
    fun archivingFromTheHeaderMovesTheCandidateOutOfTheInbox() {
        val detail = openCandidate("Maria Lopez")
        detail.view!!.findViewById<View>(R.id.tvArchiveInboxCandidate).performClick()
        idleUntil { leadStatus(1001) == 3 }
    }

    @Test
    fun attributesMenuShowsTheCandidatesAttributes() {
        val detail = openCandidate("Maria Lopez")
        detail.view!!.findViewById<View>(R.id.imgMenuDotInboxCandidate).performClick()
        idleUntil { count(shown<CandidateProfileFragment>(), R.id.rCVMenuActionItem) > 0 }
        val menu = shown<CandidateProfileFragment>()!!
        val actions = adapterItems<MenuActionObject>(menu, R.id.rCVMenuActionItem)
        val attributes = actions.indexOfFirst { it.text == main.getString(R.string.attributes) }
        menu.onItemClick(actions[attributes], attributes)
        idleUntil { texts(shown<AttributesFragment>()?.view).contains("Early mornings") }
        assertTrue(texts(shown<AttributesFragment>()?.view).contains("maria.lopez@mail.example"))
    }

    @Test
    fun screeningSendsTheChosenConversationToTheCandidate() {
        val detail = openCandidate("Maria Lopez")
        detail.view!!.findViewById<View>(R.id.imgMenuDotInboxCandidate).performClick()
        idleUntil { count(shown<CandidateProfileFragment>(), R.id.rCVMenuActionItem) > 0 }
        val menu = shown<CandidateProfileFragment>()!!
        val actions = adapterItems<MenuActionObject>(menu, R.id.rCVMenuActionItem)
        val screen = actions.indexOfFirst { it.actionData == ActionProfileOption.ACTION_SCREEN }
        menu.onItemClick(actions[screen], screen)
        idleUntil { shown<OutBoundFragment>() != null && !main.disableViewForLoading }
        val outbound = shown<OutBoundFragment>()!!
        outbound.binding!!.spinnerActionSelectConv.findViewById<View>(R.id.etValue).performClick()
        idleUntil { shown<SelectPopUpLoadMoreFragment>()?.list?.isNotEmpty() == true }
        pick(shown<SelectPopUpLoadMoreFragment>()!!, "Bakery screening")
        outbound.binding!!.rlActionOutBoundBanner!!.tvActionBarAction.performClick()
        idleUntil { serverGet("cem/lead/1001").contains("Do you have a few minutes") }
    }

    @Test
    fun searchFindsTheCandidateAndOpensTheirDetail() {
        openInbox()
        main.showSearchMenu()
        idleUntil { shown<SearchFragment>() != null && !main.disableViewForLoading }
        val search = shown<SearchFragment>()!!
        val field = search.binding!!.layoutSearch!!.chipView.editText!!
        field.setText("chen")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { count(search, R.id.rCVSearchResultNoSection) > 0 }
        val found = rows(search, R.id.rCVSearchResultNoSection)
        assertEquals(listOf("James Chen"), found.flatMap { texts(it) }.filter { it == "Maria Lopez" || it == "James Chen" })
        found[0].findViewById<View>(R.id.cllInboxItem).performClick()
        idleUntil { texts(shown<LeadDetailFragment>()?.view).any { it.contains("James Chen") } }
    }

    @Test
    fun addingACandidateStoresThemAndOpensTheirDetail() {
        val inbox = openInbox()
        inbox.binding!!.imgCandidateInboxAddNew!!.performClick()
        idleUntil { shown<AddNewCandidateFragment>() != null && !main.disableViewForLoading }
        val add = shown<AddNewCandidateFragment>()!!.binding!!
        add.edtFirstName.setText("Rosa", true)
        add.edtLastName.setText("Diaz", true)
        add.edtActionEditEmail.setText("rosa.diaz@mail.example", true)
        add.tvActionCandidateAdd.performClick()
        idleUntil { texts(shown<LeadDetailFragment>()?.view).any { it.contains("Rosa Diaz") } }
        assertTrue(serverGet("cem/lead?lead_type=all-candidates&keyword=rosa").contains("rosa.diaz@mail.example"))
    }

    @Test
    fun editingACandidateStoresTheNewName() {
        val detail = openCandidate("Maria Lopez")
        detail.view!!.findViewById<View>(R.id.imgMenuDotInboxCandidate).performClick()
        idleUntil { count(shown<CandidateProfileFragment>(), R.id.rCVMenuActionItem) > 0 }
        val menu = shown<CandidateProfileFragment>()!!
        val actions = adapterItems<MenuActionObject>(menu, R.id.rCVMenuActionItem)
        val edit = actions.indexOfFirst { it.actionData == ActionProfileOption.ACTION_EDIT_INFO }
        menu.onItemClick(actions[edit], edit)
        idleUntil { shown<EditCandidateFragment>() != null && !main.disableViewForLoading }
        val form = shown<EditCandidateFragment>()!!.binding!!
        form.edtLastName.setText("Lopez-Garcia", true)
        form.tvActionCandidateAdd.performClick()
        idleUntil { serverGet("cem/lead/1001").contains("\"name\":\"Maria Lopez-Garcia\"") }
    }

    @Test
    fun viewByJobListsTheJobsAndOpensTheCandidatesOfOne() {
        openMenuItem("View by Job")
        idleUntil { count(shown<FilterFragment>(), R.id.rCVFilter) > 0 }
        val jobs = rows(shown<FilterFragment>(), R.id.rCVFilter)
        assertEquals(listOf("Baker", "Delivery Driver"), jobs.map { it.findViewById<TextView>(R.id.tvCandidateFilterName).text.toString() })
        // the row click is ignored within a second of the screen's start (its double-tap guard)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        jobs[0].performClick()
        idleUntil { count(shown<LeadFragment>(), R.id.rCVInbox) > 0 }
        assertEquals(listOf("Maria Lopez"), inboxNames())
    }

    /** Turns a setting of the seed's company on in the stand-in's store, as its admin would. */
    private fun companySettingOn(key: String) {
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val companies = store.javaClass.getDeclaredField("companies").apply { isAccessible = true }.get(store) as com.google.gson.JsonArray
        companies[0].asJsonObject.getAsJsonObject("settings").addProperty(key, true)
    }

    @Test
    fun nextStepMovesTheCandidateToItsJourneyStatus() {
        companySettingOn("candidate_journey_on")
        val detail = openCandidate("Maria Lopez")
        detail.view!!.findViewById<View>(R.id.rlCurrentStatus).performClick()
        val steps = { shown<NextStepFragment>()?.view?.findViewById<ViewGroup>(R.id.llStatusNextStep) }
        idleUntil { (steps()?.childCount ?: 0) > 0 }
        assertEquals(listOf("Move to interview", "Mark as reviewed"), (0 until steps()!!.childCount).map { texts(steps()!!.getChildAt(it)).first { t -> t.isNotEmpty() } })
        steps()!!.getChildAt(0).performClick()
        idleUntil { shown<ConfirmStatusUpdateFragment>() != null }
        shown<ConfirmStatusUpdateFragment>()!!.binding!!.layoutAction!!.tvFooterCEMFilterApply.performClick()
        idleUntil { serverGet("cem/lead/1001").contains("\"journey_status_id\":521") }
    }

    @Test
    fun filteringByLocationCountsAndListsItsCandidates() {
        val inbox = openInbox()
        inbox.binding!!.imgCandidateInboxFilter!!.performClick()
        idleUntil { count(shown<CEMFilterFragment>(), R.id.rcvFilter) > 0 }
        val filter = shown<CEMFilterFragment>()!!
        val types = adapterItems<CommonObject>(filter, R.id.rcvFilter)
        val location = types.indexOfFirst { it.type == CEMFilter.FilterType.LOCATION.ordinal }
        filter.onItemClick(types[location], location)
        idleUntil { count(shown<LocationFilterFragment>(), R.id.rvLocation) > 0 }
        rows(shown<LocationFilterFragment>(), R.id.rvLocation).first { texts(it).contains("Tempe Bakery") }
            .findViewById<View>(R.id.imgSelected).performClick()
        val footer = filter.binding!!.layoutCEMFilterFooter!!
        // Maria (inbox) and Aisha (liked) work at Tempe Bakery
        idleUntil { footer.tvFooterCEMFilterCandidates.text.toString() == main.getString(R.string._candidates_match, 2) }
        footer.tvFooterCEMFilterApply.performClick()
        idleUntil { inboxNames() == listOf("Maria Lopez") }
    }
}

package ai.paradox.olivia.candidates

import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.menu.MenuAdapter
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.notes.NoteDetailFragment
import ai.paradox.olivia.fragment.notes.NoteTabFragment
import ai.paradox.olivia.stubserver.StubServer
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.InternalStorage
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Candidates: the inbox list (D1), a candidate's conversation (D6) and notes (D15), signed in as the seed's recruiter. */
@RunWith(RobolectricTestRunner::class)
class CandidateJobsTest {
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

    /** Lays a list out in a tall frame, so that all its rows are bound. */
    private fun laidOut(list: RecyclerView?) = list?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }

    /** The user's way in: the home menu's "Inbox" item opens the candidate list. */
    private fun openInbox(): LeadFragment {
        idleUntil { (recycler(shown<MenuFragment>(), R.id.rvMenuList)?.adapter?.itemCount ?: 0) > 0 }
        val menuFragment = shown<MenuFragment>()!!
        val sections = (recycler(menuFragment, R.id.rvMenuList)!!.adapter as MenuAdapter).list
        val inbox = sections.indexOfFirst { it.name == "Inbox" }
        menuFragment.onItemClick(sections[inbox], inbox)
        idleUntil { (recycler(shown<LeadFragment>(), R.id.rCVInbox)?.adapter?.itemCount ?: 0) > 0 }
        return shown()!!
    }

    private fun openCandidate(name: String): LeadDetailFragment {
        val list = laidOut(recycler(openInbox(), R.id.rCVInbox))!!
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }
        idleUntil { !main.disableViewForLoading }
        row.findViewById<View>(R.id.cllInboxItem).performClick()
        idleUntil { texts(laidOut(recycler(shown<LeadDetailFragment>(), R.id.rCVMenuInboxCandidate))).any { it.contains("I can start next week.") } }
        return shown()!!
    }

    private fun serverGet(path: String): String {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer seed-session-101")
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun inboxListsTheSeededInboxCandidates() {
        val list = laidOut(recycler(openInbox(), R.id.rCVInbox))!!
        val shownTexts = texts(list)
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Maria Lopez", "James Chen")))
        // liked and archived candidates are in other folders
        assertFalse(shownTexts.toString(), shownTexts.any { it == "Aisha Khan" || it == "Tom Becker" })
    }

    @Test
    fun openingCandidateShowsMessagesAndSendingStoresOne() {
        val detail = openCandidate("Maria Lopez")
        assertTrue(texts(recycler(detail, R.id.rCVMenuInboxCandidate)).any { it.contains("Yes, I am 24.") })
        detail.view!!.findViewById<EditText>(R.id.edtInputMessageChat).setText("Can you come in Thursday?")
        detail.view!!.findViewById<View>(R.id.btnSendMessage).performClick()
        idleUntil { serverGet("cem/lead/1001").contains("Can you come in Thursday?") }
    }

    @Test
    fun addingNoteStoresItForTheCandidate() {
        openCandidate("Maria Lopez")
        // the Notes tab's list, for the candidate the detail loaded
        val tab = NoteTabFragment.newInstance(InternalStorage.getCandidateDetail(main), 0)
        main.supportFragmentManager.beginTransaction().add(R.id.containerNoFooter, tab).commitNow()
        tab.view!!.findViewById<View>(R.id.tvNoteTabAddNote).performClick()
        idleUntil { shown<NoteDetailFragment>() != null }
        val note = shown<NoteDetailFragment>()!!.view!!
        note.findViewById<EditText>(R.id.edtNoteDetailDes).setText("Prefers early shifts.")
        note.findViewById<View>(R.id.tvNoteDetailSave).performClick()
        idleUntil { serverGet("cem/lead_note?lead_id=1001").contains("Prefers early shifts.") }
    }
}

package ai.paradox.olivia.candidates

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.activity.MediaActivity
import ai.paradox.olivia.fragment.interview.MessageScheduleFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.fragment.notes.NoteDetailFragment
import ai.paradox.olivia.fragment.notes.NoteTabFragment
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.host.tap
import ai.paradox.olivia.host.tapView
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.viewShowing
import ai.paradox.olivia.model.companysuper.CompanySettings
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.CandidateUtil
import stubserver.StubServer
import android.view.View
import android.widget.EditText
import android.widget.TextView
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

/** Candidates: the inbox list (D1) and its time frame (D2), a candidate's conversation (D6), its media (A5), notes (D15) and scheduled messages (D18), signed in as the seed's recruiter. */
@RunWith(RobolectricTestRunner::class)
class CandidateJobsTest {
    private lateinit var server: StubServer
    private lateinit var steps: CandidateSteps
    private val hostZone = java.util.TimeZone.getDefault()

    companion object {
        /** One port for the class: the app's ExecuteRequest keeps its first view models (and their server address) for the process. */
        private val port = java.net.ServerSocket(0).use { it.localPort }
    }

    @Before
    fun signedInMain() {
        // the device's zone, which the conversation and the notes show their times in: the seed recruiter's (UTC-7 all year)
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("US/Arizona"))
        server = startStandInHost(port)
        signInSeedRecruiter()
        steps = CandidateSteps(Robolectric.buildActivity(MainActivity::class.java, ai.paradox.olivia.host.signedInMainIntent()).setup().get(), server)
    }

    @After
    fun stopServer() {
        closeAppWindows()
        server.stop()
        org.koin.core.context.stopKoin()
        java.util.TimeZone.setDefault(hostZone)
    }

    private fun chat(detail: LeadDetailFragment) = texts(steps.list(detail, R.id.rCVMenuInboxCandidate))

    @Test
    fun inboxListsTheSeededInboxCandidates() = with(steps) {
        openInbox()
        // liked, archived and incomplete candidates are in other folders
        assertEquals(listOf("Maria Lopez", "James Chen"), names(shown<LeadFragment>(), R.id.rCVInbox))
    }

    @Test
    fun sentMessageShowsInTheConversation() = with(steps) {
        val detail = openCandidate("Maria Lopez")
        idleUntil { chat(detail).any { "I can start next week." in it } }
        assertFalse(detail.view!!.findViewById<View>(R.id.tvInboxDetailNoChatMessage).isShown)
        val intro = detail.view!!.findViewById<TextView>(R.id.tvInboxDetailIntroAlertText).text.toString()
        assertFalse(intro, intro.contains("null"))
        // each day's header names its first message's time (2025-05-02T15:10:05Z, 2025-05-06T16:41:00Z); a tap on a message shows its own
        assertTrue(chat(detail).toString(), chat(detail).containsAll(listOf("May 02, 2025 at 08:10 AM", "May 06, 2025 at 09:41 AM")))
        tap(list(detail, R.id.rCVMenuInboxCandidate), "I can start next week.")
        idleUntil { viewShowing(list(detail, R.id.rCVMenuInboxCandidate), "09:40 AM") != null }
        val input = detail.view!!.findViewById<EditText>(R.id.edtInputMessageChat)
        input.setText("Can you come in Thursday?")
        tapView(detail.view!!.findViewById(R.id.btnSendMessage))
        idleUntil { chat(detail).any { "Can you come in Thursday?" in it } }
        assertEquals("", input.text.toString())
        assertTrue(serverGet("cem/lead/1001").contains("Can you come in Thursday?"))
    }

    @Test
    fun messageSentMeanwhileFromAnotherDeviceShowsWithTheOneSentHere() = with(steps) {
        val detail = openCandidate("Maria Lopez")
        idleUntil { chat(detail).any { "I can start next week." in it } }
        // the recruiter's other device sends one while this conversation is open; the answer to the next send holds both
        val other = java.net.URL(server.apiUrl + "cem/lead_message/recruiter_text?lead_id=1001&text=Running%20ten%20minutes%20late.").openConnection() as java.net.HttpURLConnection
        other.requestMethod = "POST"
        other.setRequestProperty("Authorization", "Bearer seed-session-101")
        assertEquals(200, other.responseCode)
        detail.view!!.findViewById<EditText>(R.id.edtInputMessageChat).setText("Can you come in Thursday?")
        tapView(detail.view!!.findViewById(R.id.btnSendMessage))
        idleUntil { chat(detail).any { "Can you come in Thursday?" in it } }
        assertTrue(chat(detail).toString(), chat(detail).any { "Running ten minutes late." in it })
    }

    @Test
    fun photoInTheConversationOpensTheMediaViewer() = with(steps) {
        val detail = openCandidate("Maria Lopez")
        idleUntil { shownInChat(detail, R.id.imgPhotoCustomerMediaChat) != null }
        tapView(shownInChat(detail, R.id.imgPhotoCustomerMediaChat)!!)
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(MediaActivity::class.java.name, viewer.component?.className)
        assertTrue(viewer.getStringExtra("URL_EXTRA")!!.endsWith("/media/7091"))
    }

    @Test
    fun noteAddedFromTheNotesTabCanBeEditedAndDeleted() = with(steps) {
        openTab(openCandidate("Maria Lopez"), main.getString(R.string.notes))
        // with no notes yet, the tab offers its empty state's Add note (the title row's is hidden)
        val addNote = { shown<NoteTabFragment>()?.view?.findViewById<View>(R.id.layoutNoteNoData)?.findViewById<View>(R.id.tvNoDataAction) }
        idleUntil { addNote()?.isShown == true && shown<NoteTabFragment>()!!.view!!.findViewById<View>(R.id.tvNoteTabAddNote).isShown.not() }
        tapLabel(addNote()!!)
        idleUntil { shown<NoteDetailFragment>() != null }
        var note = shown<NoteDetailFragment>()!!.view!!
        note.findViewById<EditText>(R.id.edtNoteDetailDes).setText("Prefers early shifts.")
        tapLabel(note.findViewById(R.id.tvNoteDetailSave))
        idleUntil { serverGet("cem/lead_note?lead_id=1001").contains("Prefers early shifts.") }
        // a tap on the note's text opens it; its edit button lets the text change
        val notes = { shown<NoteTabFragment>()?.view?.findViewById<android.view.ViewGroup>(R.id.llNotes) }
        val row = { text: String -> notes()?.let { n -> (0 until n.childCount).map { n.getChildAt(it) }.firstOrNull { text in texts(it) } } }
        idleUntil { row("Prefers early shifts.") != null }
        tap(row("Prefers early shifts.")!!, "Prefers early shifts.")
        idleUntil { shown<NoteDetailFragment>()?.view?.findViewById<View>(R.id.imgNoteEdit)?.isShown == true }
        note = shown<NoteDetailFragment>()!!.view!!
        tapView(note.findViewById(R.id.imgNoteEdit))
        note.findViewById<EditText>(R.id.edtNoteDetailDes).setText("Prefers late shifts.")
        tapLabel(note.findViewById(R.id.tvNoteDetailSave))
        idleUntil { serverGet("cem/lead_note?lead_id=1001").contains("Prefers late shifts.") }
        // the edited note's row opens it again; its delete button, confirmed, removes it
        idleUntil { row("Prefers late shifts.") != null && shown<NoteDetailFragment>() == null }
        tapView(row("Prefers late shifts.")!!.findViewById(R.id.imgNoteItemDetail))
        idleUntil { shown<NoteDetailFragment>()?.view?.findViewById<View>(R.id.imgNoteDelete)?.isShown == true && !main.disableViewForLoading }
        tapView(shown<NoteDetailFragment>()!!.view!!.findViewById(R.id.imgNoteDelete))
        idleUntil { shown<ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment>() != null && !main.disableViewForLoading && !main.isLoading() }
        tap(shown<ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment>()!!.view, main.getString(R.string.delete))
        idleUntil { !serverGet("cem/lead_note?lead_id=1001").contains("Prefers late shifts.") }
    }

    @Test
    fun mentionPickedAfterALineBreakReplacesTheTypedQuery() = with(steps) {
        openTab(openCandidate("Maria Lopez"), main.getString(R.string.notes))
        val addNote = { shown<NoteTabFragment>()?.view?.findViewById<View>(R.id.layoutNoteNoData)?.findViewById<View>(R.id.tvNoDataAction) }
        idleUntil { addNote()?.isShown == true }
        tapLabel(addNote()!!)
        idleUntil { shown<NoteDetailFragment>() != null }
        val note = shown<NoteDetailFragment>()!!.view!!
        val field = note.findViewById<EditText>(R.id.edtNoteDetailDes)
        // the screen's first user search (empty query) has answered: a later answer keeps only names starting with the query typed by then
        idleUntil { list(shown<NoteDetailFragment>(), R.id.rCVUsers)?.adapter != null }
        // typed at the caret: "@" opens the user list, a query no name holds and a line break keep it open
        listOf("@", "Zq", "\n").forEach { field.setSelection(field.length()); field.text.append(it); idleUntil { true } }
        val users = { list(shown<NoteDetailFragment>(), R.id.rCVUsers)?.takeIf { it.isShown && it.childCount > 0 } }
        idleUntil { users() != null }
        val name = users()!!.getChildAt(0).findViewById<TextView>(R.id.tvUserName).text.toString()
        tap(users()!!.getChildAt(0), name)
        assertTrue(field.text.toString(), field.text.toString().startsWith("@$name"))
    }

    @Test
    fun letterTypedInsideAMentionQueryOfTheQuickNoteKeepsTheCaretThere() = with(steps) {
        val detail = openCandidate("Maria Lopez")
        openTab(detail, main.getString(R.string.notes))
        idleUntil { shown<NoteTabFragment>()?.view?.findViewById<View>(R.id.edtAboutNote)?.isShown == true }
        val field = shown<NoteTabFragment>()!!.view!!.findViewById<EditText>(R.id.edtAboutNote)
        // typed at the end: "@Sam" opens the user list with Sam Okafor
        listOf("@", "S", "a", "m").forEach { field.setSelection(field.length()); field.text.append(it); idleUntil { true } }
        idleUntil { viewShowing(list(detail, R.id.rCVUsers), "Sam Okafor") != null }
        // a letter typed after "@S": the query before the caret still names him, and the caret stays after the letter
        field.setSelection(2)
        field.text.insert(2, "a")
        idleUntil { true }
        assertEquals("@Saam", field.text.toString())
        assertEquals(3, field.selectionStart)
    }

    @Test
    fun seededNoteShowsWhenItWasWritten() = with(steps) {
        openTab(openCandidate("Aisha Khan", "Liked"), main.getString(R.string.notes))
        // written 2025-05-04T09:05:00Z: its row and its detail show the day and time
        val notes = { shown<NoteTabFragment>()?.view?.findViewById<android.view.ViewGroup>(R.id.llNotes) }
        val row = { notes()?.let { n -> (0 until n.childCount).map { n.getChildAt(it) }.firstOrNull { "Strong pastry experience; fast-track." in texts(it) } } }
        idleUntil { row() != null }
        assertTrue(texts(row()).toString(), "May 04, 02:05 AM" in texts(row()))
        tapView(row()!!.findViewById(R.id.imgNoteItemDetail))
        idleUntil { shown<NoteDetailFragment>()?.view?.findViewById<TextView>(R.id.tvNoteDetailTime)?.text?.toString() == "May 04, 02:05 AM" }
    }

    @Test
    fun sendLaterSchedulesTheTypedMessageAndTheBannerCountsIt() = with(steps) {
        val detail = openCandidate("Maria Lopez")
        detail.view!!.findViewById<EditText>(R.id.edtInputMessageChat).setText("See you Monday at 9.")
        idleUntil { viewShowing(detail.view, main.getString(R.string.send_later)) != null }
        tap(detail.view, main.getString(R.string.send_later))
        idleUntil { shown<MessageScheduleFragment>() != null }
        // the message goes out in the app's zone, which the screen names, as its times do
        val shownTexts = texts(shown<MessageScheduleFragment>()!!.view)
        assertTrue(shownTexts.toString(), "(GMT-07:00) US/Arizona MST" in shownTexts && shownTexts.any { it.endsWith("M (MST)") })
        // the time offered is ahead, so its error stays hidden
        assertTrue(viewShowing(shown<MessageScheduleFragment>()!!.view, main.getString(R.string.unable_to_select_this_hour)) == null)
        tap(shown<MessageScheduleFragment>()!!.view, main.getString(R.string.schedule))
        idleUntil { serverGet("cem/lead_schedule_message?lead_id=1001").contains("See you Monday at 9.") }
        idleUntil { texts(detail.view).contains("1 scheduled message") }
    }

    @Test
    fun photoPickedOnTheDeviceIsSentInTheConversation() = with(steps) {
        val detail = openCandidate("Maria Lopez")
        val photo = java.io.File(main.cacheDir, "shift-start.jpg").apply { writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte())) }
        pickWithDevicePicker(photo) {
            tapView(detail.view!!.findViewById(R.id.imgSelectMedia))
            idleUntil { shown<UploadActionFragment>() != null }
            tap(shown<UploadActionFragment>()!!.view, main.getString(R.string.upload_file))
        }
        idleUntil { serverGet("cem/lead/1001").contains("shift-start.jpg") }
    }

    @Test
    fun recentTimeFrameListsOnlyTheCandidateMessagedLately() = with(steps) {
        val detail = openCandidate("James Chen")
        detail.view!!.findViewById<EditText>(R.id.edtInputMessageChat).setText("Are you free Monday?")
        tapView(detail.view!!.findViewById(R.id.btnSendMessage))
        idleUntil { chat(detail).any { "Are you free Monday?" in it } }
        // the header's back arrow returns to the inbox, which still lists both (its time frame is all time)
        tapView(detail.view!!.findViewById<View>(R.id.rlTop).findViewById(R.id.imgBack))
        idleUntil { shown<LeadDetailFragment>() == null && !main.disableViewForLoading && names(shown<LeadFragment>(), R.id.rCVInbox).size == 2 }
        pickListOption(shown<LeadFragment>()!!, main.getString(R.string.timeframe), main.getString(R.string.last_30_days))
        idleUntil { names(shown<LeadFragment>(), R.id.rCVInbox) == listOf("James Chen") }
        assertEquals(CompanySettings.Timeframe.LAST_30_DAYS.value, CandidateUtil.getCurrentTimeFrame(AppPreferences.getInstance(main)).timeFilter)
    }

    @Test
    fun timeFrameThatMatchesNobodyShowsNoOldRows() = with(steps) {
        openInbox()
        pickListOption(shown<LeadFragment>()!!, main.getString(R.string.timeframe), main.getString(R.string.last_60_days))
        // no seeded candidate was active in the last 60 days: the inbox says so, and the rows it listed before are gone
        val inbox = { shown<LeadFragment>()!!.view!! }
        idleUntil { inbox().findViewById<View>(R.id.tvInboxEmptyString).isShown && viewShowing(inbox(), "0 ${main.getString(R.string.candidates)}") != null }
        assertEquals(null, viewShowing(inbox(), "Maria Lopez"))
        assertEquals(null, viewShowing(inbox(), "James Chen"))
    }

    @Test
    fun videoInTheConversationPlaysInTheViewerWhileTheProxyCachesIt() = with(steps) {
        val detail = openCandidate("James Chen")
        idleUntil { shownInChat(detail, R.id.imgVideoCustomerMediaChat) != null }
        tapView(shownInChat(detail, R.id.imgVideoCustomerMediaChat)!!)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MediaActivity::class.java.name, opened.component?.className)
        val url = opened.getStringExtra(MediaActivity.URL)!!
        assertTrue(url.endsWith("/media/7092"))
        val viewer = Robolectric.buildActivity(MediaActivity::class.java, opened).create()
        val media = viewer.get()
        val video = media.findViewById<android.widget.VideoView>(R.id.vvCandidateCover)
        assertEquals(View.VISIBLE, video.visibility)
        assertEquals(View.GONE, media.findViewById<View>(R.id.imgCandidate).visibility)
        // the cache proxy answers the url itself, and the loading shows, until the whole file is cached
        assertEquals(url, shadowOf(video).videoPath)
        assertEquals(View.VISIBLE, media.findViewById<View>(R.id.llLoading).visibility)
        viewer.start().resume().visible()
        idleUntil { media.findViewById<View>(R.id.llLoading).visibility == View.GONE }
    }
}

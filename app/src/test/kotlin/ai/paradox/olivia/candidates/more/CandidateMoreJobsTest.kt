/*
 * Robolectric tests for the candidate's secondary screens, reached from the candidate's menu,
 * tabs, profile sheet or the Incomplete list. The setup and teardown match the candidate action
 * tests: a StubServer on a shared port, the seed recruiter signed in, and MainActivity wrapped in
 * CandidateSteps. Work that leaves the app, such as a web lookup or a meeting page, is checked
 * through the URI of the next started activity. Other work is checked by polling serverGet until
 * the server shows the change. typeSearch advances the main looper so that debounced searches run
 * before the test waits for rows.
 */
package ai.paradox.olivia.candidates.more

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.candidates.CandidateSteps
import ai.paradox.olivia.custom.TelPhoneInputCustomView
import ai.paradox.olivia.fragment.candidateMobility.CandidateMobilityDetailFragment
import ai.paradox.olivia.fragment.candidateMobility.CandidateMobilityFragment
import ai.paradox.olivia.fragment.candidateMobility.MobilityJobSelectFragment
import ai.paradox.olivia.fragment.candidateMobility.MobilityLocationSelectFragment
import ai.paradox.olivia.fragment.lead.CandidateProfileFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.lead.LookupFragment
import ai.paradox.olivia.fragment.lead.SelectPhoneCountryFragment
import ai.paradox.olivia.fragment.lead.ShareFragment
import ai.paradox.olivia.fragment.lead.StartVideoFragment
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.fragment.lead.tabs.ResumeTabFragment
import ai.paradox.olivia.fragment.lead.WatchFragment
import ai.paradox.olivia.fragment.lead.candidateupdate.EditCandidateFragment
import ai.paradox.olivia.fragment.lead.tabs.AssessmentTabFragment
import ai.paradox.olivia.fragment.lead.traitify.TraitifyJobProfileFragment
import ai.paradox.olivia.fragment.lead.traitify.TraitifyReportFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.fragment.lead.tabs.event.EventTabFragment
import ai.paradox.olivia.fragment.multiapplication.MultiAppFragment
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.host.tap
import ai.paradox.olivia.host.tapView
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.viewShowing
import stubserver.StubServer
import ai.paradox.olivia.utils.InternalStorage
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A candidate's side jobs from the candidate's menu and tabs: lookup (D25), video meeting (D24), watchers (D14), sharing (D13), applications (D19), assessments and the Traitify report (D21), the resume (D16), events (D22), moving to a job (D20) and the phone's country (S2). */
@RunWith(RobolectricTestRunner::class)
class CandidateMoreJobsTest {
    private lateinit var server: StubServer
    private lateinit var steps: CandidateSteps

    /**
     * ServerSocket(0) picks a free port; closing it lets the host bind that port for every test in
     * the class.
     */
    companion object {
        /** One port for the class: the app's ExecuteRequest keeps its first view models (and their server address) for the process. */
        private val port = java.net.ServerSocket(0).use { it.localPort }
    }

    /**
     * Sign-in happens after the host starts and before the activity is built.
     */
    @Before
    fun signedInMain() {
        server = startStandInHost(port)
        signInSeedRecruiter()
        steps = CandidateSteps(Robolectric.buildActivity(MainActivity::class.java, ai.paradox.olivia.host.signedInMainIntent()).setup().get(), server)
    }

    /**
     * Windows are closed first, then the host is stopped, then the Koin context.
     */
    @After
    fun stopServer() {
        closeAppWindows()
        server.stop()
        org.koin.core.context.stopKoin()
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns from the queue, so each call
     * sees the next one, or null when none is left.
     */
    private fun browsed(): String? = shadowOf(steps.main).nextStartedActivity?.dataString

    /** Types into a search field and lets its debounce pass. */
    private fun typeSearch(field: EditText, text: String) {
        // Only the text is set; no search action is fired, because these fields search as the text
        // changes.
        field.setText(text)
        // Runs 600 ms of main-looper time, so any debounce shorter than that has fired before the
        // caller starts waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * The GitHub lookup opens a URL that carries the candidate's name and a location:Tempe
     * qualifier.
     */
    @Test
    fun lookupSearchesTheWebForTheCandidateAndTheirLocation() = with(steps) {
        profileMenu(openCandidate("Maria Lopez"), main.getString(R.string.lookup))
        idleUntil { count(shown<LookupFragment>(), R.id.rCVActionLookup) > 0 }
        tap(list(shown<LookupFragment>(), R.id.rCVActionLookup), main.getString(R.string.action_lookup_github))
        val url = browsed()!!
        // The URL is also the assert message, so a failure shows what was opened.
        assertTrue(url, url.contains("github") && url.contains("Maria") && url.contains("location:Tempe"))
    }

    @Test
    fun startVideoCreatesAMeetingAndOpensItsOrganizerPage() = with(steps) {
        // The menu dot on the detail opens CandidateProfileFragment, the sheet that holds the
        // Video action.
        tapView(openCandidate("Maria Lopez").view!!.findViewById(R.id.imgMenuDotInboxCandidate))
        idleUntil { shown<CandidateProfileFragment>()?.view?.findViewById<View>(R.id.rlActionVideo)?.isShown == true }
        // The tap is matched by the text "Video" within rlActionVideo.
        tap(shown<CandidateProfileFragment>()!!.view!!.findViewById(R.id.rlActionVideo), "Video")
        idleUntil { shown<StartVideoFragment>() != null }
        tapLabel(shown<StartVideoFragment>()!!.view!!.findViewById(R.id.tvFooterCEMFilterApply))
        var url: String? = null
        // browsed() takes the intent off the queue, so the first URL found is kept and not
        // overwritten by a later null.
        idleUntil { url = url ?: browsed(); url != null }
        // The meeting with id 1 opens with the organizer role.
        assertTrue(url!!, url!!.contains("/meeting/1?role=organizer"))
    }

    @Test
    fun watchAddsAColleagueFoundBySearch() = with(steps) {
        profileMenu(openCandidate("Maria Lopez"), main.getString(R.string.watch))
        // Dana is already a watcher; waiting for her row means the list has loaded before the
        // search is typed.
        idleUntil { texts(list(shown<WatchFragment>(), R.id.rcvWatcher)).contains("Dana Reyes") }
        val watch = shown<WatchFragment>()!!.view!!
        typeSearch(watch.findViewById(R.id.edtSearchInput), "sam")
        idleUntil { texts(list(shown<WatchFragment>(), R.id.rcvWatcher)).contains("Sam Okafor") }
        tap(list(shown<WatchFragment>(), R.id.rcvWatcher), "Sam Okafor")
        tapLabel(watch.findViewById(R.id.tvFooterCEMFilterApply))
        // Saving must add Sam, and the next line checks that Dana is still a watcher.
        idleUntil { serverGet("lead_watcher/get_lead_watcher?lead_id=1001").contains("Sam Okafor") }
        assertTrue(serverGet("lead_watcher/get_lead_watcher?lead_id=1001").contains("Dana Reyes"))
    }

    @Test
    fun shareWithAColleagueKeepsTheMessageAsANote() = with(steps) {
        profileMenu(openCandidate("Maria Lopez"), main.getString(R.string.share))
        idleUntil { shown<ShareFragment>() != null }
        val share = shown<ShareFragment>()!!.view!!
        // the search field is the last child of the chip row
        val chips = share.findViewById<ViewGroup>(R.id.chipLayoutShare)
        typeSearch(chips.getChildAt(chips.childCount - 1) as EditText, "sam")
        idleUntil { texts(list(shown<ShareFragment>(), R.id.rCVShareUsers)).contains("Sam Okafor") }
        // Tapping Sam's row picks him as the recipient.
        tap(list(shown<ShareFragment>(), R.id.rCVShareUsers), "Sam Okafor")
        // a radio option: its tap checks it
        val includeNote = share.findViewById<android.widget.RadioButton>(R.id.rGShareIncludeNote)
        // The radio is tapped by its own label text, as a user would tap it.
        tap(share, includeNote.text.toString())
        assertTrue(includeNote.isChecked)
        share.findViewById<EditText>(R.id.edtShareNote).setText("Strong baker, worth a call.")
        tapLabel(share.findViewById(R.id.tvFooterCEMFilterApply))
        // The share message is kept as a note on lead 1001.
        idleUntil { serverGet("cem/lead_note?lead_id=1001").contains("Strong baker, worth a call.") }
    }

    @Test
    fun candidateWithTwoApplicationsOpensTheOneChosen() = with(steps) {
        // Lena's incomplete application is listed here, not in the inbox.
        openMenuItem("Incomplete")
        idleUntil { count(shown<LeadFragment>(), R.id.rCVInbox) > 0 && !main.disableViewForLoading }
        tap(list(shown<LeadFragment>(), R.id.rCVInbox), "Lena Novak")
        // Both applications are listed: waiting for Delivery Driver, then checking Baker, before
        // one is chosen.
        idleUntil { texts(list(shown<MultiAppFragment>(), R.id.rCVMultiApps)).contains("Delivery Driver") }
        assertTrue(texts(list(shown<MultiAppFragment>(), R.id.rCVMultiApps)).contains("Baker"))
        tap(list(shown<MultiAppFragment>(), R.id.rCVMultiApps), "Delivery Driver")
        // The candidate detail kept in InternalStorage switches to 1006, the record of the
        // Delivery Driver application.
        idleUntil { shown<LeadDetailFragment>() != null && InternalStorage.getCandidateDetail(main)?.id == "1006" }
    }

    @Test
    fun resumePickedOnTheDeviceIsUploadedAsTheCandidatesResume() = with(steps) {
        openTab(openCandidate("Maria Lopez"), main.getString(R.string.resume))
        idleUntil { viewShowing(shown<ResumeTabFragment>()?.view, main.getString(R.string.add_resume)) != null }
        tap(shown<ResumeTabFragment>()!!.view, main.getString(R.string.add_resume))
        idleUntil { shown<UploadActionFragment>() != null }
        // A small file that starts with a PDF header is written to the cache directory; it is the
        // file the device picker returns.
        val pdf = java.io.File(main.cacheDir, "maria-resume.pdf").apply { writeBytes("%PDF-1.4 resume".toByteArray()) }
        // pickWithDevicePicker wraps the tap on Upload file, which starts the picker.
        pickWithDevicePicker(pdf) { tap(shown<UploadActionFragment>()!!.view, main.getString(R.string.upload_file)) }
        // The server's lead record names the uploaded file.
        idleUntil { serverGet("cem/lead/1001").contains("maria-resume.pdf") }
    }

    @Test
    fun assessmentsTabShowsTheCandidatesResults() = with(steps) {
        openTab(openCandidate("Maria Lopez"), main.getString(R.string.assessments))
        // Polls until the list contains a row whose text includes the assessment's name.
        idleUntil { texts(list(shown<AssessmentTabFragment>(), R.id.rclAssessment)).any { it.contains("Food Safety Basics") } }
    }

    @Test
    fun traitifyResultOpensItsReportWithTheBestFittingJobProfile() = with(steps) {
        // James is the candidate whose assessments include a Traitify result with a report link.
        openTab(openCandidate("James Chen"), main.getString(R.string.assessments))
        idleUntil { shown<AssessmentTabFragment>()?.view?.findViewById<View>(R.id.tvViewTraitifyReport)?.isShown == true }
        tapLabel(shown<AssessmentTabFragment>()!!.view!!.findViewById(R.id.tvViewTraitifyReport))
        idleUntil { texts(shown<TraitifyJobProfileFragment>()?.view).contains("Delivery Driver (Current profile)") }
        // The current profile shows its score, then its summary: 82 for Delivery Driver.
        assertTrue(texts(shown<TraitifyJobProfileFragment>()?.view).contains("82 - Steady, careful and on time."))
        // another job profile redraws the fit breakdown: with no public key to run the report, its loading ends
        idleUntil { !main.disableViewForLoading }
        // Tapping the current profile's name in svJobProfileOption opens a SelectPopupFragment of
        // job profiles.
        tap(shown<TraitifyJobProfileFragment>()!!.view!!.findViewById(R.id.svJobProfileOption), "Delivery Driver (Current profile)")
        idleUntil { shown<SelectPopupFragment>() != null }
        tap(shown<SelectPopupFragment>()!!.view, "Baker")
        // Baker's fit, 61 with its summary, replaces Delivery Driver's.
        idleUntil { texts(shown<TraitifyJobProfileFragment>()?.view).contains("61 - Early riser with an eye for detail.") }
        // The report's loading layout is gone, so its loading did not stay up after the switch.
        assertEquals(View.GONE, shown<TraitifyReportFragment>()!!.view!!.findViewById<View>(R.id.layoutLoading).visibility)
    }

    @Test
    fun eventsTabSplitsRegistrationsIntoUpcomingAndPast() = with(steps) {
        openTab(openCandidate("Maria Lopez"), main.getString(R.string.event))
        // Waiting for the past event means the registrations have loaded before the upcoming list
        // is read.
        idleUntil { texts(list(shown<EventTabFragment>(), R.id.rvPastEvent)).contains("Winter Open House") }
        val upcoming = texts(list(shown<EventTabFragment>(), R.id.rvUpcomingEvent))
        // Campus Day is upcoming and Winter Open House is not, so each registration is in exactly
        // one of the two lists.
        assertTrue(upcoming.toString(), upcoming.contains("Campus Day at ASU") && !upcoming.contains("Winter Open House"))
    }

    @Test
    fun inviteToAnotherJobMovesTheCandidateToTheChosenJobAndLocation() = with(steps) {
        val detail = openCandidate("Maria Lopez")
        // The menu label comes from the candidate detail's getCandidateMobilityTitle, so the test
        // opens whichever title that candidate shows.
        profileMenu(detail, main.getString(InternalStorage.getCandidateDetail(main)!!.getCandidateMobilityTitle()))
        // the candidate's own location comes preselected
        val mobility = { shown<CandidateMobilityDetailFragment>()?.view }
        idleUntil { texts(mobility()?.findViewById(R.id.svLocation)).contains("Tempe Bakery") }
        // Tapping the preselected location opens MobilityLocationSelectFragment.
        tap(mobility()!!.findViewById(R.id.svLocation), "Tempe Bakery")
        idleUntil { texts(list(shown<MobilityLocationSelectFragment>(), R.id.rvLocation)).contains("Mesa Distribution Center") }
        tap(list(shown<MobilityLocationSelectFragment>(), R.id.rvLocation), "Mesa Distribution Center")
        idleUntil { texts(mobility()!!.findViewById(R.id.svLocation)).contains("Mesa Distribution Center") }
        // The job field is enabled only after a location is set, so the test waits before tapping
        // it.
        idleUntil { mobility()!!.findViewById<View>(R.id.svJob).findViewById<View>(R.id.etValue).isEnabled }
        tapView(mobility()!!.findViewById<View>(R.id.svJob).findViewById(R.id.etValue))
        idleUntil { texts(list(shown<MobilityJobSelectFragment>(), R.id.rcvMobilityJob)).contains("Delivery Driver") }
        tap(list(shown<MobilityJobSelectFragment>(), R.id.rcvMobilityJob), "Delivery Driver")
        // The footer's tvDefaultOlivia button confirms the move.
        tapLabel(shown<CandidateMobilityFragment>()!!.view!!.findViewById<View>(R.id.llFooter).findViewById(R.id.tvDefaultOlivia))
        // The candidate's profile 5001 now lists an application for Delivery Driver.
        idleUntil { serverGet("cem/lead/get_candidates_by_profile_v2?candidate_profile_id=5001").contains("Delivery Driver") }
    }

    @Test
    fun pickingACountryForTheCandidatesPhoneSetsItsDialCode() = with(steps) {
        profileMenu(openCandidate("Maria Lopez"), main.getString(R.string.edit))
        idleUntil { shown<EditCandidateFragment>() != null }
        // The phone input sits inside edtActionEditPhone as a TelPhoneInputCustomView, found by
        // tpiValue.
        val phone = shown<EditCandidateFragment>()!!.view!!.findViewById<View>(R.id.edtActionEditPhone).findViewById<TelPhoneInputCustomView>(R.id.tpiValue)
        // the country's dialing code opens the picker
        tap(phone.findViewById(R.id.llCountry), phone.findViewById<TextView>(R.id.tvCallingCode).text.toString())
        idleUntil { shown<SelectPhoneCountryFragment>() != null }
        val picker = { list(shown<SelectPhoneCountryFragment>(), R.id.rvSelectList) }
        // Mexico appears before any search, so the country list has loaded.
        idleUntil { texts(picker()).any { "Mexico" in it } }
        // a search that matches no country says so
        val search = shown<SelectPhoneCountryFragment>()!!.view!!.findViewById<EditText>(R.id.edtSearchInput)
        // "Atlantis" matches no country, so the picker shows no_results_found.
        typeSearch(search, "Atlantis")
        idleUntil { viewShowing(shown<SelectPhoneCountryFragment>()!!.view, main.getString(R.string.no_results_found)) != null }
        // Searching again after the empty result must bring Mexico back.
        typeSearch(search, "Mexico")
        idleUntil { texts(picker()).any { "Mexico" in it } }
        tap(picker(), "Mexico")
        // Picking Mexico sets the calling code to +52.
        idleUntil { phone.findViewById<TextView>(R.id.tvCallingCode).text.toString() == "+52" }
    }
}

package ai.paradox.olivia.campaigns

import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.host.FakeAndroidKeyStore
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.assist.UpComingFragment
import ai.paradox.olivia.fragment.campaign.CampaignAudienceActionFragment
import ai.paradox.olivia.fragment.campaign.CampaignNewFragment
import ai.paradox.olivia.fragment.campaign.CampaignSendMessageFragment
import ai.paradox.olivia.fragment.campaign.CampaignsDetailFragment
import ai.paradox.olivia.fragment.campaign.CampaignsFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.myjob.EditJobFragment
import ai.paradox.olivia.fragment.myjob.JobDescriptionFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentSettingFragment
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.model.segment.SegmentDetail
import ai.paradox.olivia.stubserver.StubServer
import ai.paradox.olivia.utils.AppPreferences
import ai.paradox.olivia.utils.FragmentUtil
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Campaigns (K), My Jobs (J) and segments (R), signed in as the seed's recruiter. */
@RunWith(RobolectricTestRunner::class)
class CampaignJobsTest {
    private lateinit var server: StubServer
    private lateinit var main: MainActivity

    companion object {
        /** One port for the class: the app keeps its first view models (and their server address) for the process. */
        private val port = java.net.ServerSocket(0).use { it.localPort }
    }

    @Before
    fun signedInMain() {
        server = startStandInHost(port)
        signInSeedRecruiter()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shown<MenuFragment>() != null && !main.disableViewForLoading }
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

    /** The rows a list shows, laid out in a tall frame so that all of them are bound. */
    private fun listTexts(f: Fragment?, id: Int): List<String> =
        texts(f?.view?.findViewById<RecyclerView>(id)?.apply { measure(0, 0); layout(0, 0, 1000, 4000) })

    private fun serverGet(path: String): String {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer seed-session-101")
        return c.inputStream.bufferedReader().readText()
    }

    private fun openCampaigns(): RecyclerView {
        FragmentUtil.callFragmentByResId(main, CampaignsFragment.newInstance(), R.id.containerNoHeader)
        idleUntil { listTexts(shown<CampaignsFragment>(), R.id.rCVCampaigns).contains("Driver Referral Push") }
        return shown<CampaignsFragment>()!!.view!!.findViewById(R.id.rCVCampaigns)
    }

    /** K1: the menu's campaigns screen lists the active campaigns, newest first, and counts them. */
    @Test
    fun campaignListShowsActiveCampaigns() {
        openCampaigns()
        val rows = listTexts(shown<CampaignsFragment>(), R.id.rCVCampaigns)
        assertTrue(rows.toString(), rows.indexOf("Summer Bakers Hiring") < rows.indexOf("Driver Referral Push"))
        assertTrue(rows.toString(), "Holiday Season Draft" !in rows)
        // the segment tabs carry the counts: 2 active, 1 draft
        val tabs = texts(shown<CampaignsFragment>()!!.view!!.findViewById(R.id.llCampaignSegment))
        assertTrue(tabs.toString(), tabs.containsAll(listOf("Active (2)", "Scheduled (0)", "Draft (1)")))
    }

    /** K2: tapping a campaign opens its metrics with the candidates it was sent to; a metric narrows them. */
    @Test
    fun campaignDetailShowsMetricsAndAudience() {
        openCampaigns().getChildAt(0).performClick()
        idleUntil { listTexts(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail).contains("Aisha Khan") }
        val strip = shown<CampaignsDetailFragment>()!!.view!!.findViewById<ViewGroup>(R.id.llCampaignDetailStatus)
        assertTrue(texts(strip).toString(), texts(strip).containsAll(listOf("3", "33%", "67%")))
        (0 until strip.childCount).map { strip.getChildAt(it) }.first { texts(it).contains("Engaged") }.performClick()
        idleUntil { !listTexts(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail).contains("Aisha Khan") }
        assertTrue(listTexts(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail).contains("Maria Lopez"))
    }

    /** H1: the Assist button opens the chat with the greeting and the company's actions; a message searches the candidates. */
    @Test
    fun assistGreetsAndAnswersACandidateSearch() {
        main.onAssistClick()
        idleUntil { listTexts(shown<AssistFragment>(), R.id.rCVAssistChat).any { it.startsWith("Hi Dana") } }
        val assist = shown<AssistFragment>()!!.view!!
        assertTrue(texts(assist.findViewById(R.id.llAssistSuggestion)).containsAll(listOf("Upcoming interviews", "Manage my jobs")))
        assist.findViewById<EditText>(R.id.edtAssistMessageChat).setText("Lopez")
        assist.findViewById<View>(R.id.llAssistSend).performClick()
        idleUntil { listTexts(shown<AssistFragment>(), R.id.rCVAssistChat).any { it.contains("1 candidate(s) matching \"Lopez\": Maria Lopez") } }
    }

    /** J1: My Jobs loads the stores, then lists the company's jobs at all locations. */
    @Test
    fun myJobsListsTheCompanysJobs() {
        FragmentUtil.callFragmentByResId(main, MyJobFragment.newInstance(), R.id.containerNoHeader)
        idleUntil { listTexts(shown<MyJobFragment>(), R.id.rCVJobs).any { it.contains("Delivery Driver") } }
        assertTrue(listTexts(shown<MyJobFragment>(), R.id.rCVJobs).any { it.contains("Baker") })
    }

    /** R1: "save as segment" from the filter opens the new-segment settings; saving stores it with the filter. */
    @Test
    fun savingNewSegmentStoresIt() {
        val detail = SegmentDetail().apply { filterData = "{\"keyword\":\"baker\"}" }
        FragmentUtil.callSlideUpFragmentByResId(main, SegmentSettingFragment.newInstance(detail, true), R.id.containerNoFooter)
        idleUntil { shown<SegmentSettingFragment>() != null }
        val view = shown<SegmentSettingFragment>()!!.view!!
        view.findViewById<EditText>(R.id.edtSegmentSetting).setText("Bakers")
        view.findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        idleUntil { serverGet("cem/segment").contains("Bakers") }
        assertTrue(serverGet("cem/segment").contains("baker"))
        idleUntil { shown<SegmentSettingFragment>() == null }
    }

    /** K4: from a campaign's detail, "send message" to all its candidates stores the typed SMS in their conversations. */
    @Test
    fun sendMessageReachesTheAudience() {
        openCampaigns().getChildAt(0).performClick()
        idleUntil { listTexts(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail).contains("Aisha Khan") }
        val detail = shown<CampaignsDetailFragment>()!!.view!!
        val rows = detail.findViewById<RecyclerView>(R.id.rCVCampaignDetail)
        (0 until 3).forEach {
            rows.apply { measure(0, 0); layout(0, 0, 1000, 4000) }.getChildAt(it).findViewById<View>(R.id.cbCampaignDetailSelect).performClick()
            ai.paradox.olivia.host.idleUntil(100) { false }
        }
        detail.findViewById<View>(R.id.tvCampaignDetailSendMessage).performClick()
        idleUntil { shown<CampaignSendMessageFragment>()?.view?.findViewById<View>(R.id.edtCampaignNewIntroSMS) != null }
        val send = shown<CampaignSendMessageFragment>()!!.view!!
        send.findViewById<EditText>(R.id.edtCampaignNewIntroSMS).setText("Bakery open day on Friday")
        send.findViewById<View>(R.id.tvSendMessageSend).performClick()
        idleUntil { serverGet("cem/lead/1003").contains("Bakery open day on Friday") }
        assertTrue(serverGet("cem/lead/1001").contains("Bakery open day on Friday"))
    }

    /** J2: a job's settings menu "View job description" loads the description and shows it. */
    @Test
    fun jobDescriptionIsShown() {
        FragmentUtil.callFragmentByResId(main, MyJobFragment.newInstance(), R.id.containerNoHeader)
        idleUntil { listTexts(shown<MyJobFragment>(), R.id.rCVJobs).contains("Baker") }
        val jobs = shown<MyJobFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rCVJobs)
        val row = (0 until jobs.childCount).map { jobs.getChildAt(it) }.first { texts(it).contains("Baker") }
        row.findViewById<View>(R.id.imgItemJobAction).performClick()
        idleUntil { shown<BottomViewFragment>() != null }
        val sheet = shown<BottomViewFragment>()!!
        idleUntil { texts(sheet.view).contains("View job description") }
        fun clickText(v: View?, text: String): Boolean = when {
            v is TextView && v.text.toString() == text -> generateSequence(v as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            v is ViewGroup -> (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
            else -> false
        }
        assertTrue(clickText(sheet.view, "View job description"))
        idleUntil { shown<JobDescriptionFragment>() != null }
        assertTrue(shown<JobDescriptionFragment>()!!.requireArguments().getString("JOB_DESCRIPTION")!!.contains("Bake fresh bread"))
    }

    /** J2 (edit): the live toggle of an offline job with shifts opens its edit form; a changed shift and "post" store both. */
    @Test
    fun postingAJobStoresItsShifts() {
        FragmentUtil.callFragmentByResId(main, MyJobFragment.newInstance(), R.id.containerNoHeader)
        idleUntil { listTexts(shown<MyJobFragment>(), R.id.rCVJobs).contains("Delivery Driver") }
        val jobs = shown<MyJobFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rCVJobs)
        (0 until jobs.childCount).map { jobs.getChildAt(it) }.first { texts(it).contains("Delivery Driver") }
            .findViewById<View>(R.id.flSwitch).performClick()
        idleUntil { listTexts(shown<EditJobFragment>(), R.id.rclShifts).contains("Evening") }
        val shifts = shown<EditJobFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rclShifts)
        (0 until shifts.childCount).map { shifts.getChildAt(it) }.first { texts(it).contains("Evening") }.performClick()
        ai.paradox.olivia.host.idleUntil(100) { false }
        shown<EditJobFragment>()!!.view!!.findViewById<View>(R.id.flFooterApply).performClick()
        idleUntil { serverGet("my-jobs?keyword=driver").contains("\"is_posted\":1") }
        assertTrue(serverGet("my-jobs?keyword=driver").contains("{\"name\":\"Evening\",\"order\":2,\"is_enabled\":1}"))
    }

    /** H2: Assist's "Upcoming interviews" answers with the scheduled interviews; its button lists them with their times. */
    @Test
    fun assistListsUpcomingInterviews() {
        main.onAssistClick()
        idleUntil { texts(shown<AssistFragment>()?.view?.findViewById(R.id.llAssistSuggestion)).contains("Upcoming interviews") }
        fun clickable(v: View): View = generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }
        fun find(v: View?, text: String): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
            else -> null
        }
        clickable(find(shown<AssistFragment>()!!.view!!.findViewById(R.id.llAssistSuggestion), "Upcoming interviews")!!).performClick()
        idleUntil { listTexts(shown<AssistFragment>(), R.id.rCVAssistChat).contains("You have 1 upcoming interview(s).") }
        val chat = shown<AssistFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rCVAssistChat)
        (0 until chat.childCount).map { chat.getChildAt(it) }.last { texts(it).contains("You have 1 upcoming interview(s).") }
            .findViewById<View>(R.id.tvShowButton).performClick()
        idleUntil { shown<UpComingFragment>() != null }
        val later = texts(shown<UpComingFragment>()!!.view!!.findViewById(R.id.llUpcomingLater))
        assertTrue(later.toString(), later.containsAll(listOf("Lena Novak - Store Visit", "9:00am to\n9:45am")))
        assertTrue(later.toString(), later.none { it.contains("Phone Screen") })
    }

    /** K3: a new campaign's wizard, once named and given the candidates audience, saves it as a draft. */
    @Test
    fun newCampaignIsSavedAsDraft() {
        FragmentUtil.callFragmentByResId(main, CampaignNewFragment.newInstance(0, true), R.id.containerNoFooter)
        idleUntil { shown<CampaignNewFragment>() != null && !main.disableViewForLoading }
        ai.paradox.olivia.host.idleUntil(500) { false }
        val wizard = shown<CampaignNewFragment>()!!.view!!
        wizard.findViewById<EditText>(R.id.edtCampaignNewTitle).setText("Autumn Cashiers")
        wizard.findViewById<View>(R.id.spinnerCampaignNewAudience).performClick()
        idleUntil { texts(shown<CampaignAudienceActionFragment>()?.view).contains("Candidates") }
        val sheet = shown<CampaignAudienceActionFragment>()!!.view!!.findViewById<ViewGroup>(R.id.llCampaignAudienceAction)
        (0 until sheet.childCount).map { sheet.getChildAt(it) }.first { texts(it).contains("Candidates") }.performClick()
        idleUntil { serverGet("cem/campaign?status=2").contains("Autumn Cashiers") }
        assertTrue(serverGet("cem/campaign?status=2").contains("\"audience_type\":1"))
    }
}

package ai.paradox.olivia.campaigns

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.assist.UpComingFragment
import ai.paradox.olivia.fragment.campaign.CampaignActionFragment
import ai.paradox.olivia.fragment.campaign.CampaignAudienceActionFragment
import ai.paradox.olivia.fragment.campaign.CampaignDetailActionFragment
import ai.paradox.olivia.fragment.campaign.CampaignNewFragment
import ai.paradox.olivia.fragment.campaign.CampaignSendATestFragment
import ai.paradox.olivia.fragment.campaign.CampaignSendMessageFragment
import ai.paradox.olivia.fragment.campaign.CampaignsDetailFragment
import ai.paradox.olivia.fragment.campaign.CampaignsFragment
import ai.paradox.olivia.fragment.base.dropdown.DropdownActionFragment
import ai.paradox.olivia.fragment.cemfilter.CEMFilterFragment
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.myjob.EditJobFragment
import ai.paradox.olivia.fragment.myjob.JobDescriptionFragment
import ai.paradox.olivia.fragment.myjob.JobFilteringPopupFragment
import ai.paradox.olivia.fragment.myjob.LocationPopupFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.fragment.segementimprove.SegmentSettingFragment
import ai.paradox.olivia.fragment.segment.SegmentEditFragment
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.host.tap
import ai.paradox.olivia.host.tapView
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.viewShowing
import stubserver.StubServer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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

/**
 * My Jobs (J), campaigns (K) and segments (R), signed in as the seed's recruiter: each job is
 * reached from the main screen by tapping what the user sees.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignJobsTest {
    private lateinit var server: StubServer
    private lateinit var main: MainActivity

    companion object {
        /** One port for the class: the app keeps its first view models (and their server address) for the process. */
        private val port = java.net.ServerSocket(0).use { it.localPort }
        private val hostZone = java.util.TimeZone.getDefault()
    }

    @Before
    fun signedInMain() {
        // the device's zone, which the Scheduled tab shows a campaign's time in: the seed recruiter's (UTC-7 all year)
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("US/Arizona"))
        server = startStandInHost(port)
        signInSeedRecruiter()
        ai.paradox.olivia.fragment.employeeprofile.AllAppFragment.menuSections = null
        main = Robolectric.buildActivity(MainActivity::class.java, ai.paradox.olivia.host.signedInMainIntent()).setup().get()
        idleUntil { shown<MenuFragment>() != null && !main.disableViewForLoading && !main.isLoading() }
    }

    @After
    fun stopServer() {
        closeAppWindows()
        server.stop()
        org.koin.core.context.stopKoin()
        java.util.TimeZone.setDefault(hostZone)
    }

    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) =
        assertTrue("timed out", ai.paradox.olivia.host.idleUntil(timeoutMs, done))

    private fun settle() = ai.paradox.olivia.host.idleUntil(300) { false }

    private inline fun <reified F : Fragment> shown(): F? =
        main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<F>().lastOrNull { it.view != null }

    /** A list laid out in a tall frame, so that all its rows are bound. */
    private fun laidOut(f: Fragment?, id: Int): RecyclerView? =
        f?.view?.findViewById<RecyclerView>(id)?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }

    private fun listTexts(f: Fragment?, id: Int): List<String> = texts(laidOut(f, id))

    /** The row of a list that shows [text]. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    private fun serverGet(path: String): JsonObject {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer seed-session-101")
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun campaign(id: Long) = serverGet("cem/campaign/init?campaign_id=$id").getAsJsonObject("campaign")

    /** The user's way in: the bottom bar's "All apps", then the app's row. */
    private fun openApp(name: String) {
        tap(main.findViewById(R.id.navAppBar), main.getString(R.string.all_apps))
        idleUntil { viewShowing(shown<ai.paradox.olivia.fragment.employeeprofile.AllAppFragment>()?.view, name) != null }
        tap(shown<ai.paradox.olivia.fragment.employeeprofile.AllAppFragment>()!!.view, name)
    }

    private fun openCampaigns(): CampaignsFragment {
        openApp("Campaigns")
        idleUntil { listTexts(shown<CampaignsFragment>(), R.id.rCVCampaigns).contains("Driver Referral Push") }
        return shown()!!
    }

    /** A tap once the app takes taps again (MainActivity drops them while it loads). */
    private fun tapReady(root: View?, label: String) {
        idleUntil { !main.disableViewForLoading && !main.isLoading() }
        tap(root, label)
    }

    /** K1: Campaigns lists the active campaigns, newest first, with the tabs' counts; a draft deleted from its sheet leaves the list. */
    @Test
    fun campaignListCountsAndDeletesADraft() {
        val list = openCampaigns()
        val rows = listTexts(list, R.id.rCVCampaigns)
        assertTrue(rows.toString(), rows.indexOf("Summer Bakers Hiring") < rows.indexOf("Driver Referral Push"))
        assertTrue(rows.toString(), "Holiday Season Draft" !in rows)
        idleUntil { texts(list.view!!.findViewById(R.id.llCampaignSegment)).contains("Draft (1)") }
        assertTrue(texts(list.view!!.findViewById(R.id.llCampaignSegment)).containsAll(listOf("Active (2)", "Scheduled (1)")))
        tap(list.view, "Draft (1)")
        idleUntil { listTexts(list, R.id.rCVCampaigns).contains("Holiday Season Draft") }
        tapView(row(laidOut(list, R.id.rCVCampaigns)!!, "Holiday Season Draft").findViewById<ViewGroup>(R.id.llCampaignsDetail).getChildAt(0))
        idleUntil { shown<CampaignActionFragment>() != null }
        val sheet = shown<CampaignActionFragment>()!!.view
        assertTrue(texts(sheet).toString(), texts(sheet).any { it.startsWith("Created by Dana Reyes on 05/01/2025") })
        tap(sheet, main.getString(R.string.delete_campaign))
        idleUntil { shown<ConfirmDialogNotSaveFragment>() != null }
        tapReady(shown<ConfirmDialogNotSaveFragment>()!!.view, main.getString(R.string.delete))
        settle()
        idleUntil { "Holiday Season Draft" !in listTexts(list, R.id.rCVCampaigns) }
        assertEquals(0, serverGet("cem/campaign/count_segment?draft=1")["draft"].asInt)
    }

    /** K1: the Scheduled tab shows a campaign's date; its sheet offers Reschedule and Delete, and Reschedule opens it in the wizard, its intro SMS as stored. */
    @Test
    fun scheduledCampaignShowsItsDateAndOpensToReschedule() {
        val list = openCampaigns()
        idleUntil { texts(list.view!!.findViewById(R.id.llCampaignSegment)).contains("Scheduled (1)") }
        tap(list.view, "Scheduled (1)")
        idleUntil { listTexts(list, R.id.rCVCampaigns).contains("Warehouse Openings Invite") }
        val row = row(laidOut(list, R.id.rCVCampaigns)!!, "Warehouse Openings Invite")
        assertTrue(texts(row).toString(), texts(row).contains("Scheduled: 6-2-2031 At 09:00 AM MST (AZ)"))
        tapView(row.findViewById<ViewGroup>(R.id.llCampaignsDetail).getChildAt(0))
        idleUntil { shown<CampaignActionFragment>() != null }
        val sheet = shown<CampaignActionFragment>()!!.view
        listOf(R.string.reschedule, R.string.delete_campaign).forEach { assertTrue(main.getString(it), viewShowing(sheet, main.getString(it))!!.isEnabled) }
        tap(sheet, main.getString(R.string.reschedule))
        idleUntil { shown<CampaignNewFragment>() != null }
        // its intro SMS is shown as stored, line break and "<YES>" kept
        idleUntil { shown<ai.paradox.olivia.fragment.campaign.CampaignIntroFragment>()?.view?.findViewById<EditText>(R.id.edtCampaignNewIntroSMS)?.text?.isNotEmpty() == true }
        assertEquals("New warehouse shifts open this summer.\nReply <YES> to hear more.",
            shown<ai.paradox.olivia.fragment.campaign.CampaignIntroFragment>()!!.view!!.findViewById<EditText>(R.id.edtCampaignNewIntroSMS).text.toString())
    }

    /** K2: tapping a campaign opens its metrics with the candidates it was sent to; a metric narrows them. */
    @Test
    fun campaignDetailShowsMetricsAndAudience() {
        val list = openCampaigns()
        tap(list.view, "Summer Bakers Hiring")
        idleUntil { listTexts(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail).contains("Aisha Khan") }
        val strip = shown<CampaignsDetailFragment>()!!.view!!.findViewById<ViewGroup>(R.id.llCampaignDetailStatus)
        assertTrue(texts(strip).toString(), texts(strip).containsAll(listOf("3", "33%", "67%")))
        // first and last contact: the time since the candidate's seeded dates (spring 2025), not "A few seconds ago"
        val aisha = texts(row(laidOut(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail)!!, "Aisha Khan"))
        assertEquals(aisha.toString(), 2, aisha.count { it.matches(Regex("(First|Last) contact: (\\d+ months|A year|\\d+ years) ago")) })
        tap(strip, "Engaged")
        idleUntil { !listTexts(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail).contains("Aisha Khan") }
        assertTrue(listTexts(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail).contains("Maria Lopez"))
    }

    /** K2: an audience row's more action, then "View in inbox", opens the candidate list at that candidate. */
    @Test
    fun audienceRowOpensInTheInbox() {
        tap(openCampaigns().view, "Summer Bakers Hiring")
        idleUntil { listTexts(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail).contains("Aisha Khan") }
        tapView(row(laidOut(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail)!!, "Aisha Khan").findViewById(R.id.imgCampaignDetailAction))
        idleUntil { shown<CampaignDetailActionFragment>() != null }
        tap(shown<CampaignDetailActionFragment>()!!.view, "View in inbox")
        idleUntil { shown<LeadFragment>()?.arguments?.getLong(LeadFragment.AUTO_CLICK) == 1003L }
    }

    /** K2: every row of a metric ticked counts the campaign's whole audience; a row unticked again counts the rows still ticked. */
    @Test
    fun untickingARowCountsTheRowsStillTicked() {
        tap(openCampaigns().view, "Summer Bakers Hiring")
        idleUntil { listTexts(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail).contains("Aisha Khan") }
        val detail = shown<CampaignsDetailFragment>()!!.view!!
        tap(detail.findViewById(R.id.llCampaignDetailStatus), "Engaged")
        idleUntil { listTexts(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail).let { "Maria Lopez" in it && "Aisha Khan" !in it } }
        val selected = detail.findViewById<android.widget.TextView>(R.id.tvCampaignDetailCandidateSelected)
        listOf("3 ", "0 ").forEach { count ->
            tapView(row(laidOut(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail)!!, "Maria Lopez").findViewById(R.id.cbCampaignDetailSelect))
            settle()
            assertTrue(selected.text.toString(), selected.text.startsWith(count))
        }
        assertTrue(!detail.findViewById<View>(R.id.tvCampaignDetailSendMessage).isShown)
    }

    /** The "New campaign" wizard named and given the candidates audience, then Next to its compose step. */
    private fun newCampaignAtCompose(name: String): CampaignNewFragment {
        tap(openCampaigns().view, main.getString(R.string.new_campaign))
        idleUntil { shown<CampaignNewFragment>() != null && !main.isLoading() }
        settle()
        val wizard = shown<CampaignNewFragment>()!!
        wizard.view!!.findViewById<EditText>(R.id.edtCampaignNewTitle).setText(name)
        tapView(wizard.view!!.findViewById(R.id.spinnerCampaignNewAudience))
        idleUntil { texts(shown<CampaignAudienceActionFragment>()?.view).contains("Candidates") }
        tap(shown<CampaignAudienceActionFragment>()!!.view, "Candidates")
        idleUntil { !main.isLoading() }
        settle()
        tap(wizard.view, main.getString(R.string.next))
        idleUntil { wizard.view!!.findViewById<android.widget.TextView>(R.id.tvCampaignNewTitle).text.toString() == main.getString(R.string.compose) }
        // the compose step: the SMS channel and a message campaign
        tapReady(wizard.view, main.getString(R.string.sms))
        val type = wizard.view!!.findViewById<android.widget.Spinner>(R.id.spinnerCampaignNewType)
        type.setSelection((0 until type.count).first { texts(type.adapter.getView(it, null, type)).contains(main.getString(R.string.message)) })
        settle()
        return wizard
    }

    /** K3: the wizard saves the campaign with its audience, then the SMS intro typed at the compose step; the schedule's Schedule, confirmed, schedules it at its date and time. */
    @Test
    fun newCampaignKeepsItsAudienceAndIntroMessage() {
        val wizard = newCampaignAtCompose("Autumn Cashiers")
        val id = serverGet("cem/campaign?status=2").getAsJsonArray("campaigns").map { it.asJsonObject }.first { it["name"].asString == "Autumn Cashiers" }["id"].asLong
        assertEquals(1, campaign(id).getAsJsonObject("filter")["audience_type"].asInt)
        shown<ai.paradox.olivia.fragment.campaign.CampaignIntroFragment>()!!.view!!.findViewById<EditText>(R.id.edtCampaignNewIntroSMS).setText("Cashiers wanted for the autumn")
        tap(wizard.view, main.getString(R.string.next))
        idleUntil { campaign(id).getAsJsonObject("content")?.get("intro_message_sms")?.asString == "Cashiers wanted for the autumn" }
        assertEquals(main.getString(R.string.schedule), wizard.view!!.findViewById<android.widget.TextView>(R.id.tvCampaignNewTitle).text.toString())
        // the schedule step starts at the next quarter hour in the campaign's zone
        tapReady(wizard.view!!.findViewById(R.id.tvCampaignNewNext), main.getString(R.string.schedule))
        idleUntil { shown<ConfirmDialogNotSaveFragment>() != null }
        tapReady(shown<ConfirmDialogNotSaveFragment>()!!.view, main.getString(R.string.confirm))
        idleUntil { campaign(id)["status"].asInt == 1 }
        assertTrue(campaign(id).toString(), campaign(id)["scheduled_at"].asString.isNotEmpty() && campaign(id)["is_draft"].asInt == 0)
    }

    /** K4: the wizard's "Send a test" sends the campaign's SMS intro to the number typed. */
    @Test
    fun sendATestSendsTheIntroToTheNumber() {
        val wizard = newCampaignAtCompose("Test Drive")
        shown<ai.paradox.olivia.fragment.campaign.CampaignIntroFragment>()!!.view!!.findViewById<EditText>(R.id.edtCampaignNewIntroSMS).setText("Hello from the bakery")
        tap(wizard.view, "Send a test")
        idleUntil { shown<CampaignSendATestFragment>() != null }
        val send = shown<CampaignSendATestFragment>()!!.view!!
        // an SMS campaign asks for a number only; sent without one, the field names its fault
        assertTrue(send.findViewById<View>(R.id.edtSendMessagePhone).isShown && !send.findViewById<View>(R.id.edtSendMessageEmail).isShown)
        tap(send, main.getString(R.string.send))
        idleUntil { viewShowing(send, main.getString(R.string.phone_number_is_invalid)) != null }
        send.findViewById<EditText>(R.id.edtSendMessagePhone).setText("+14805550100")
        tap(send, main.getString(R.string.send))
        idleUntil { campaign(serverGet("cem/campaign?status=2&keyword=Test").getAsJsonArray("campaigns")[0].asJsonObject["id"].asLong).toString().contains("+14805550100") }
    }

    /** K4: from a campaign's detail, "send message" to all its candidates stores the typed SMS, quotes and all, in their conversations. */
    @Test
    fun sendMessageReachesTheAudience() {
        tap(openCampaigns().view, "Summer Bakers Hiring")
        idleUntil { listTexts(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail).contains("Aisha Khan") }
        val detail = shown<CampaignsDetailFragment>()!!.view!!
        val rows = detail.findViewById<RecyclerView>(R.id.rCVCampaignDetail)
        (0 until 3).forEach {
            tapView(rows.apply { measure(0, 0); layout(0, 0, 1000, 4000) }.getChildAt(it).findViewById(R.id.cbCampaignDetailSelect))
            settle()
        }
        tap(detail, main.getString(R.string.send_message))
        idleUntil { shown<CampaignSendMessageFragment>()?.view?.findViewById<View>(R.id.edtCampaignNewIntroSMS) != null }
        val send = shown<CampaignSendMessageFragment>()!!.view!!
        send.findViewById<EditText>(R.id.edtCampaignNewIntroSMS).setText("Bakery \"open day\" on Friday")
        tap(send, main.getString(R.string.send))
        idleUntil { serverGet("cem/lead/1003").toString().contains("Bakery \\\"open day\\\" on Friday") }
        assertTrue(serverGet("cem/lead/1001").toString().contains("Bakery \\\"open day\\\" on Friday"))
    }

    /** K4: of two ticked candidates of the same name, the one whose chip is deleted gets no message; the other does. */
    @Test
    fun deletedChipLeavesOutOnlyItsCandidate() {
        tap(openCampaigns().view, "Driver Referral Push")
        idleUntil { listTexts(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail).contains("Tom Becker") }
        val detail = shown<CampaignsDetailFragment>()!!.view!!
        (0 until 2).forEach {
            tapView(laidOut(shown<CampaignsDetailFragment>(), R.id.rCVCampaignDetail)!!.getChildAt(it).findViewById(R.id.cbCampaignDetailSelect))
            settle()
        }
        tap(detail, main.getString(R.string.send_message))
        idleUntil { shown<CampaignSendMessageFragment>()?.view?.findViewById<View>(R.id.edtCampaignNewIntroSMS) != null }
        val send = shown<CampaignSendMessageFragment>()!!.view!!
        settle()
        // the chips' delete buttons, in the chips' order: the second "Lena Novak" is lead 1006
        fun deletes(v: View): List<View> = when {
            v.id == R.id.llSearchChipDelete -> listOf(v)
            v is ViewGroup -> (0 until v.childCount).flatMap { deletes(v.getChildAt(it)) }
            else -> emptyList()
        }
        val chipDeletes = deletes(send.findViewById(R.id.rlSearchInput))
        assertEquals(2, chipDeletes.size)
        tapView(chipDeletes[1])
        settle()
        send.findViewById<EditText>(R.id.edtCampaignNewIntroSMS).setText("Referral bonus doubled")
        tap(send, main.getString(R.string.send))
        idleUntil { serverGet("cem/lead/1005").toString().contains("Referral bonus doubled") }
        assertTrue(!serverGet("cem/lead/1006").toString().contains("Referral bonus doubled"))
    }

    private fun openMyJobs(): MyJobFragment {
        openApp("My Jobs")
        idleUntil { listTexts(shown<MyJobFragment>(), R.id.rCVJobs).contains("Delivery Driver") }
        return shown()!!
    }

    /** J1: My Jobs lists the company's jobs; the location picker lists the stores; the status filter "Job on" keeps the live ones. */
    @Test
    fun myJobsListsStoresAndFiltersByStatus() {
        val jobs = openMyJobs()
        assertTrue(listTexts(jobs, R.id.rCVJobs).contains("Baker"))
        tap(jobs.view, main.getString(R.string.all_locations))
        idleUntil { shown<LocationPopupFragment>() != null }
        settle()
        assertTrue(texts(shown<LocationPopupFragment>()!!.view).containsAll(listOf("Tempe Bakery", "Mesa Distribution Center")))
        shown<LocationPopupFragment>()!!.dismiss()
        settle()
        tapView(jobs.view!!.findViewById(R.id.ivJobFiltering))
        idleUntil { shown<JobFilteringPopupFragment>() != null }
        tap(shown<JobFilteringPopupFragment>()!!.view, main.getString(R.string.status))
        tap(shown<JobFilteringPopupFragment>()!!.view, main.getString(R.string.job_on))
        idleUntil { "Delivery Driver" !in listTexts(jobs, R.id.rCVJobs) }
        assertTrue(listTexts(jobs, R.id.rCVJobs).contains("Baker"))
    }

    /** J2: a job's settings menu "View job description" loads the description and shows it. */
    @Test
    fun jobDescriptionIsShown() {
        val jobs = openMyJobs()
        tapView(row(laidOut(jobs, R.id.rCVJobs)!!, "Baker").findViewById(R.id.imgItemJobAction))
        idleUntil { texts(shown<BottomViewFragment>()?.view).contains("View job description") }
        tap(shown<BottomViewFragment>()!!.view, "View job description")
        idleUntil { shown<JobDescriptionFragment>() != null }
        assertTrue(shown<JobDescriptionFragment>()!!.requireArguments().getString("JOB_DESCRIPTION")!!.contains("Bake fresh bread"))
    }

    /** J2 (edit): the live toggle of an offline job with shifts opens its edit form; a changed shift and "post" store both. */
    @Test
    fun postingAJobStoresItsShifts() {
        val jobs = openMyJobs()
        tapView(row(laidOut(jobs, R.id.rCVJobs)!!, "Delivery Driver").findViewById(R.id.switchOnOff))
        idleUntil { listTexts(shown<EditJobFragment>(), R.id.rclShifts).contains("Evening") }
        tap(laidOut(shown<EditJobFragment>(), R.id.rclShifts), "Evening")
        settle()
        tap(shown<EditJobFragment>()!!.view, main.getString(R.string.post_job))
        idleUntil { serverGet("my-jobs?keyword=driver").toString().contains("\"is_posted\":1") }
        assertTrue(serverGet("my-jobs?keyword=driver").toString().contains("{\"name\":\"Evening\",\"order\":2,\"is_enabled\":1}"))
    }

    private fun menuSegmentNames() = serverGet("settings/menu/candidate-inbox").getAsJsonArray("children").map { it.asJsonObject["name"].asString }

    /**
     * R1: a filtered "All Candidates" list saved as a new segment shows in the candidate menu; its
     * settings rename it, and its options delete it.
     */
    @Test
    fun segmentIsSavedListedRenamedAndDeleted() {
        idleUntil { viewShowing(laidOut(shown<MenuFragment>(), R.id.rvMenuList), "All Candidates") != null }
        tap(laidOut(shown<MenuFragment>(), R.id.rvMenuList), "All Candidates")
        idleUntil { shown<LeadFragment>()?.binding?.imgCandidateInboxFilter != null && !main.isLoading() }
        tapView(shown<LeadFragment>()!!.binding!!.imgCandidateInboxFilter)
        idleUntil { listTexts(shown<CEMFilterFragment>(), R.id.rcvFilter).isNotEmpty() }
        tap(laidOut(shown<CEMFilterFragment>(), R.id.rcvFilter), "Location")
        idleUntil { listTexts(shown<ai.paradox.olivia.fragment.cemfilter.LocationFilterFragment>(), R.id.rvLocation).contains("Tempe Bakery") }
        tapView(row(laidOut(shown<ai.paradox.olivia.fragment.cemfilter.LocationFilterFragment>(), R.id.rvLocation)!!, "Tempe Bakery").findViewById(R.id.imgSelected))
        settle()
        tap(shown<CEMFilterFragment>()!!.view, main.getString(R.string.save_segment))
        idleUntil { shown<SegmentEditFragment>() != null }
        // a radio button: the tap checks it (its group, not the button, listens)
        (viewShowing(shown<SegmentEditFragment>()!!.view, main.getString(R.string.new_segment)) as android.widget.CompoundButton)
            .apply { performClick(); assertTrue(isChecked) }
        tap(shown<SegmentEditFragment>()!!.view, main.getString(R.string.save))
        idleUntil { shown<SegmentSettingFragment>() != null }
        val settings = shown<SegmentSettingFragment>()!!.view!!
        settings.findViewById<EditText>(R.id.edtSegmentSetting).setText("Tempe")
        tapReady(settings, main.getString(R.string.save))
        settle()
        idleUntil { "Tempe" in menuSegmentNames() }
        // the candidate menu, shown again (My jobs, then Candidates), lists the saved segment with its options
        tapReady(main.findViewById(R.id.navAppBar), "My jobs")
        tapReady(main.findViewById(R.id.navAppBar), "Candidates")
        idleUntil { viewShowing(laidOut(shown<MenuFragment>(), R.id.rvMenuList), "Tempe") != null }
        val option = { segment: String, label: String ->
            tapView(row(laidOut(shown<MenuFragment>(), R.id.rvMenuList)!!, segment).findViewById(R.id.imgOptions))
            idleUntil { viewShowing(laidOut(shown<DropdownActionFragment<*>>(), R.id.rvSelectList), label) != null }
            val dropdown = shown<DropdownActionFragment<*>>()!!
            tap(laidOut(dropdown, R.id.rvSelectList), label)
            tap(dropdown.view, main.getString(R.string.apply))
        }
        option("Tempe", main.getString(R.string.segment_settings))
        idleUntil { shown<SegmentSettingFragment>()?.view?.findViewById<EditText>(R.id.edtSegmentSetting)?.text.toString() == "Tempe" }
        shown<SegmentSettingFragment>()!!.view!!.findViewById<EditText>(R.id.edtSegmentSetting).setText("Tempe Bakers")
        tapReady(shown<SegmentSettingFragment>()!!.view, main.getString(R.string.save))
        idleUntil { "Tempe Bakers" in menuSegmentNames() }
        idleUntil { viewShowing(laidOut(shown<MenuFragment>(), R.id.rvMenuList), "Tempe Bakers") != null }
        option("Tempe Bakers", main.getString(R.string.delete))
        idleUntil { shown<ConfirmDialogNotSaveFragment>() != null }
        tapReady(shown<ConfirmDialogNotSaveFragment>()!!.view, main.getString(R.string.delete))
        idleUntil { "Tempe Bakers" !in menuSegmentNames() }
    }

    /** The user's tap on the bottom bar's Assist avatar (the company's assist is on). */
    private fun openAssist() {
        tapView(main.findViewById(R.id.imgAssist))
    }

    /** H1: the Assist button opens the chat with the greeting and the company's actions; a message searches the candidates. */
    @Test
    fun assistGreetsAndAnswersACandidateSearch() {
        openAssist()
        idleUntil { listTexts(shown<AssistFragment>(), R.id.rCVAssistChat).any { it.startsWith("Hi Dana") } }
        val assist = shown<AssistFragment>()!!.view!!
        assertTrue(texts(assist.findViewById(R.id.llAssistSuggestion)).containsAll(listOf("Upcoming interviews", "Manage my jobs")))
        assist.findViewById<EditText>(R.id.edtAssistMessageChat).setText("Lopez")
        tapView(assist.findViewById(R.id.imgAssistSend))
        idleUntil { listTexts(shown<AssistFragment>(), R.id.rCVAssistChat).any { it.contains("1 candidate(s) matching \"Lopez\": Maria Lopez") } }
    }

    /** H1: on a device with a speech recognizer, the first tap on Assist's microphone asks for the microphone (not the app's settings). */
    @Test
    fun assistMicrophoneFirstAsksForTheMicrophone() {
        val recognizer = android.content.ComponentName("com.android.speech", "com.android.speech.Recognizer")
        org.robolectric.Shadows.shadowOf(main.packageManager).apply {
            addServiceIfNotPresent(recognizer)
            addIntentFilterForService(recognizer, android.content.IntentFilter(android.speech.RecognitionService.SERVICE_INTERFACE))
        }
        openAssist()
        idleUntil { shown<AssistFragment>()?.view?.findViewById<View>(R.id.imgAssistVoice)?.isShown == true }
        tapView(shown<AssistFragment>()!!.view!!.findViewById(R.id.imgAssistVoice))
        val asked = org.robolectric.Shadows.shadowOf(main).lastRequestedPermission?.requestedPermissions?.toList()
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO), asked)
    }

    /** H2: Assist's "Upcoming interviews" answers with the scheduled interviews; its button lists them with their times. */
    @Test
    fun assistListsUpcomingInterviews() {
        openAssist()
        idleUntil { texts(shown<AssistFragment>()?.view?.findViewById(R.id.llAssistSuggestion)).contains("Upcoming interviews") }
        tap(shown<AssistFragment>()!!.view!!.findViewById(R.id.llAssistSuggestion), "Upcoming interviews")
        idleUntil { listTexts(shown<AssistFragment>(), R.id.rCVAssistChat).contains("You have 1 upcoming interview(s).") }
        val chat = laidOut(shown<AssistFragment>(), R.id.rCVAssistChat)!!
        tap((0 until chat.childCount).map { chat.getChildAt(it) }.last { texts(it).contains("You have 1 upcoming interview(s).") },
            main.getString(R.string.upcoming_interviews))
        idleUntil { shown<UpComingFragment>() != null }
        val later = texts(shown<UpComingFragment>()!!.view!!.findViewById(R.id.llUpcomingLater))
        assertTrue(later.toString(), later.containsAll(listOf("Lena Novak - Store Visit", "9:00am to\n9:45am")))
        assertTrue(later.toString(), later.none { it.contains("Phone Screen") })
    }

    /** H2: asked to cancel, Assist lists the upcoming interviews with check boxes; the picked one is cancelled (assistant/scheduling_action). */
    @Test
    fun assistCancelsThePickedUpcomingInterview() {
        openAssist()
        idleUntil { listTexts(shown<AssistFragment>(), R.id.rCVAssistChat).any { it.startsWith("Hi Dana") } }
        val assist = shown<AssistFragment>()!!.view!!
        assist.findViewById<EditText>(R.id.edtAssistMessageChat).setText("Cancel my interviews")
        tapView(assist.findViewById(R.id.imgAssistSend))
        val asked = "You have 1 upcoming interview(s). Which should be cancelled?"
        idleUntil { listTexts(shown<AssistFragment>(), R.id.rCVAssistChat).contains(asked) }
        val chat = laidOut(shown<AssistFragment>(), R.id.rCVAssistChat)!!
        tap((0 until chat.childCount).map { chat.getChildAt(it) }.last { texts(it).contains(asked) }, main.getString(R.string.upcoming_interviews))
        idleUntil { shown<UpComingFragment>() != null }
        val upcoming = shown<UpComingFragment>()!!.view!!
        val later = upcoming.findViewById<ViewGroup>(R.id.llUpcomingLater)
        val lena = (0 until later.childCount).map { later.getChildAt(it) }.flatMap { section ->
            section.findViewById<ViewGroup>(R.id.llUpcomingTimes).let { t -> (0 until t.childCount).map { t.getChildAt(it) } }
        }.first { texts(it).contains("Lena Novak - Store Visit") }
        tapView(lena.findViewById(R.id.cbUpcomingTime))
        tap(upcoming, main.getString(R.string.done))
        idleUntil { listTexts(shown<AssistFragment>(), R.id.rCVAssistChat).contains("Cancelled 1 interview(s).") }
    }
}

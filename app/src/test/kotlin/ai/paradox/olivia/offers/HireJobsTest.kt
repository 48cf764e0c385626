package ai.paradox.olivia.offers

import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.tap
import ai.paradox.olivia.host.tapView
import ai.paradox.olivia.scheduling.tapShown
import ai.paradox.olivia.scheduling.openCandidate
import ai.paradox.olivia.scheduling.rootShowing
import ai.paradox.olivia.scheduling.showing
import ai.paradox.olivia.scheduling.tapLabelOf
import ai.paradox.olivia.scheduling.tapOn
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.fragment.form.nextStep.FillablePdfFragment
import ai.paradox.olivia.fragment.form.nextStep.SendFormFragment
import ai.paradox.olivia.fragment.form.nextStep.view.DocView
import ai.paradox.olivia.fragment.form.nextStep.UserFormFragment
import ai.paradox.olivia.fragment.lead.HireTabFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.offer.OfferCancelFragment
import ai.paradox.olivia.fragment.offer.OfferDetailFragment
import ai.paradox.olivia.fragment.offer.OfferFragment
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.model.pay.Pay
import stubserver.StubServer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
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

/**
 * Offers and hire forms, reached from the candidate as the user goes: a candidate's Hire tab (F1), sending an offer with
 * its template sections (F2), cancelling one (F3), an uploaded external offer's file (F4) and its sending (F2), a next step's
 * user form (G1) and its fillable PDF (G2, and S1's multipart upload for a large one), a submitted form with its sensitive answer viewed,
 * an answer edited and an uploaded form deleted (G3), an unfinished form (G4).
 */
@RunWith(RobolectricTestRunner::class)
class HireJobsTest {
    private lateinit var server: StubServer
    private lateinit var main: MainActivity
    private val deviceZone = java.util.TimeZone.getDefault()

    companion object {
        /** One port for the class: the app's ExecuteRequest keeps its first view models (and their server address) for the process. */
        private val port = java.net.ServerSocket(0).use { it.localPort }
    }

    @Before
    fun signedInMain() {
        // the device of the seed's recruiter, in her zone (the hire screens show times in the device's zone)
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("US/Arizona"))
        server = startStandInHost(port)
        signInSeedRecruiter()
        main = Robolectric.buildActivity(MainActivity::class.java, ai.paradox.olivia.host.signedInMainIntent()).setup().get()
    }

    @After
    fun stopServer() {
        closeAppWindows()
        server.stop()
        org.koin.core.context.stopKoin()
        java.util.TimeZone.setDefault(deviceZone)
    }

    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) =
        assertTrue("timed out", ai.paradox.olivia.host.idleUntil(timeoutMs, done))

    /** The fragments shown, with those they hold, at any depth. */
    private fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private inline fun <reified F : Fragment> shown(): F? =
        all(main.supportFragmentManager.fragments).filterIsInstance<F>().lastOrNull { it.view != null }

    private fun recycler(f: Fragment?, id: Int) = f?.view?.findViewById<RecyclerView>(id)

    /** Home menu -> Inbox -> Maria Lopez, as the user goes. */
    private fun openMaria(): LeadDetailFragment {
        openCandidate("Maria Lopez", "I can start next week.")
        idleUntil { !main.disableViewForLoading }
        return shown()!!
    }

    /** Maria Lopez's "Hire details" tab: the detail's tab picker (its icon), then the tab. */
    private fun openHireTab(): HireTabFragment {
        tapShown(openMaria().view!!.findViewById(R.id.rlDetailTab))
        tapOn(main.getString(R.string.hire_details))
        idleUntil { (recycler(shown<HireTabFragment>(), R.id.rvHireTab)?.adapter?.itemCount ?: 0) > 0 }
        return shown()!!
    }

    private fun serverGet(path: String): String {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer seed-session-101")
        return c.inputStream.bufferedReader().readText()
    }

    /** Maria's next step "Move to interview", which sends the journey's user form, opened from her status. */
    private fun openUserForm(): UserFormFragment {
        tapShown(openMaria().view!!.findViewById(R.id.rlCurrentStatus))
        tapOn("Move to interview")
        // its tasks, each its own row: the availability question, then the documents
        rootShowing("Uniform Agreement")
        return shown()!!
    }

    /** The answer to the form's item [id] that the stand-in holds for Maria, or null. */
    private fun formAnswer(id: Long) = com.google.gson.JsonParser.parseString(serverGet("job-app/candidate-experience/init_candidate_exp?candidate_id=1001&form_id=9001"))
        .asJsonObject.getAsJsonObject("job_app_data").getAsJsonArray("tasks").flatMap { it.asJsonObject.getAsJsonArray("items") }
        .map { it.asJsonObject }.first { it["id"].asLong == id }["answer_text"]?.asString

    @Test
    fun nextStepUserFormSendsTheRecruitersAnswers() {
        val form = openUserForm()
        val field = views<android.widget.EditText>(form.view).first { it.isShown }
        val apply = shown<SendFormFragment>()!!.view!!.findViewById<View>(R.id.layoutFormAction).findViewById<TextView>(R.id.tvFooterCEMFilterApply)
        assertFalse(apply.isEnabled)
        field.setText("June 2")
        idleUntil { apply.isEnabled }
        tapLabelOf(shown<SendFormFragment>()!!.view!!.findViewById(R.id.layoutFormAction), R.id.tvFooterCEMFilterApply)
        idleUntil { formAnswer(9201) == "June 2" }
    }

    /** Opens the form's fillable PDF [name] (item [id]), agrees and submits it; the file the stand-in stored as its answer. */
    private fun submitFillablePdf(name: String, id: Long): String {
        val doc = views<DocView>(openUserForm().view).first { texts(it).contains(name) }
        tap(doc, main.getString(R.string.get_started))
        val pdf = { shown<FillablePdfFragment>()?.view }
        idleUntil(60_000) { pdf()?.findViewById<com.pdftron.pdf.PDFViewCtrl>(R.id.pdfViewCtrl)?.doc != null }
        tapLabelOf(pdf(), R.id.cbBPdfAgreeStatus)
        tapLabelOf(pdf()!!.findViewById(R.id.layoutPdfSubmit), R.id.tvFooterCEMFilterApply)
        idleUntil(60_000) { formAnswer(id) != null }
        return URL(formAnswer(id)).readBytes().toString(Charsets.ISO_8859_1)
    }

    @Test
    fun fillablePdfIsAgreedAndSentAsTheCandidatesAnswer() {
        val stored = submitFillablePdf("Uniform Agreement", 9202)
        assertTrue(stored, stored.startsWith("%PDF") && stored.contains("Uniform Agreement - Maria Lopez"))
        // with its required field as the app checked and saved it (PDFBox writes a key a line; the stand-in made it on one)
        assertTrue(stored, stored.contains("/T (Employee name)\n/V (Maria Lopez)"))
    }

    @Test
    fun largeFilledPdfGoesUpInPartsAndIsJoinedWhole() {
        // over 10 MB as base64: sent as a multipart upload in presigned parts, then by its media URL
        val stored = submitFillablePdf("Employee Handbook", 9203)
        assertTrue(stored.length > 8_650_752)
        assertTrue(stored.startsWith("%PDF") && stored.contains("(Employee Handbook - Maria Lopez)") && stored.contains("(2000.60 The employee"))
    }

    @Test
    fun uploadedExternalOfferIsDownloadedAndSent() {
        openHireTab()
        tapOn("Uploaded Offer")
        // its history row: sent 2025-05-10T15:00Z
        rootShowing("05/10/2025 At 08:00 AM")
        val downloads = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.DownloadManager::class.java))
        idleUntil { downloads.requestCount > 0 }
        // the one download (its id 0 or 1): the offer file the stand-in serves
        val url = org.robolectric.Shadows.shadowOf((0L..1L).firstNotNullOf { downloads.getRequest(it) }).uri.toString()
        assertEquals(server.apiUrl.substringBefore("/api/") + "/media/7004", url)
        // sending it: Review offer, then the detail's send; the stand-in records it on the offer that the upload's URL names
        tapLabelOf(shown<OfferFragment>()!!.view!!.findViewById(R.id.layoutOfferFooter), R.id.tvActionButtonSave)
        idleUntil { shown<OfferDetailFragment>() != null }
        tapLabelOf(shown<OfferDetailFragment>()!!.view!!.findViewById(R.id.layoutOfferDetailFooter), R.id.tvActionButtonSave)
        val offer = { com.google.gson.JsonParser.parseString(serverGet("cem/candidate_hire_detail/offer_detail?candidate_id=1001&offer_id=7003")).asJsonObject }
        idleUntil { offer()["offer_status"].asInt == 1 }
        // closed, the offer screen leaves the reloaded Hire tab: its row shows the send, in the device's zone
        tapView(shown<OfferFragment>()!!.view!!.findViewById(R.id.imgBarScheduleAI))
        val sentAt = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy, hh:mm a", java.util.Locale.US)
            .withZone(java.time.ZoneId.of("US/Arizona")).format(java.time.Instant.parse(offer()["send_at"].asString))
        rootShowing("Sent $sentAt by Dana Reyes")
    }

    private inline fun <reified V : View> views(v: View?): List<V> = tree(v).filterIsInstance<V>()

    private fun tree(v: View?): List<View> = listOfNotNull(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun hireTabListsTheCandidatesOffersAndFormsWithTheirSenders() {
        openHireTab()
        rootShowing("Baker Offer Letter")
        rootShowing("New Hire Packet")
        // each row's date: the offer sent at 2025-05-07T15:00Z, the form at 15:05Z, the event registration completed at 2025-05-20T16:30Z
        rootShowing("Sent 07/05/2025, 08:00 AM by Dana Reyes")
        rootShowing("Sent 07/05/2025, 08:05 AM by Dana Reyes")
        rootShowing("Completed 20/05/2025, 09:30 AM")
        val rows = texts(shown<HireTabFragment>()!!.view)
        assertFalse(rows.toString(), rows.any { it.contains("null") })
    }

    @Test
    fun reviewingAndSendingADraftOfferSendsItsTemplateSections() {
        openHireTab()
        tapOn("Shift Lead Offer")
        idleUntil { shown<OfferFragment>() != null && showing("Full-time benefits") }
        tapLabelOf(shown<OfferFragment>()!!.view!!.findViewById(R.id.layoutOfferFooter), R.id.tvActionButtonSave)
        idleUntil { shown<OfferDetailFragment>() != null }
        tapLabelOf(shown<OfferDetailFragment>()!!.view!!.findViewById(R.id.layoutOfferDetailFooter), R.id.tvActionButtonSave)
        idleUntil { serverGet("cem/candidate_hire_detail/offer_detail?candidate_id=1001&offer_id=7002").let { it.contains("\"offer_status\":1") && it.contains("Full-time benefits") } }
    }

    @Test
    fun aSectionSetToNoneLeavesTheLetterWhole() {
        openHireTab()
        tapOn("Shift Lead Offer")
        idleUntil { shown<OfferFragment>() != null && showing("Full-time benefits") }
        // a moment on the offer (its fields take changes a second after they are built), then the
        // optional Benefits section (its letter spans two lines) set to None, and Review offer
        ai.paradox.olivia.host.idleUntil(1_500) { false }
        tapShown(views<ai.paradox.olivia.fragment.offer.views.DropDownView>(shown<OfferFragment>()!!.view).first().findViewById(R.id.spinnerDropDown))
        tapOn(main.getString(R.string.none))
        tapLabelOf(shown<OfferFragment>()!!.view!!.findViewById(R.id.layoutOfferFooter), R.id.tvActionButtonSave)
        val preview = { shown<OfferDetailFragment>()?.view?.findViewById<android.webkit.WebView>(R.id.wvOfferPreviewContent)
            ?.let { org.robolectric.Shadows.shadowOf(it).lastLoadDataWithBaseURL?.data } }
        idleUntil { preview() != null }
        assertTrue(preview(), preview()!!.contains("Dear Maria") && !preview()!!.contains("benefits include"))
    }

    @Test
    fun anOffersSectionOfNoGroupLeavesNoLoadingShown() {
        openCandidate("James Chen", "Yes, class C.")
        idleUntil { !main.disableViewForLoading }
        tapShown(shown<LeadDetailFragment>()!!.view!!.findViewById(R.id.rlDetailTab))
        tapOn(main.getString(R.string.hire_details))
        tapOn("Driver Offer")
        idleUntil { shown<OfferFragment>() != null }
        // its Extras section belongs to no section group, so no template is fetched: once the offer is loaded, the indicator goes
        ai.paradox.olivia.host.idleUntil(1_500) { false }
        idleUntil { !main.findViewById<View>(R.id.layoutLoadingMain).isShown }
    }

    @Test
    fun cancellingAnOfferStoresItCanceledByTheUser() {
        openHireTab()
        tapOn("Baker Offer Letter")
        idleUntil { shown<OfferFragment>() != null }
        // the sent offer's history row
        assertTrue(texts(shown<OfferFragment>()!!.view).toString(), texts(shown<OfferFragment>()!!.view).contains("05/07/2025 At 08:00 AM"))
        // the phone's header menu (its icon) holds "Cancel offer"
        tapView(shown<OfferFragment>()!!.view!!.findViewById(R.id.imgBarScheduleClose))
        tapOn(main.getString(R.string.cancel_offer))
        idleUntil { shown<OfferCancelFragment>() != null }
        tapLabelOf(shown<OfferCancelFragment>()!!.view, R.id.tvFooterCEMFilterApply)
        idleUntil { serverGet("cem/candidate_hire_detail/offer_detail?candidate_id=1001&offer_id=7001").let { it.contains("\"offer_status\":6") && it.contains("\"canceled_by\":\"Dana Reyes\"") } }
    }

    @Test
    fun unfinishedFormShowsItsTasks() {
        openHireTab()
        tapOn("New Hire Packet")
        rootShowing("Tax Withholding")
        val info = texts(shown<ai.paradox.olivia.fragment.form.FormInProgressFragment>()!!.view)
        assertTrue(info.toString(), info.containsAll(listOf("Sent 07/05/2025, 08:05 AM by Dana Reyes", "Last activity May 8, 2025 at 2:00 AM")))
    }

    @Test
    fun submittedFormShowsItsConsentAndAnEditedAnswerIsSaved() {
        openHireTab()
        tapOn("Food Handler Card")
        rootShowing("FH-20931")
        assertTrue(showing("Maria Lopez Accepted Electronic Signature Consent"))
        // an address's country answer shows by the name the company's countries give its code
        assertTrue(showing("Mexico"))
        val section = { name: String -> views<ai.paradox.olivia.fragment.form.editable.view.FormSection>(shown<ai.paradox.olivia.fragment.form.editable.FormImproveFragment>()!!.view)
            .first { texts(it).contains(name) }.findViewById<View>(R.id.imgFormSectionOption) }
        // the sensitive answer's options (its icon), then "View field value": the stand-in records who viewed it
        tapView(section("Social Security number"))
        tapOn(main.getString(R.string.view_field_value))
        val viewed = Regex("Last viewed by Dana Reyes \\w{3} \\d{2}, \\d{4} \\d{2}:\\d{2} [AP]M")
        idleUntil { showing("Last viewed by") }
        assertTrue(texts(shown<ai.paradox.olivia.fragment.form.editable.FormImproveFragment>()!!.view).toString(),
            texts(shown<ai.paradox.olivia.fragment.form.editable.FormImproveFragment>()!!.view).any { viewed.matches(it) })
        // and as a reloaded form reads it
        val reloaded = com.google.gson.Gson().fromJson(serverGet("cem/candidate_hire_detail/form_detail?candidate_id=1001&form_id=8002"), ai.paradox.olivia.model.form.Form::class.java)
        assertTrue(reloaded.tasks!![0].items!!.any { viewed.matches(it.textSeenSensitive(main)) })
        // the answer's options (its icon), "Edit field", the new answer, Save, then Confirm
        tapView(section("Certificate number"))
        tapOn(main.getString(R.string.edit_field))
        val form = { shown<ai.paradox.olivia.fragment.form.editable.FormImproveFragment>()!!.view!! }
        idleUntil { views<android.widget.EditText>(form()).any { it.isShown && it.text.toString() == "FH-20931" } }
        views<android.widget.EditText>(form()).first { it.isShown && it.text.toString() == "FH-20931" }.setText("FH-55555")
        tapLabelOf(form().findViewById(R.id.layoutFormAction), R.id.tvFooterCEMFilterApply)
        tapOn(main.getString(R.string.confirm))
        idleUntil { serverGet("cem/candidate_hire_detail/form_detail?candidate_id=1001&form_id=8002").contains("FH-55555") }
    }

    @Test
    fun submittedFormsHistoryTabOpensItsHistory() {
        openHireTab()
        tapOn("Food Handler Card")
        rootShowing("FH-20931")
        val form = shown<ai.paradox.olivia.fragment.form.editable.FormImproveFragment>()!!.view!!
        tap(form.findViewById(R.id.tlFormImproveTab), main.getString(R.string.history))
        idleUntil { form.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpFormImprovePager).currentItem == 1 }
    }

    @Test
    fun anUploadedFormIsDeletedFromItsView() {
        openHireTab()
        tapOn("Work Permit Upload")
        idleUntil { shown<ai.paradox.olivia.fragment.form.editable.FormImproveFragment>() != null }
        // the form's delete icon, then the dialog's "Delete"
        tapView(shown<ai.paradox.olivia.fragment.form.editable.FormImproveFragment>()!!.view!!.findViewById(R.id.imgActionBarDelete))
        tapOn(main.getString(R.string.delete))
        idleUntil { !serverGet("cem/candidate_hire_detail?candidate_id=1001").contains("Work Permit Upload") }
    }

    @Test
    fun hireListGroupsOffersAndFormsAndLeavesOutUnstartedRequiredForms() {
        val pay = com.google.gson.Gson().fromJson("""{"offers": [{"id": 1, "name": "Offer A"}], "forms": [
            {"id": 2, "form_type": 2, "name": "User Form", "completed_date": "2025-05-01"},
            {"id": 3, "form_type": 1, "name": "Required Later", "unsubmited": true},
            {"id": 4, "form_type": 1, "name": "Started", "unsubmited": true, "stage_id": 52},
            {"id": 5, "form_type": 1, "name": "Done", "completed_date": "2025-05-02"}]}""", Pay::class.java)
        val rows = pay.getListHire(main).map { if (it.header == true) "# " + it.headerName else it.getItemName() }
        assertEquals(listOf("# " + main.getString(R.string.offers), "Offer A", "# " + main.getString(R.string.candidate_forms),
            "Started", "Done", rows[5], "User Form"), rows)
        assertTrue(rows[5], rows[5].startsWith("# "))
    }
}

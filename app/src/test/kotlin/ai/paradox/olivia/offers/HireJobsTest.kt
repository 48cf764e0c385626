package ai.paradox.olivia.offers

import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.adapter.menu.MenuAdapter
import ai.paradox.olivia.host.FakeAndroidKeyStore
import ai.paradox.olivia.fragment.form.FormInProgressFragment
import ai.paradox.olivia.fragment.form.editable.pager.FormImproveDetailFragment
import ai.paradox.olivia.fragment.form.nextStep.FillablePdfFragment
import ai.paradox.olivia.fragment.form.nextStep.SendFormFragment
import ai.paradox.olivia.fragment.form.nextStep.view.DocView
import ai.paradox.olivia.fragment.form.nextStep.UserFormFragment
import ai.paradox.olivia.fragment.lead.HireTabFragment
import ai.paradox.olivia.fragment.lead.NextStepFragment
import ai.paradox.olivia.fragment.lead.UploadActionFragment
import ai.paradox.olivia.fragment.lead.tabs.ResumeTabFragment
import android.content.Intent
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.lead.TabFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.offer.OfferCancelFragment
import ai.paradox.olivia.fragment.offer.OfferDetailFragment
import ai.paradox.olivia.fragment.offer.OfferFragment
import ai.paradox.olivia.fragment.popup.SelectPopupFragment
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.model.pay.Pay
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Offers and hire forms: a candidate's Hire tab (F1), sending (F2) and cancelling (F3) an offer, an uploaded external
 * offer (F4), a next step's user form (G1) and its fillable PDF (G2, and S1's multipart upload for a large one),
 * a submitted form (G3), an unfinished form (G4).
 */
@RunWith(RobolectricTestRunner::class)
class HireJobsTest {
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

    /** The fragments shown, with those they hold, at any depth. */
    private fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private inline fun <reified F : Fragment> shown(): F? =
        all(main.supportFragmentManager.fragments).filterIsInstance<F>().lastOrNull { it.view != null }

    private fun recycler(f: Fragment?, id: Int) = f?.view?.findViewById<RecyclerView>(id)

    private fun laidOut(list: RecyclerView?) = list?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }

    /** The row of a laid-out list that shows [text]. */
    private fun row(list: RecyclerView?, text: String): View {
        val l = laidOut(list)!!
        return (0 until l.childCount).map { l.getChildAt(it) }.first { texts(it).contains(text) }
    }

    /** Home menu -> Inbox -> Maria Lopez, as the user goes. */
    private fun openMaria(): LeadDetailFragment {
        idleUntil { (recycler(shown<MenuFragment>(), R.id.rvMenuList)?.adapter?.itemCount ?: 0) > 0 }
        val menuFragment = shown<MenuFragment>()!!
        val sections = (recycler(menuFragment, R.id.rvMenuList)!!.adapter as MenuAdapter).list
        val inbox = sections.indexOfFirst { it.name == "Inbox" }
        menuFragment.onItemClick(sections[inbox], inbox)
        idleUntil { (recycler(shown<LeadFragment>(), R.id.rCVInbox)?.adapter?.itemCount ?: 0) > 0 }
        val candidate = row(recycler(shown<LeadFragment>(), R.id.rCVInbox), "Maria Lopez")
        idleUntil { !main.disableViewForLoading }
        candidate.findViewById<View>(R.id.cllInboxItem).performClick()
        idleUntil { texts(laidOut(recycler(shown<LeadDetailFragment>(), R.id.rCVMenuInboxCandidate))).any { it.contains("I can start next week.") } }
        return shown()!!
    }

    /** Maria Lopez's "Hire Details" tab. */
    private fun openHireTab(): HireTabFragment {
        openMaria()
        // the tab picker, and its "Hire Details" row
        shown<LeadDetailFragment>()!!.view!!.findViewById<View>(R.id.rlDetailTab).performClick()
        idleUntil { shown<TabFragment>() != null }
        val tabs = shown<TabFragment>()!!.view!!.findViewById<ViewGroup>(R.id.llTabList)
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { texts(it).contains(main.getString(R.string.hire_details)) }.performClick()
        idleUntil { (recycler(shown<HireTabFragment>(), R.id.rvHireTab)?.adapter?.itemCount ?: 0) > 0 }
        return shown()!!
    }

    private fun serverGet(path: String): String {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer seed-session-101")
        return c.inputStream.bufferedReader().readText()
    }

    /** The stand-in's seed record of that key, in its live store (as its admin would change it). */
    private fun seedRecord(key: String, id: Long): com.google.gson.JsonObject {
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val seed = store.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(store) as com.google.gson.JsonObject
        return seed.getAsJsonArray(key).map { it.asJsonObject }.first { it["id"].asLong == id }
    }

    /** Maria's next step "Move to interview", made to send the journey's user form, opened from her detail. */
    private fun openUserForm(): UserFormFragment {
        seedRecord("companies", 10).getAsJsonObject("settings").addProperty("candidate_journey_on", true)
        seedRecord("journeys", 71).getAsJsonArray("next_steps")[0].asJsonObject.addProperty("send_user_form_on", true)
        openMaria().view!!.findViewById<View>(R.id.rlCurrentStatus).performClick()
        val steps = { shown<NextStepFragment>()?.view?.findViewById<ViewGroup>(R.id.llStatusNextStep) }
        idleUntil { (steps()?.childCount ?: 0) > 0 }
        steps()!!.getChildAt(0).performClick()
        // its tasks, the first taking the screen: the list scrolled to the documents
        val tasks = { recycler(shown<UserFormFragment>(), R.id.rvUserForm)?.apply { scrollToPosition(1) } }
        idleUntil { views<DocView>(laidOut(tasks())).isNotEmpty() }
        return shown()!!
    }

    /** The answer to the form's item [id] that the stand-in holds for Maria, or null. */
    private fun formAnswer(id: Long) = com.google.gson.JsonParser.parseString(serverGet("job-app/candidate-experience/init_candidate_exp?candidate_id=1001&form_id=9001"))
        .asJsonObject.getAsJsonObject("job_app_data").getAsJsonArray("tasks").flatMap { it.asJsonObject.getAsJsonArray("items") }
        .map { it.asJsonObject }.first { it["id"].asLong == id }["answer_text"]?.asString

    @Test
    fun nextStepUserFormSendsTheRecruitersAnswers() {
        val tasks = recycler(openUserForm(), R.id.rvUserForm)!!.apply { scrollToPosition(0) }
        idleUntil { views<android.widget.EditText>(laidOut(tasks)).any { it.isShown } }
        val field = views<android.widget.EditText>(tasks).first { it.isShown }
        val apply = shown<SendFormFragment>()!!.view!!.findViewById<View>(R.id.layoutFormAction).findViewById<View>(R.id.tvFooterCEMFilterApply)
        assertFalse(apply.isEnabled)
        field.setText("June 2")
        idleUntil { apply.isEnabled }
        apply.performClick()
        idleUntil { formAnswer(9201) == "June 2" }
    }

    /** Opens the form's fillable PDF [name] (item [id]), agrees and submits it; the file the stand-in stored as its answer. */
    private fun submitFillablePdf(name: String, id: Long): String {
        views<DocView>(openUserForm().view).first { texts(it).contains(name) }.findViewById<View>(R.id.llDocumentReview).performClick()
        val pdf = { shown<FillablePdfFragment>()?.view }
        idleUntil(60_000) { pdf()?.findViewById<com.pdftron.pdf.PDFViewCtrl>(R.id.pdfViewCtrl)?.doc != null }
        pdf()!!.findViewById<View>(R.id.llCheckBoxContainer).performClick()
        pdf()!!.findViewById<View>(R.id.layoutPdfSubmit).findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        idleUntil(60_000) { formAnswer(id) != null }
        return URL(formAnswer(id)).readBytes().toString(Charsets.ISO_8859_1)
    }

    @Test
    fun fillablePdfIsAgreedAndSentAsTheCandidatesAnswer() {
        val stored = submitFillablePdf("Uniform Agreement", 9202)
        assertTrue(stored, stored.startsWith("%PDF") && stored.contains("Uniform Agreement - Maria Lopez"))
    }

    @Test
    fun largeFilledPdfGoesUpInPartsAndIsJoinedWhole() {
        // over 10 MB as base64: sent as a multipart upload in presigned parts, then by its media URL
        val stored = submitFillablePdf("Employee Handbook", 9203)
        assertTrue(stored.length > 8_650_752)
        assertTrue(stored.startsWith("%PDF") && stored.contains("(Employee Handbook - Maria Lopez)") && stored.contains("(2000.60 The employee"))
    }

    @Test
    fun uploadedExternalOfferIsSentAndItsDetailDownloaded() {
        seedRecord("companies", 10).getAsJsonObject("settings").addProperty("offer_external_upload_on", true)
        row(recycler(openHireTab(), R.id.rvHireTab), "Uploaded Offer").performClick()
        idleUntil { shown<ResumeTabFragment>() != null }
        // the device's document picker, and the storage permission the user gave
        val app = RuntimeEnvironment.getApplication()
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pm = org.robolectric.Shadows.shadowOf(app.packageManager)
        val picker = android.content.ComponentName("com.android.documentsui", "com.android.documentsui.DocumentsActivity")
        pm.addActivityIfNotPresent(picker)
        pm.addIntentFilterForActivity(picker, android.content.IntentFilter(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*")
        })
        val chooser = android.content.ComponentName("android", "com.android.internal.app.ChooserActivity")
        pm.addActivityIfNotPresent(chooser)
        pm.addIntentFilterForActivity(chooser, android.content.IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shown<ResumeTabFragment>()!!.view!!.findViewById<View>(R.id.llUploadAction).performClick()
        idleUntil { shown<UploadActionFragment>() != null }
        shown<UploadActionFragment>()!!.view!!.findViewById<View>(R.id.llUploadFile).performClick()
        val pick = org.robolectric.Shadows.shadowOf(main).nextStartedActivityForResult
        val pdf = java.io.File(app.cacheDir, "signed offer.pdf").apply { writeBytes("%PDF-1.4 offer".toByteArray()) }
        org.robolectric.Shadows.shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(pdf)))
        val downloads = org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.DownloadManager::class.java))
        idleUntil { downloads.requestCount > 0 }
        // the one download (its id 0 or 1)
        val url = org.robolectric.Shadows.shadowOf((0L..1L).firstNotNullOf { downloads.getRequest(it) }).uri.toString()
        // the stand-in's copy of the picked file, under the offer's folder
        assertTrue(url, url.startsWith(server.apiUrl.substringBefore("/api/") + "/files/external-offer/") && url.endsWith("_signed_offer.pdf"))
    }

    private inline fun <reified V : View> views(v: View?): List<V> = tree(v).filterIsInstance<V>()

    private fun tree(v: View?): List<View> = listOfNotNull(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun hireTabListsTheCandidatesOfferAndForm() {
        val shownTexts = texts(laidOut(recycler(openHireTab(), R.id.rvHireTab)))
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Baker Offer Letter", "New Hire Packet")))
    }

    @Test
    fun reviewingAndSendingADraftOfferStoresItSent() {
        row(recycler(openHireTab(), R.id.rvHireTab), "Shift Lead Offer").performClick()
        idleUntil { shown<OfferFragment>() != null }
        // "Review offer", then the review's send button
        shown<OfferFragment>()!!.view!!.findViewById<View>(R.id.layoutOfferFooter).findViewById<View>(R.id.tvActionButtonSave).performClick()
        idleUntil { shown<OfferDetailFragment>() != null }
        shown<OfferDetailFragment>()!!.view!!.findViewById<View>(R.id.layoutOfferDetailFooter).findViewById<View>(R.id.tvActionButtonSave).performClick()
        idleUntil { serverGet("cem/candidate_hire_detail/offer_detail?candidate_id=1001&offer_id=7002").contains("\"offer_status\":1") }
    }

    @Test
    fun cancellingAnOfferStoresItCanceled() {
        row(recycler(openHireTab(), R.id.rvHireTab), "Baker Offer Letter").performClick()
        idleUntil { shown<OfferFragment>() != null }
        // the phone's header menu holds "Cancel Offer"
        shown<OfferFragment>()!!.view!!.findViewById<View>(R.id.imgBarScheduleClose).performClick()
        idleUntil { shown<SelectPopupFragment>() != null }
        // its one item, as the popup hands it on (the popup's list comes up empty here)
        shown<SelectPopupFragment>()!!.selectListener!!.itemSelect(main.getString(R.string.cancel_offer))
        idleUntil { shown<OfferCancelFragment>() != null }
        shown<OfferCancelFragment>()!!.view!!.findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        idleUntil { serverGet("cem/candidate_hire_detail/offer_detail?candidate_id=1001&offer_id=7001").contains("\"offer_status\":6") }
    }

    @Test
    fun unfinishedFormShowsItsTasks() {
        row(recycler(openHireTab(), R.id.rvHireTab), "New Hire Packet").performClick()
        idleUntil { texts(laidOut(recycler(shown<FormInProgressFragment>(), R.id.rclFormSection))).contains("Tax Withholding") }
    }

    @Test
    fun submittedFormShowsItsDetail() {
        row(recycler(openHireTab(), R.id.rvHireTab), "Food Handler Card").performClick()
        idleUntil { texts(laidOut(recycler(shown<FormImproveDetailFragment>(), R.id.rvFormDetailList))).contains("Certificate Details") }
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

package ai.paradox.olivia.profile

import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.host.FakeAndroidKeyStore
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.el_management.my_profile.ElCandidateProfileFragment
import ai.paradox.olivia.fragment.el_management.my_profile.ElMyProfileFragment
import ai.paradox.olivia.fragment.employeeprofile.ProfileListFragment
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeFragment
import ai.paradox.olivia.fragment.kiosk_mode.captureform.CaptureFormFragment
import ai.paradox.olivia.fragment.kiosk_mode.km_completion.KmCompleteFragment
import ai.paradox.olivia.fragment.kiosk_mode.km_register.KmRegisterFragment
import ai.paradox.olivia.fragment.kiosk_mode.km_welcome.KmWelcomeFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.main.base.FullScreenModeFragment
import ai.paradox.olivia.fragment.myprofile.EditPersonalAssistantFragment
import ai.paradox.olivia.fragment.myprofile.JobPermissionFragment
import ai.paradox.olivia.fragment.myprofile.MyProfileFragment
import ai.paradox.olivia.fragment.myprofile.view.NormalEditView
import ai.paradox.olivia.fragment.myprofile.view.SimpleButtonView
import ai.paradox.olivia.fragment.myprofile.view.SpinnerSelectView
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.fragment.settings.SettingsFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.notify.NewNotifyFragment
import ai.paradox.olivia.fragment.notify.NotifyActionFragment
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.stubserver.StubServer
import ai.paradox.olivia.utils.AppPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import org.robolectric.Shadows.shadowOf

/**
 * Notifications (P1), the profile popup with its screens (Q1-Q6) and an event's registration kiosk
 * (N1, N2), signed in as the seed's recruiter.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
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
        // the user that sign-in stores (LoginFragment), as the token exchange gives it
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setCurrentUser(com.google.gson.Gson().fromJson(
            """{"token": "seed-session-101", "token_type": "Bearer", "user": ${serverCall("user/101").second}}""", User::class.java))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { (shown<MenuFragment>()?.view?.findViewById<RecyclerView>(R.id.rvMenuList)?.adapter?.itemCount ?: 0) > 0 }
    }

    @After
    fun stopServer() {
        closeAppWindows()
        server.stop()
        org.koin.core.context.stopKoin()
    }

    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) =
        assertTrue("timed out", ai.paradox.olivia.host.idleUntil(timeoutMs, done))

    /** Every fragment shown, dialogs and their children included. */
    private fun all(fm: FragmentManager = main.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + (if (it.isAdded) all(it.childFragmentManager) else emptyList()) }

    private inline fun <reified F : Fragment> shown(): F? = all().filterIsInstance<F>().lastOrNull { it.view != null }

    private fun laidOut(list: RecyclerView?) = list?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }

    private fun serverCall(path: String, method: String = "GET"): Pair<Int, String> {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer seed-session-101")
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return c.responseCode to stream.bufferedReader().readText()
    }

    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).any { it.contains(text) } }

    @Test
    fun notificationsOpenAStacksCandidateAndMarkAllReadStoresIt() {
        main.findViewById<View>(R.id.imgAppBarTitleNotification).performClick()
        idleUntil { (shown<NewNotifyFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVNotify)?.adapter?.itemCount ?: 0) > 0 }
        val notify = shown<NewNotifyFragment>()!!.view!!
        val stacks = laidOut(notify.findViewById(R.id.rCVNotify))!!
        // the two new-candidate alerts stack; the colleague's alert is not the user's
        assertTrue(texts(stacks).toString(), texts(stacks).any { it.startsWith("2 new candidates") && it.endsWith("Harbor Bakery Co.") })
        assertTrue(texts(stacks).toString(), texts(stacks).any { it.endsWith("Maria Lopez") })
        row(stacks, "2 new candidates").performClick()
        idleUntil { (notify.findViewById<RecyclerView>(R.id.rCVNotifyDetail).adapter?.itemCount ?: 0) == 2 }
        row(laidOut(notify.findViewById(R.id.rCVNotifyDetail))!!, "James Chen").performClick()
        idleUntil { shown<LeadDetailFragment>() != null && serverCall("cem/alert?alert_type=5&time_type=5").second.contains("\"unread_alert_total\":2") }

        main.findViewById<View>(R.id.imgAppBarTitleNotification).performClick()
        idleUntil { shown<NewNotifyFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVNotify)?.adapter != null }
        shown<NewNotifyFragment>()!!.view!!.findViewById<View>(R.id.imgNotifyMore).performClick()
        idleUntil { shown<NotifyActionFragment>() != null }
        shown<NotifyActionFragment>()!!.view!!.findViewById<View>(R.id.llNotifyMarkRead).performClick()
        idleUntil { serverCall("cem/alert?with_stack_data=1").second.contains("\"unread_alert_total\":0") }
    }

    /** The toolbar avatar's popup, then its "My profile" row. */
    private fun openMyProfile(): ElCandidateProfileFragment {
        main.findViewById<View>(R.id.llMenuViewAsUser).performClick()
        idleUntil { (shown<ProfileListFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVProfile)?.adapter?.itemCount ?: 0) > 0 }
        val rows = laidOut(shown<ProfileListFragment>()!!.view!!.findViewById(R.id.rCVProfile))!!
        assertTrue(texts(rows).toString(), texts(rows).containsAll(listOf("My profile", "Help", "Logout")))
        row(rows, "My profile").performClick()
        idleUntil { shown<ElCandidateProfileFragment>()?.view?.let { v -> editTexts(v).any { it.text.toString() == "Reyes" } } == true }
        return shown()!!
    }

    private fun editTexts(v: View?): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun myProfileShowsTheUsersContactAndSavingStoresTheNewName() {
        val profile = openMyProfile().view!!
        editTexts(profile).first { it.text.toString() == "Reyes" }.setText("Reyes-Cruz")
        idleUntil { profile.findViewById<View>(R.id.tvFooterCEMFilterApply).isShown }
        profile.findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        idleUntil { serverCall("settings/contact/101").second.contains("Dana Reyes-Cruz") }
    }

    /** My profile's "Settings": the MyProfileFragment with the profile's item views. */
    private fun openProfileSettings(): View {
        openMyProfile()
        shown<ElMyProfileFragment>()!!.view!!.findViewById<View>(R.id.tvSetting).performClick()
        idleUntil { settings()?.findViewById<View>(R.id.flDeleteAccount) != null }
        return settings()!!
    }

    private fun settings() = all().filterIsInstance<MyProfileFragment>().firstOrNull { it !is ElCandidateProfileFragment && it.view != null }?.view

    @Test
    fun withoutMyProfileThePopupOffersSettingsWhoseDeleteAccountEndsTheSession() {
        // the recruiter's role (6) loses "My profile" on the server; the app starts afresh to load it
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val company = (store.javaClass.getDeclaredField("companies").apply { isAccessible = true }.get(store) as com.google.gson.JsonArray)[0].asJsonObject
        company.getAsJsonArray("acl_features").add(com.google.gson.JsonParser.parseString("""{"view_set": "MyProfileView", "access_by_role": {"6": 0}}"""))
        closeAppWindows()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the start asks the server for the role's permissions
        idleUntil { AppPreferences.getInstance(main).companySuper?.aclPermissionInfo?.hasNoAccess("MyProfileView") == true }
        main.findViewById<View>(R.id.llMenuViewAsUser).performClick()
        idleUntil { (shown<ProfileListFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVProfile)?.adapter?.itemCount ?: 0) > 0 }
        val rows = laidOut(shown<ProfileListFragment>()!!.view!!.findViewById(R.id.rCVProfile))!!
        assertTrue(texts(rows).toString(), "Settings" in texts(rows) && "My profile" !in texts(rows))
        row(rows, "Settings").performClick()
        idleUntil { shown<SettingsFragment>() != null }
        shown<SettingsFragment>()!!.view!!.findViewById<View>(R.id.flDeleteAccount).performClick()
        idleUntil { shown<ConfirmDialogNotSaveFragment>() != null }
        shown<ConfirmDialogNotSaveFragment>()!!.view!!.findViewById<View>(R.id.tvKeepEdit).performClick()
        idleUntil { serverCall("settings/contact/101").first == 401 }
    }

    @Test
    fun deletingTheAccountFromProfileSettingsEndsTheSession() {
        openProfileSettings().findViewById<View>(R.id.flDeleteAccount).performClick()
        idleUntil { shown<ConfirmDialogNotSaveFragment>() != null }
        shown<ConfirmDialogNotSaveFragment>()!!.view!!.findViewById<View>(R.id.tvKeepEdit).performClick()
        val started = mutableListOf<String?>()
        idleUntil { started.add(shadowOf(main).nextStartedActivity?.component?.className); LoginActivity::class.java.name in started }
        assertEquals(401, serverCall("settings/contact/101").first)
    }

    @Test
    fun personalAssistantIsSavedThenDeletedOnTheServer() {
        val settings = openProfileSettings()
        fun paRow() = (0 until settings.findViewById<ViewGroup>(R.id.llProfileData).childCount)
            .map { settings.findViewById<ViewGroup>(R.id.llProfileData).getChildAt(it) }
            .first { it is NormalEditView && main.getString(R.string.personal_assistant) in texts(it) }
        paRow().findViewById<View>(R.id.llData).performClick()
        idleUntil { shown<EditPersonalAssistantFragment>() != null }
        val edit = shown<EditPersonalAssistantFragment>()!!.view!!
        editTexts(edit.findViewById(R.id.edtFirstName)).single().setText("Lee")
        editTexts(edit.findViewById(R.id.edtLastName)).single().setText("Park")
        editTexts(edit.findViewById(R.id.edtEmailAddress)).single().setText("lee.park@harbor-bakery.example")
        edit.findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        idleUntil { serverCall("settings/contact/101").second.contains("\"name\":\"Lee Park\"") && "Lee Park" in texts(paRow()) }

        paRow().findViewById<View>(R.id.llData).performClick()
        idleUntil { shown<EditPersonalAssistantFragment>()?.view?.findViewById<View>(R.id.tvRemove)?.isShown == true }
        shown<EditPersonalAssistantFragment>()!!.view!!.findViewById<View>(R.id.tvRemove).performClick()
        idleUntil { shown<ConfirmDialogNotSaveFragment>() != null }
        shown<ConfirmDialogNotSaveFragment>()!!.view!!.findViewById<View>(R.id.tvKeepEdit).performClick()
        idleUntil { !serverCall("settings/contact/101").second.contains("Lee Park") && "Lee Park" !in texts(paRow()) }
    }

    @Test
    fun permissionsListOnlyTheJobsTheUserMayViewWithTheirLocations() {
        val settings = openProfileSettings()
        (settings.findViewById<SimpleButtonView>(R.id.lJobAndLocation)).getTextViewAction()!!.performClick()
        idleUntil { (shown<JobPermissionFragment>()?.view?.findViewById<RecyclerView>(R.id.rvJob)?.adapter?.itemCount ?: 0) > 0 }
        val list = shown<JobPermissionFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rvJob)
        idleUntil { "Tempe Bakery" in texts(laidOut(list)) } // a row's locations are set once it is laid out
        assertTrue(texts(list).toString(), "Baker" in texts(list) && "Delivery Driver" !in texts(list))
    }

    @Test
    fun interviewFillModeChosenInPreferencesIsSaved() {
        val settings = openProfileSettings()
        settings.findViewById<SpinnerSelectView>(R.id.ssvFillMode).sourceView!!.performClick()
        idleUntil { shown<BottomViewFragment>()?.list?.isNotEmpty() == true }
        val popup = shown<BottomViewFragment>()!!
        val i = popup.list!!.indexOfFirst { it.name == main.getString(R.string.use_any_available_times) }
        popup.onItemClick(popup.list!![i], i)
        idleUntil { settings.findViewById<View>(R.id.tvFooterCEMFilterApply).isEnabled }
        settings.findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        idleUntil { serverCall("settings/contact/101").second.contains("\"interview_fillmode\":2") }
    }

    /** Runs the main looper with its clock moving on, so the app's delays come due. */
    private fun advanceUntil(done: () -> Boolean) =
        idleUntil(20_000) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); done() }

    @Test
    fun kioskRegistersAWalkInForTheEventThroughItsForm() {
        val event = com.google.gson.Gson().fromJson(serverCall("settings/event/601").second, ai.paradox.olivia.model.event.Event::class.java)
        // as the promotions tab's kiosk row opens it (EvDetailPromotionFragment.genKioskModeAdapter)
        val kiosk = KioskModeFragment.newInstance(event).apply { setStartDestination(KmWelcomeFragment.newInstance()) }
        val fullScreen = FullScreenModeFragment.newInstance().apply { setNoPaddingScreen(); setStartDestination(kiosk) }
        main.supportFragmentManager.addFragment(R.id.containerNoFooter, fullScreen, effect = EffectFragment.RIGHT_LEFT)
        advanceUntil { shown<KmRegisterFragment>() != null }
        fun buttons(v: View?): List<View> = if (v is com.google.android.material.button.MaterialButton) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else emptyList()
        buttons(shown<KmRegisterFragment>()!!.view).single().performClick()
        advanceUntil { (shown<CaptureFormFragment>()?.view?.findViewById<RecyclerView>(R.id.rcvCaptureForm)?.adapter?.itemCount ?: 0) == 3 }
        val form = shown<CaptureFormFragment>()!!.view!!
        val fields = editTexts(laidOut(form.findViewById(R.id.rcvCaptureForm)))
        assertEquals(4, fields.size) // first, middle and last name, then email
        fields[0].setText("Rosa")
        fields[2].setText("Diaz")
        fields[3].setText("rosa.diaz@mail.example")
        (buttons(form) - buttons(form.findViewById(R.id.rcvCaptureForm)).toSet()).single().performClick() // Submit
        advanceUntil { shown<KmCompleteFragment>() != null }
        assertTrue(serverCall("event-candidates?event_id=601&keyword=rosa").second.contains("Rosa Diaz"))
    }
}

/*
 * Drives the signed-in app under Robolectric against a local StubServer, tapping views as a user
 * would and polling both the screens and the server's HTTP API for each outcome. Each test starts
 * from signedInMain, which starts the server on the class-wide port and then signs in, so
 * MainActivity loads its menu from a running server. Helpers find fragments by walking every
 * FragmentManager depth-first, force RecyclerViews through measure and layout so their rows exist,
 * and read server state with a bearer session. stopServer closes the app's windows before stopping
 * the server and Koin, and the next test builds everything anew.
 */
package ai.paradox.olivia.profile

import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.host.tap
import ai.paradox.olivia.host.tapView
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.fragment.dialog.ConfirmDialogNotSaveFragment
import ai.paradox.olivia.fragment.el_management.my_profile.ElCandidateProfileFragment
import ai.paradox.olivia.fragment.el_management.my_profile.ElMyProfileFragment
import ai.paradox.olivia.fragment.employeeprofile.ProfileListFragment
import ai.paradox.olivia.fragment.kiosk_mode.KioskModeFragment
import ai.paradox.olivia.fragment.kiosk_mode.captureform.CaptureFormFragment
import ai.paradox.olivia.fragment.kiosk_mode.km_completion.KmCompleteFragment
import ai.paradox.olivia.fragment.kiosk_mode.km_register.KmRegisterFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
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
import stubserver.StubServer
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
import org.robolectric.Shadows.shadowOf

/**
 * Notifications (P1), the profile popup with its screens (Q1-Q7) and an event's registration kiosk
 * (N1, N2), signed in as the seed's recruiter, each reached from the main screen as the user taps
 * through: the bell, the avatar, All apps.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * Started fresh for each test on the shared port, and stopped in stopServer.
     */
    private lateinit var server: StubServer
    /**
     * Replaced whenever signIn runs, so a test that signs in again reads the new activity from
     * then on.
     */
    private lateinit var main: MainActivity

    /**
     * The port comes from opening a socket on port 0, which the system assigns, and closing it at
     * once; every test then passes that same number to startStandInHost.
     */
    companion object {
        /** One port for the class: the app's ExecuteRequest keeps its first view models (and their server address) for the process. */
        private val port = java.net.ServerSocket(0).use { it.localPort }
    }

    /**
     * The server must be up before signIn, because building MainActivity makes it request its menu
     * at once.
     */
    @Before
    fun signedInMain() {
        server = startStandInHost(port)
        signIn("seed-session-101", 101)
    }

    /** Signs in as the seeded user [userId] by its seeded [session], as the host does for the recruiter, and opens the main screen. */
    private fun signIn(session: String, userId: Int) {
        signInSeedRecruiter(session, userId)
        // Clears the menu sections held on AllAppFragment's companion, so a value left by an
        // earlier test or sign-in in the process is not carried into this activity.
        ai.paradox.olivia.fragment.employeeprofile.AllAppFragment.menuSections = null
        // setup() takes the activity through create, start and resume with the intent from
        // signedInMainIntent.
        main = Robolectric.buildActivity(MainActivity::class.java, ai.paradox.olivia.host.signedInMainIntent()).setup().get()
        // Any null on the chain counts as 0 items, so the wait keeps polling until the menu list
        // is bound instead of throwing.
        idleUntil { (shown<MenuFragment>()?.view?.findViewById<RecyclerView>(R.id.rvMenuList)?.adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * The windows close while the server can still answer their requests; stopKoin then clears the
     * global Koin context so the next test's app start can start it again.
     */
    @After
    fun stopServer() {
        closeAppWindows()
        server.stop()
        org.koin.core.context.stopKoin()
    }

    /**
     * Fails the test with "timed out" when the host's idleUntil returns false after timeoutMs,
     * which is 20 seconds unless given.
     */
    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) =
        assertTrue("timed out", ai.paradox.olivia.host.idleUntil(timeoutMs, done))

    /** Every fragment shown, dialogs and their children included. */
    private fun all(fm: FragmentManager = main.supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + (if (it.isAdded) all(it.childFragmentManager) else emptyList()) }

    /**
     * Takes the last match in all()'s depth-first order, so a screen opened again wins over an
     * earlier instance, and skips fragments whose view is gone.
     */
    private inline fun <reified F : Fragment> shown(): F? = all().filterIsInstance<F>().lastOrNull { it.view != null }

    /**
     * measure(0, 0) passes UNSPECIFIED specs; the 1000 by 4000 layout then gives the list room to
     * bind rows, and the same list, or null, comes back for chaining.
     */
    private fun laidOut(list: RecyclerView?) = list?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }

    /**
     * Returns the status and the body, so tests can check side effects on the server and also a
     * refused session.
     */
    private fun serverCall(path: String, session: String = "seed-session-101"): Pair<Int, String> {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $session")
        // HttpURLConnection throws from getInputStream for error statuses, so from 400 up the
        // error stream is read; the 401 checks rely on this.
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return c.responseCode to stream.bufferedReader().readText()
    }

    /**
     * Only attached children count, so the list should be laid out first; when no row holds the
     * text, first throws NoSuchElementException.
     */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).any { it.contains(text) } }

    /** The shown label under [root] whose text holds [part]. */
    private fun labelWith(root: View?, part: String): TextView? = when {
        // A hidden view ends the search for its whole subtree, since isShown is false for
        // everything under it.
        root == null || !root.isShown -> null
        root is TextView && root.text.contains(part) -> root
        // Depth-first in child order: the first shown match wins, even when a later one fits
        // better.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { labelWith(root.getChildAt(it), part) }
        else -> null
    }

    /** The user's tap on the label [v] shows: it takes the tap itself, or the view around it does. */
    private fun tapLabel(v: View?) = tap(v, (v as TextView).text.toString().also { assertTrue("blank label: $v", it.isNotBlank()) })

    @Test
    fun notificationsOpenAStacksCandidateAndMarkAllReadStoresIt() {
        tapView(main.findViewById(R.id.imgAppBarTitleNotification)) // the bell
        idleUntil { (shown<NewNotifyFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVNotify)?.adapter?.itemCount ?: 0) > 0 }
        val notify = shown<NewNotifyFragment>()!!.view!!
        // Laid out so the stacked rows exist before their texts are read.
        val stacks = laidOut(notify.findViewById(R.id.rCVNotify))!!
        // the two new-candidate alerts stack; the colleague's alert is not the user's
        assertTrue(texts(stacks).toString(), texts(stacks).any { it.startsWith("2 new candidates") && it.endsWith("Harbor Bakery Co.") })
        assertTrue(texts(stacks).toString(), texts(stacks).any { it.endsWith("Maria Lopez") })
        // Tapping the stack opens its detail list, which must hold exactly the two stacked
        // candidates.
        tap(stacks, "2 new candidates")
        idleUntil { (notify.findViewById<RecyclerView>(R.id.rCVNotifyDetail).adapter?.itemCount ?: 0) == 2 }
        tapLabel(labelWith(laidOut(notify.findViewById(R.id.rCVNotifyDetail)), "James Chen"))
        // Marking the alert read happens after the tap, so the server's count is polled along with
        // the lead screen appearing; 2 is the unread total this test expects afterwards.
        idleUntil { shown<LeadDetailFragment>() != null && serverCall("cem/alert?alert_type=5&time_type=5").second.contains("\"unread_alert_total\":2") }

        tapView(main.findViewById(R.id.imgAppBarTitleNotification)) // the bell
        idleUntil { shown<NewNotifyFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVNotify)?.adapter != null }
        // The detail screen is left behind by opening the bell again; its "more" icon offers the
        // bulk actions.
        tapView(shown<NewNotifyFragment>()!!.view!!.findViewById(R.id.imgNotifyMore))
        idleUntil { shown<NotifyActionFragment>() != null }
        tap(shown<NotifyActionFragment>()!!.view, main.getString(R.string.mark_all_as_read))
        // After mark all read, the server reports no unread alerts.
        idleUntil { serverCall("cem/alert?with_stack_data=1").second.contains("\"unread_alert_total\":0") }
    }

    /** The toolbar avatar's popup, then its "My profile" row. */
    private fun openMyProfile(): ElCandidateProfileFragment {
        tapView(main.findViewById(R.id.llMenuViewAsUser)) // the avatar
        // The popup's rows come from an adapter, so the wait is for at least one bound item.
        idleUntil { (shown<ProfileListFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVProfile)?.adapter?.itemCount ?: 0) > 0 }
        val rows = laidOut(shown<ProfileListFragment>()!!.view!!.findViewById(R.id.rCVProfile))!!
        assertTrue(texts(rows).toString(), texts(rows).containsAll(listOf("My profile", "Help", "Logout")))
        tap(rows, "My profile")
        // The profile counts as loaded only once an EditText holds the seeded last name "Reyes".
        idleUntil { shown<ElCandidateProfileFragment>()?.view?.let { v -> editTexts(v).any { it.text.toString() == "Reyes" } } == true }
        // The type argument comes from the return type, ElCandidateProfileFragment.
        return shown()!!
    }

    /**
     * Collects every EditText depth-first, hidden ones included.
     */
    private fun editTexts(v: View?): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun myProfileShowsTheUsersContactAndSavingStoresTheNewName() {
        val profile = openMyProfile().view!!
        // Changing the loaded last name is what makes the save footer appear.
        editTexts(profile).first { it.text.toString() == "Reyes" }.setText("Reyes-Cruz")
        idleUntil { profile.findViewById<View>(R.id.tvFooterCEMFilterApply).isShown }
        tapLabel(profile.findViewById(R.id.tvFooterCEMFilterApply))
        // The server joins the stored first name with the new last name.
        idleUntil { serverCall("settings/contact/101").second.contains("Dana Reyes-Cruz") }
    }

    /** My profile's "Settings": the MyProfileFragment with the profile's item views. */
    private fun openProfileSettings(): View {
        openMyProfile()
        // The "Settings" label is looked up on the ElMyProfileFragment, the screen holding the
        // candidate profile.
        tap(shown<ElMyProfileFragment>()!!.view, main.getString(R.string.settings))
        // flDeleteAccount appearing marks the settings screen as built.
        idleUntil { settings()?.findViewById<View>(R.id.flDeleteAccount) != null }
        return settings()!!
    }

    /**
     * The `!is` check keeps the My profile screen itself out, so only the settings screen matches;
     * unlike shown, the first match is taken.
     */
    private fun settings() = all().filterIsInstance<MyProfileFragment>().firstOrNull { it !is ElCandidateProfileFragment && it.view != null }?.view

    @Test
    fun profileSettingsLeaveOutSchedulingTimelinesTheCompanyHasOff() {
        // the seed's company has no scheduling timelines (sched_timeline_on unset)
        val shown = texts(openProfileSettings())
        // Delete account must be listed while the minimum-notice item is missing.
        assertTrue(shown.toString(), main.getString(R.string.delete_account) in shown && main.getString(R.string.minimum_notice_you_need_before_an_interview_should_occur) !in shown)
    }

    @Test
    fun withoutMyProfileThePopupOffersSettingsWhoseDeleteAccountEndsTheSession() {
        // the seed's hiring manager (role 7) has no "My profile"; he signs in by his seeded session
        closeAppWindows()
        // Signing in again replaces main with a new activity for user 102.
        signIn("seed-session-102", 102)
        // the start asks the server for the role's permissions
        idleUntil { AppPreferences.getInstance(main).companySuper?.aclPermissionInfo?.hasNoAccess("MyProfileView") == true }
        tapView(main.findViewById(R.id.llMenuViewAsUser)) // the avatar
        idleUntil { (shown<ProfileListFragment>()?.view?.findViewById<RecyclerView>(R.id.rCVProfile)?.adapter?.itemCount ?: 0) > 0 }
        val rows = laidOut(shown<ProfileListFragment>()!!.view!!.findViewById(R.id.rCVProfile))!!
        // For this role the popup offers Settings in place of My profile.
        assertTrue(texts(rows).toString(), "Settings" in texts(rows) && "My profile" !in texts(rows))
        tap(rows, "Settings")
        idleUntil { shown<SettingsFragment>() != null }
        tap(shown<SettingsFragment>()!!.view, main.getString(R.string.delete_account))
        idleUntil { shown<ConfirmDialogNotSaveFragment>() != null }
        // Tapping tvKeepEdit goes ahead with the deletion, as the 401 below shows.
        tapLabel(shown<ConfirmDialogNotSaveFragment>()!!.view!!.findViewById(R.id.tvKeepEdit))
        // Once the account is deleted, the old session is refused with 401.
        idleUntil { serverCall("settings/contact/102", "seed-session-102").first == 401 }
    }

    @Test
    fun deletingTheAccountFromProfileSettingsEndsTheSession() {
        tap(openProfileSettings(), main.getString(R.string.delete_account))
        idleUntil { shown<ConfirmDialogNotSaveFragment>() != null }
        tapLabel(shown<ConfirmDialogNotSaveFragment>()!!.view!!.findViewById(R.id.tvKeepEdit))
        val started = mutableListOf<String?>()
        // nextStartedActivity takes each started intent off Robolectric's queue, so every name, or
        // null when none is waiting, is kept in started until LoginActivity shows up.
        idleUntil { started.add(shadowOf(main).nextStartedActivity?.component?.className); LoginActivity::class.java.name in started }
        // The session used by the app no longer works on the server.
        assertEquals(401, serverCall("settings/contact/101").first)
    }

    @Test
    fun personalAssistantIsSavedThenDeletedOnTheServer() {
        val settings = openProfileSettings()
        // Looked up anew on each call, so every check reads the row as it is at that moment.
        fun paRow() = profileRow(settings, R.string.personal_assistant)
        tapView(paRow().findViewById(R.id.llData))
        idleUntil { shown<EditPersonalAssistantFragment>() != null }
        val edit = shown<EditPersonalAssistantFragment>()!!.view!!
        // single() also checks that each field wraps exactly one EditText.
        editTexts(edit.findViewById(R.id.edtFirstName)).single().setText("Lee")
        editTexts(edit.findViewById(R.id.edtLastName)).single().setText("Park")
        editTexts(edit.findViewById(R.id.edtEmailAddress)).single().setText("lee.park@harbor-bakery.example")
        tapLabel(edit.findViewById(R.id.tvFooterCEMFilterApply))
        // Passes only when the server has stored the joined name and the settings row shows it.
        idleUntil { serverCall("settings/contact/101").second.contains("\"name\":\"Lee Park\"") && "Lee Park" in texts(paRow()) }

        tapView(paRow().findViewById(R.id.llData))
        // The Remove action is only waited for once a saved assistant exists.
        idleUntil { shown<EditPersonalAssistantFragment>()?.view?.findViewById<View>(R.id.tvRemove)?.isShown == true }
        tap(shown<EditPersonalAssistantFragment>()!!.view, main.getString(R.string.remove))
        idleUntil { shown<ConfirmDialogNotSaveFragment>() != null }
        tapLabel(shown<ConfirmDialogNotSaveFragment>()!!.view!!.findViewById(R.id.tvKeepEdit))
        // Both the server's contact and the row must lose the name.
        idleUntil { !serverCall("settings/contact/101").second.contains("Lee Park") && "Lee Park" !in texts(paRow()) }
    }

    /** The profile settings' item view titled [title]. */
    private fun profileRow(settings: View, title: Int): View = (0 until settings.findViewById<ViewGroup>(R.id.llProfileData).childCount)
        .map { settings.findViewById<ViewGroup>(R.id.llProfileData).getChildAt(it) }
        .first { it is NormalEditView && main.getString(title) in texts(it) }

    /** Q3: a colleague found in the alternate interviewer's search, saved with the profile, and shown by name when it is opened again. */
    @Test
    fun alternateInterviewerPickedFromTheSearchIsSaved() {
        val settings = openProfileSettings()
        fun alternate() = profileRow(settings, R.string.alternate_interviewer)
        tapView(alternate().findViewById(R.id.llData))
        // A lambda, so each use finds the picker's current view.
        val picker = { shown<ai.paradox.olivia.fragment.myprofile.AlternateInterviewFragment>()?.view }
        idleUntil { picker() != null }
        // the user taps into the search field, then types
        // the picker laid out on the screen, so that its search field has a size to take focus
        val search = editTexts(picker()!!.apply { measure(0, 0); layout(0, 0, 1000, 4000) }.findViewById(R.id.llSearch)).single()
        // Clearing focus first means the requestFocus below moves focus to the field anew.
        search.clearFocus()
        assertTrue("the search field takes no focus", search.requestFocus())
        // Runs the work the focus change posted to the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // isFirstLoad turning false is the sign that the picker reacted to the focus.
        assertTrue("the search took no focus", !shown<ai.paradox.olivia.fragment.myprofile.AlternateInterviewFragment>()!!.isFirstLoad)
        search.setText("sam")
        // Moving the clock on two seconds lets any delayed search come due.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val found = { laidOut(picker()?.findViewById(R.id.rcvInterview)) }
        idleUntil { "Sam Okafor" in texts(found()) }
        tap(found(), "Sam Okafor")
        // The save footer only becomes enabled once the pick has changed the settings.
        idleUntil { "Sam Okafor" in texts(alternate()) && settings.findViewById<View>(R.id.tvFooterCEMFilterApply).isEnabled }
        tapLabel(settings.findViewById(R.id.tvFooterCEMFilterApply))
        // The saved contact must hold at least one object in interviewers_added, and the picked
        // name.
        idleUntil { serverCall("settings/contact/101").second.let { it.contains("\"interviewers_added\":[{") && it.contains("Sam Okafor") } }
        // the saved settings close; My profile left by its back button and opened again shows the alternate by name
        idleUntil { settings() == null }
        tapView(shown<ElMyProfileFragment>()!!.view!!.findViewById<View>(R.id.layoutToolbar).findViewById(R.id.tvAllApps))
        // My profile must be gone before opening it again, or shown could still find the old
        // screen.
        idleUntil { shown<ElMyProfileFragment>() == null }
        val again = openProfileSettings()
        // Reopened, the row reads the alternate's name from what the server stored.
        idleUntil { "Sam Okafor" in texts(profileRow(again, R.string.alternate_interviewer)) }
    }

    @Test
    fun permissionsListOnlyTheJobsTheUserMayViewWithTheirLocations() {
        val settings = openProfileSettings()
        // The "View" label inside the job-and-location item opens the permissions list.
        tap(settings.findViewById<SimpleButtonView>(R.id.lJobAndLocation), main.getString(R.string.view))
        idleUntil { (shown<JobPermissionFragment>()?.view?.findViewById<RecyclerView>(R.id.rvJob)?.adapter?.itemCount ?: 0) > 0 }
        val list = shown<JobPermissionFragment>()!!.view!!.findViewById<RecyclerView>(R.id.rvJob)
        idleUntil { "Tempe Bakery" in texts(laidOut(list)) } // a row's locations are set once it is laid out
        // The permitted job is listed while the other is left out.
        assertTrue(texts(list).toString(), "Baker" in texts(list) && "Delivery Driver" !in texts(list))
    }

    /** Q4: the calendar-connect link, and the interview fill mode chosen in the preferences is saved. */
    @Test
    fun interviewFillModeChosenInPreferencesIsSaved() {
        val settings = openProfileSettings()
        // removeSuffix drops the trailing api/v1/ from apiUrl, so the link is expected at
        // calendar/connect/101 under the server's root; a URL without that ending would be kept
        // unchanged.
        assertEquals(server.apiUrl.removeSuffix("api/v1/") + "calendar/connect/101", settings.findViewById<TextView>(R.id.tvLink).text.toString())
        // The spinner's sourceView takes the tap that opens its bottom sheet.
        tapView(settings.findViewById<SpinnerSelectView>(R.id.ssvFillMode).sourceView)
        // The sheet's list is filled after it opens, so the wait is on its options, not its view.
        idleUntil { shown<BottomViewFragment>()?.list?.isNotEmpty() == true }
        // The sheet's first RecyclerView holds the options; laid out so the row can be tapped.
        tap(laidOut(shown<BottomViewFragment>()!!.view?.let { v -> recyclers(v).first() }), main.getString(R.string.use_any_available_times))
        idleUntil { settings.findViewById<View>(R.id.tvFooterCEMFilterApply).isEnabled }
        tapLabel(settings.findViewById(R.id.tvFooterCEMFilterApply))
        // The chosen mode is stored on the server as interview_fillmode 2.
        idleUntil { serverCall("settings/contact/101").second.contains("\"interview_fillmode\":2") }
    }

    /** Q4: "Edit availability" opens the week's calendar; a block added there and saved becomes the user's availability. */
    @Test
    fun availabilityAddedFromTheProfileIsSavedAsTheUsersCalendar() {
        tap(openProfileSettings(), main.getString(R.string.edit_availability))
        val calendar = { shown<ai.paradox.olivia.fragment.calendar.CalendarFragment>()?.view }
        // The add button shows before loading ends, so both conditions are awaited.
        idleUntil { calendar()?.findViewById<View>(R.id.fabAddEvent)?.isShown == true && !main.isLoading() }
        tapView(calendar()!!.findViewById(R.id.fabAddEvent))
        ai.paradox.olivia.scheduling.tapOn(main.getString(R.string.add_available_time))
        idleUntil { shown<ai.paradox.olivia.fragment.calendar.EventNewFragment>() != null }
        // Adds the available-time block from the new event screen's banner action.
        ai.paradox.olivia.scheduling.tapLabelOf(shown<ai.paradox.olivia.fragment.calendar.EventNewFragment>()!!.view!!.findViewById(R.id.rlAvailabelTimeBanner), R.id.tvActionBarAction)
        idleUntil { calendar()!!.findViewById<View>(R.id.tvSaveCalendar).isShown }
        ai.paradox.olivia.scheduling.tapLabelOf(calendar(), R.id.tvSaveCalendar)
        // The saved block reaches the server's contact as a business-hours span from 09:00 to
        // 09:30.
        idleUntil { serverCall("settings/contact/101").second.contains("\"bh_start\":\"09:00\",\"bh_end\":\"09:30\"") }
    }

    /** Runs the main looper with its clock moving on, so the app's delays come due. */
    private fun advanceUntil(done: () -> Boolean) =
        idleUntil(20_000) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); done() }

    /**
     * Collects every RecyclerView depth-first, in child order.
     */
    private fun recyclers(v: View?): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { recyclers(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** N1, N2: All apps -> Events -> the event -> its menu icon -> Promotions -> the kiosk's launch; a walk-in registers through the form. */
    @Test
    fun kioskRegistersAWalkInForTheEventThroughItsForm() {
        // "All apps" is found by its text anywhere under the bottom app bar.
        tap(main.findViewById(R.id.navAppBar), main.getString(R.string.all_apps))
        val apps = { laidOut(all().filterIsInstance<ai.paradox.olivia.fragment.employeeprofile.AllAppFragment>().lastOrNull { it.view != null }?.view?.findViewById<RecyclerView>(R.id.rCVAllApp)) }
        idleUntil { "Events" in texts(apps()) }
        tap(apps(), "Events")
        val events = { laidOut(shown<ai.paradox.olivia.fragment.events.EvContentFragment>()?.view?.findViewById<RecyclerView>(R.id.rcvEvContent)) }
        idleUntil { "Spring Hiring Fair" in texts(events()) }
        tap(events(), "Spring Hiring Fair")
        val dashboard = { shown<ai.paradox.olivia.fragment.events.ev_detail.dashboard.EvDetailDashboardFragment>()?.view }
        idleUntil { dashboard()?.findViewById<RecyclerView>(R.id.rclContent)?.adapter != null }
        tapView(dashboard()!!.findViewById(R.id.imgPrefix)) // the header's menu icon
        val tabs = { laidOut(shown<ai.paradox.olivia.fragment.events.ev_detail.EvDetailNavigationBarFragment>()?.view?.findViewById<RecyclerView>(R.id.rcvEvDetail)) }
        // The tab's label is read from the enum's string resource, so the test matches whatever
        // the app shows.
        val promotions = main.getString(ai.paradox.olivia.common.enums.EventsEnum.EventDetailNavigation.PROMOTIONS.nameResId)
        idleUntil { promotions in texts(tabs()) }
        // Restricting the tap to that row keeps it off any other view that holds the same text.
        tap(row(tabs()!!, promotions), promotions)
        val promo = { laidOut(shown<ai.paradox.olivia.fragment.events.ev_detail.promotions.EvDetailPromotionFragment>()?.view?.findViewById<RecyclerView>(R.id.rvPhoneAndKey)) }
        idleUntil { promo()?.findViewById<View>(R.id.tvOpenKiosk) != null }
        tapLabel(promo()!!.findViewById(R.id.tvOpenKiosk))
        // advanceUntil is used from here on because the kiosk's screens come up after delays that
        // only a moving clock lets run.
        advanceUntil { shown<KioskModeFragment>() != null }
        advanceUntil { shown<KmRegisterFragment>() != null }
        fun buttons(v: View?): List<View> = if (v is com.google.android.material.button.MaterialButton) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else emptyList()
        // The register screen has exactly one MaterialButton, which is tapped by its own text.
        buttons(shown<KmRegisterFragment>()!!.view).single().let { tap(it, (it as TextView).text.toString()) }
        // The form counts as loaded once its adapter holds three items.
        advanceUntil { (shown<CaptureFormFragment>()?.view?.findViewById<RecyclerView>(R.id.rcvCaptureForm)?.adapter?.itemCount ?: 0) == 3 }
        val form = shown<CaptureFormFragment>()!!.view!!
        val fields = editTexts(laidOut(form.findViewById(R.id.rcvCaptureForm)))
        assertEquals(4, fields.size) // first, middle and last name, then email
        fields[0].setText("Rosa")
        // The second field, the middle name, stays empty.
        fields[2].setText("Diaz")
        fields[3].setText("rosa.diaz@mail.example")
        (buttons(form) - buttons(form.findViewById(R.id.rcvCaptureForm)).toSet()).single().let { tap(it, (it as TextView).text.toString()) } // Submit
        advanceUntil { shown<KmCompleteFragment>() != null }
        // The walk-in is then found among the event's candidates on the server by keyword.
        assertTrue(serverCall("event-candidates?event_id=601&keyword=rosa").second.contains("Rosa Diaz"))
    }
}

/*
 * Robolectric tests that run MainActivity against a StubServer started on a local port, then check
 * the result both on screen and in the stub's state. State is checked through authorised HTTP GETs
 * and, through reflection, the stub's user store. Each signed-in test calls signIn first, which
 * starts the server, stores the seed session, clears static menu and preference state, runs an
 * optional hook and then builds the activity. stop then undoes the process-wide pieces: open
 * windows, the ping.host property, the server and Koin. The lateinit server and main are shared by
 * the helpers, so any helper reading them needs signIn, or a test's own server start, to have run
 * first.
 */
package ai.paradox.olivia.navigation

import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.host.tap
import ai.paradox.olivia.host.tapView
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.fragment.assist.AssistFragment
import ai.paradox.olivia.fragment.employeeprofile.AllAppFragment
import ai.paradox.olivia.fragment.employeeprofile.ProfileListFragment
import ai.paradox.olivia.fragment.events.EvManagementFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.menu.MenuLayoutSettingFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.fragment.base.dropdown.DropdownActionFragment
import ai.paradox.olivia.fragment.view.CheckConnectionFragment
import ai.paradox.olivia.fragment.view.CompanyFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.notification.MyFirebaseMessagingService
import stubserver.StubServer
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import android.app.NotificationManager
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBiometricPrompt
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** System (A1, A3), session (B3-B5) and home/navigation (C1-C7), signed in as the seed's recruiter. */
@RunWith(RobolectricTestRunner::class)
class NavigationJobsTest {
    /**
     * Set by signIn or directly by a test; stop checks isInitialized before stopping it.
     */
    private lateinit var server: StubServer
    /**
     * Assigned only in signIn, so every helper that reads the activity depends on signIn having
     * run.
     */
    private lateinit var main: MainActivity
    /**
     * A getter, so each use reads the current test's application instead of one captured when the
     * class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * use closes the probe socket before the stub binds the port, and every test in the class
     * reuses that number.
     */
    companion object {
        /** One port for the class: the app's ExecuteRequest keeps its first view models (and their server address). */
        private val port = java.net.ServerSocket(0).use { it.localPort }
    }

    /** Starts the stand-in with its shipped seed and MainActivity with the seed's session. */
    private fun signIn(online: Boolean = true, before: () -> Unit = {}) {
        // Must come before storeSignedInUser, which fetches user 101 from this server.
        server = startStandInHost(port)
        storeSignedInUser()
        // Static menu data is cleared so that rows built in an earlier test cannot stand in for
        // this test's answers.
        MenuFragment.resetMenuData()
        AllAppFragment.menuSections = null
        // Nulls the static sInstance field through reflection, dropping the AppPreferences object
        // held from earlier in the process; this runs after the session was stored through it.
        AppPreferences::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Runs after the resets but before the activity exists, so a hook such as a ping.host
        // change or a new FCM token is in place for the first startup.
        before()
        // the window is attached right after create, as on a device, before the session's answers arrive
        main = Robolectric.buildActivity(MainActivity::class.java).create().visible().start().postCreate(null).resume().get()
        // Offline runs skip this wait, because the menu list never fills when the connection check
        // fails.
        if (online) idleUntil { (recycler(shown<MenuFragment>(), R.id.rvMenuList)?.adapter?.itemCount ?: 0) > 0 && !main.isLoading() }
    }

    /** What the sign-in stores (OAuth2Util.setUserLogin): the seed's session and its user. */
    private fun storeSignedInUser() {
        // The stub's body for user/101 is wrapped with the seed token and its type, giving the
        // same User that a sign-in would store.
        val user = Gson().fromJson("""{"token":"seed-session-101","token_type":"Bearer","user":${serverGet("user/101").second}}""", User::class.java)
        AppPreferences.getInstance(app).apply { setCurrentUser(user); setLoginToken(user) }
    }

    @After
    fun stop() {
        // Teardown order: windows are closed, ping.host is reset to loopback (the offline test
        // points it elsewhere), the server is stopped if one was started, and Koin is stopped so
        // that the next test's startup can start it again.
        closeAppWindows()
        System.setProperty("ping.host", "127.0.0.1")
        if (::server.isInitialized) server.stop()
        org.koin.core.context.stopKoin()
    }

    /**
     * The host helper returns whether done became true within timeoutMs, and a false result fails
     * the test with "timed out".
     */
    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) =
        assertTrue("timed out", ai.paradox.olivia.host.idleUntil(timeoutMs, done))

    /**
     * Looks one level deep, at the top fragments and their direct children, and takes the last
     * match in list order whose view exists; it is null while nothing qualifies, so callers can
     * poll it.
     */
    private inline fun <reified F : Fragment> shown(): F? =
        main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<F>().lastOrNull { it.view != null }

    /**
     * Null when the fragment, its view or the id is missing, which lets idleUntil conditions poll
     * safely.
     */
    private fun recycler(f: Fragment?, id: Int) = f?.view?.findViewById<RecyclerView>(id)

    /** Lays a list out tall enough that each of its rows is there to be seen and tapped. */
    private fun laidOut(list: RecyclerView?) = list?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }

    /** The user's tap on the row that shows [label] in the list [listId] of the shown [F]. */
    private inline fun <reified F : Fragment> tapRow(listId: Int, label: String) {
        idleUntil { texts(laidOut(recycler(shown<F>(), listId))).any { it.startsWith(label) } }
        tap(recycler(shown<F>(), listId), label)
    }

    /**
     * Bodies with status 400 or above are read from errorStream because inputStream throws for
     * them; for example, after logout user/101 yields 401 with its error body.
     */
    private fun serverGet(path: String, token: String = "seed-session-101"): Pair<Int, String> {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.responseCode to (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    private fun storedUser(id: Long): JsonObject {
        // Reads the stub's private store and its users array directly, so tests see saved state
        // without going through an endpoint.
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val users = store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as JsonArray
        // first throws if no user has this id.
        return users.map { it.asJsonObject }.first { it["id"].asLong == id }
    }

    /** The toolbar avatar's profile popup, then its row showing [label]. */
    private fun openProfileRow(label: String) {
        // The avatar shows either as an image or as a name depending on the user, so the first
        // visible one of the two views is tapped.
        tapView(listOf(R.id.imgMenuUserName, R.id.tvMenuUserName).map { main.findViewById<View>(it) }.first { it.isShown })
        tapRow<ProfileListFragment>(R.id.rCVProfile, label)
    }

    /** A candidate-menu item's options button, then the option showing [option], then the popup's Apply. */
    private fun chooseMenuOption(itemName: String, option: String) {
        val rows = laidOut(recycler(shown<MenuFragment>(), R.id.rvMenuList))!!
        // Works only because laidOut has made every row a child; rows are matched by any text in
        // them equal to itemName.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains(itemName) }
        tapView(row.findViewById(R.id.imgOptions))
        // Waits until the option appears in the dropdown list before tapping it, then taps Apply
        // in the same dropdown.
        tapRow<DropdownActionFragment<*>>(R.id.rvSelectList, option)
        tap(shown<DropdownActionFragment<*>>()!!.view, app.getString(R.string.apply))
    }

    // ---- A. system ----

    @Test
    fun bootstrapRegistersTheNotificationChannelAndBuildsRetrofitOnTheStoredApiUrl() {
        // No signIn and no activity here, so the channel and the Retrofit held by Koin come from
        // application startup alone.
        server = startStandInHost(port)
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels
        // On failure, the message lists the channel ids that were registered.
        assertTrue(channels.map { it.id }.toString(), channels.any { it.id == "Regis Chanel" })
        val retrofit = org.koin.core.context.GlobalContext.get().get<retrofit2.Retrofit>()
        assertEquals(server.apiUrl, retrofit.baseUrl().toString())
    }

    @Test
    fun newFcmTokenIsSentWithTheCompanySwitchAndAForegroundPushLightsTheBell() {
        // The service is built before signIn so that onNewToken can be called in the hook, before
        // MainActivity starts.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        signIn(before = { service.onNewToken("fcm-token-42") })
        // Passes once the stub's user 101 has the token as a key under devices.
        idleUntil { storedUser(101).getAsJsonObject("devices")?.has("fcm-token-42") == true }

        // A foreground push whose candidate payload names candidate 1001.
        service.onMessageReceived(RemoteMessage(mapOf("candidate" to """{"id":1001,"status":1}""")))
        idleUntil { AppPreferences.getInstance(app).candidateIDPush == 1001L }
        val bell = main.findViewById<android.widget.ImageView>(R.id.imgAppBarTitleNotification)
        // Compares the resource the bell's drawable was made from, read through Robolectric's
        // shadow.
        assertEquals(R.drawable.ic_notify_active, shadowOf(bell.drawable).createdFromResId)
    }

    // ---- B. session ----

    /** B3: the seed's recruiter has fingerprint sign-in on; the prompt's Logout button ends the session. */
    @Test
    fun fingerprintPromptsLogoutButtonSignsOut() {
        signIn()
        // The prompt appears only after sign-in work on the looper, so this polls for it.
        idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        val prompt = ShadowBiometricPrompt.getCurrentPrompt()!!
        assertEquals(app.getString(R.string.logout), prompt.negativeButtonText)
        // the device's part: the user taps the prompt's negative button
        val button = prompt.javaClass.getDeclaredField("mNegativeButtonInfo").apply { isAccessible = true }.get(prompt)
        val field = { name: String -> button.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(button) }
        (field("executor") as Executor).execute { (field("listener") as DialogInterface.OnClickListener).onClick(null, DialogInterface.BUTTON_NEGATIVE) }
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun profileLogoutEndsTheServerSessionAndOpensLogin() {
        signIn()
        openProfileRow(app.getString(R.string.logout))
        // nextStartedActivity removes the intent it returns, so it is read once and reused below.
        val toLogin = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, toLogin?.component?.className)
        // Starting LoginActivity with that intent runs its own startup.
        Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup()
        // Passes once the seed token no longer authorises requests.
        idleUntil { serverGet("user/101").first == 401 }
        assertTrue(AppPreferences.getInstance(app).emptyTokenLogin())
    }

    @Test
    fun noConnectionPageReloadsTheHomeWhenTheNetworkReturns() {
        // the connectivity ping finds no host
        signIn(online = false, before = { System.setProperty("ping.host", "no-network.invalid") })
        idleUntil { shown<CheckConnectionFragment>() != null }
        // The home menu must not be shown while the connection page is up.
        assertTrue(shown<MenuFragment>() == null)
        // Restored before Reload, so the retry's ping reaches a host.
        System.setProperty("ping.host", "127.0.0.1")
        tap(shown<CheckConnectionFragment>()!!.view, app.getString(R.string.reload))
        idleUntil { (recycler(shown<MenuFragment>(), R.id.rvMenuList)?.adapter?.itemCount ?: 0) > 0 }
    }

    // ---- C. home and navigation ----

    /** C1: All apps lists the company's apps; Events (event_on) opens the events. */
    @Test
    fun allAppsOpensTheEvents() {
        signIn()
        tap(main.findViewById(R.id.navAppBar), app.getString(R.string.all_apps))
        // The list is laid out first so that rows below the fold also report their texts.
        idleUntil { texts(laidOut(recycler(shown<AllAppFragment>(), R.id.rCVAllApp))).contains("Events") }
        val apps = texts(recycler(shown<AllAppFragment>(), R.id.rCVAllApp))
        assertTrue(apps.toString(), apps.containsAll(listOf("Candidate Inbox", "My Calendar", "My Jobs", "Campaigns")))
        // Test data names: the app names checked above must match this seed.
        tapRow<AllAppFragment>(R.id.rCVAllApp, "Events")
        idleUntil { shown<EvManagementFragment>() != null }
    }

    /** C2: the bottom bar switches between My Jobs and Candidates. */
    @Test
    fun bottomBarSwitchesBetweenMyJobsAndCandidates() {
        signIn()
        val bar = main.findViewById<View>(R.id.navAppBar)
        tap(bar, app.getString(R.string.my_jobs))
        idleUntil { shown<MyJobFragment>() != null }
        // the app takes no tab taps while a screen is loading (up to a second after it loaded)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); !main.isLoading() }
        tap(bar, app.getString(R.string.candidates))
        // Checks which fragment occupies R.id.container, not merely whether a MenuFragment is
        // shown somewhere.
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.container) is MenuFragment }
    }

    /** C2: the company's assist (olivia_assist_on) shows its avatar in the bottom bar, which opens Assist. */
    @Test
    fun assistAvatarOpensAssist() {
        signIn()
        tapView(main.findViewById(R.id.imgAssist))
        idleUntil { shown<AssistFragment>() != null }
    }

    /** C3: the menu shows each list's count; Archived opens its one candidate under its own count. */
    @Test
    fun archivedListShowsItsRowUnderItsOwnCount() {
        signIn()
        // The expected count is read from the stub's own stats, not fixed in the test.
        val stats = JsonParser.parseString(serverGet("settings/company/get_stats").second).asJsonObject
        val archived = stats.getAsJsonObject("status")["archived"].asInt
        tapRow<MenuFragment>(R.id.rvMenuList, "Archived")
        idleUntil { texts(shown<LeadFragment>()?.view).contains("Tom Becker") }
        val header = shown<LeadFragment>()!!.requireView().findViewById<android.widget.TextView>(R.id.tvCandidateCount)
        // Waits until the header starts with that count; with an archived count of 1, the text
        // must then equal "1 Candidate".
        idleUntil { header.text.startsWith("$archived ") }
        assertEquals("1 Candidate", header.text.toString())
    }

    @Test
    fun setAsHomeFromAMenuItemsOptionsStoresTheLandingView() {
        signIn()
        chooseMenuOption("Action Needed", app.getString(R.string.set_as_home))
        // Read from the server on every poll, so the wait sees the saved value.
        val homeType = { JsonParser.parseString(serverGet("settings/company/init_data?get_user_home_page=1").second)
            .asJsonObject.getAsJsonObject("user_home_page")["home_page_type"].asInt }
        // The stored type is compared to the enum's ordinal, so the server's number has to match
        // ACTION_NEEDED's position in UserHomePageType.
        idleUntil { homeType() == AppParams.UserHomePageType.ACTION_NEEDED.ordinal }
    }

    @Test
    fun layoutSettingHidesAMenuItemForTheUser() {
        signIn()
        // layout settings are offered on the lists under More (here Spam), the user's layout covering every list
        tapRow<MenuFragment>(R.id.rvMenuList, "More")
        chooseMenuOption("Spam", app.getString(R.string.layout_setting))
        idleUntil { texts(laidOut(recycler(shown<MenuLayoutSettingFragment>(), R.id.rvMenuList))).contains("Liked") && !main.isLoading() }
        val rows = laidOut(recycler(shown<MenuLayoutSettingFragment>(), R.id.rvMenuList))!!
        // Taps the hide icon of the row that contains Liked, found among the laid-out children.
        tapView((0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Liked") }.findViewById(R.id.imgHidden))
        tap(shown<MenuLayoutSettingFragment>()!!.view, app.getString(R.string.save))
        val hidden = { JsonParser.parseString(serverGet("settings/menu/candidate-inbox").second).asJsonObject
            .getAsJsonArray("children").map { it.asJsonObject }.first { it["name"].asString == "Liked" }["is_hidden"].asInt }
        idleUntil { hidden() == 1 }
    }

    @Test
    fun switchingCompanyMakesItTheUsersCurrentCompany() {
        signIn()
        // The profile popup row shows the current company's name, which opens the company list.
        openProfileRow("harbor-bakery")
        tapRow<CompanyFragment>(R.id.rCVMenuOptionCompany, "harbor-west")
        // Reads the stub's stored user, so the switch counts only once it has been saved on the
        // server.
        idleUntil { storedUser(101)["current_company_id"].asLong == 11L }
    }

    @Test
    fun viewAsAnotherUserActsAsThatUser() {
        signIn()
        openProfileRow("Dana Reyes")
        tapRow<ViewAsUserFragment>(R.id.rCVViewAsUser, "Sam Okafor")
        // The stored token has the form "Bearer <token>"; the part after the space is sent as the
        // raw token. The result is null when any level of the answer is missing.
        val actingAs = {
            val token = AppPreferences.getInstance(app).loginToken.orEmpty().substringAfter(" ")
            JsonParser.parseString(serverGet("settings/company/init_data", token).second).asJsonObject
                .getAsJsonObject("users")?.getAsJsonObject("selected")?.get("id")?.asLong
        }
        // 102 is Sam Okafor's id in the seed, so init_data must report him as the selected user.
        idleUntil { actingAs() == 102L }
    }
}

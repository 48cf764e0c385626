package ai.paradox.olivia.navigation

import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.activity.MediaActivity
import ai.paradox.olivia.adapter.menu.MenuAdapter
import ai.paradox.olivia.host.FakeAndroidKeyStore
import ai.paradox.olivia.fragment.employeeprofile.AllAppFragment
import ai.paradox.olivia.fragment.employeeprofile.ProfileListFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.menu.MenuLayoutSettingFragment
import ai.paradox.olivia.fragment.myjob.MyJobFragment
import ai.paradox.olivia.common.enums.Menu
import ai.paradox.olivia.fragment.base.dropdown.DropdownActionFragment
import ai.paradox.olivia.fragment.view.CheckConnectionFragment
import ai.paradox.olivia.fragment.view.CompanyFragment
import ai.paradox.olivia.fragment.view.ViewAsUserFragment
import ai.paradox.olivia.model.menu.MenuOption
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.notification.MyFirebaseMessagingService
import ai.paradox.olivia.stubserver.StubServer
import ai.paradox.olivia.utils.AppParams
import ai.paradox.olivia.utils.AppPreferences
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** System (A1, A3, A5), session (B3-B5) and home/navigation (C1-C7), signed in as the seed's recruiter. */
@RunWith(RobolectricTestRunner::class)
class NavigationJobsTest {
    private lateinit var server: StubServer
    private lateinit var main: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()

    companion object {
        /** One port for the class: the app's ExecuteRequest keeps its first view models (and their server address). */
        private val port = java.net.ServerSocket(0).use { it.localPort }
    }

    /** Starts the stand-in (its seed changed by [seedEdit]) and MainActivity with the seed's session. */
    private fun signIn(seedEdit: ((JsonObject) -> Unit)? = null, online: Boolean = true, before: () -> Unit = {}) {
        if (seedEdit != null) {
            val seed = StubServer::class.java.getResourceAsStream("/seed.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
            seedEdit(seed)
            System.setProperty("stub.seed", File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path)
        }
        server = startStandInHost(port)
        storeSignedInUser()
        MenuFragment.resetMenuData()
        AllAppFragment.menuSections = null
        AppPreferences::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        FakeAndroidKeyStore.install()
        before()
        // the window is attached right after create, as on a device, before the session's answers arrive
        main = Robolectric.buildActivity(MainActivity::class.java).create().visible().start().postCreate(null).resume().get()
        if (online) idleUntil { (recycler(shown<MenuFragment>(), R.id.rvMenuList)?.adapter?.itemCount ?: 0) > 0 && !main.isLoading() }
    }

    /** What the sign-in stores (OAuth2Util.setUserLogin): the seed's session and its user. */
    private fun storeSignedInUser() {
        val user = Gson().fromJson("""{"token":"seed-session-101","token_type":"Bearer","user":${serverGet("user/101").second}}""", User::class.java)
        AppPreferences.getInstance(app).apply { setCurrentUser(user); setLoginToken(user) }
    }

    @After
    fun stop() {
        closeAppWindows()
        System.clearProperty("stub.seed")
        System.setProperty("olivia.ping.host", "127.0.0.1")
        if (::server.isInitialized) server.stop()
        org.koin.core.context.stopKoin()
    }

    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) =
        assertTrue("timed out", ai.paradox.olivia.host.idleUntil(timeoutMs, done))

    private inline fun <reified F : Fragment> shown(): F? =
        main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<F>().lastOrNull { it.view != null }

    /** A tab of the phone's bottom bar, as the user sees it. */
    private fun tab(id: Int): View = main.findViewById<View>(R.id.navAppBar).findViewById<View>(id).also {
        assertEquals(View.VISIBLE, it.visibility)
    }

    private fun recycler(f: Fragment?, id: Int) = f?.view?.findViewById<RecyclerView>(id)

    private fun laidOut(list: RecyclerView?) = list?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }

    /** Taps the row of a (possibly nested) list that shows [text]. */
    private fun tapRow(list: View, text: String) {
        fun find(v: View): View? = when {
            v.parent is RecyclerView && texts(v).contains(text) && (v as? ViewGroup)?.let { g ->
                (0 until g.childCount).none { g.getChildAt(it) is RecyclerView } } != false -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        (find(list) ?: throw AssertionError("no row '$text'")).performClick()
    }

    private fun serverGet(path: String, token: String = "seed-session-101"): Pair<Int, String> {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.responseCode to (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    private fun storedUser(id: Long): JsonObject {
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val users = store.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(store) as JsonArray
        return users.map { it.asJsonObject }.first { it["id"].asLong == id }
    }

    /** The toolbar avatar's profile popup, then its row showing [text]. */
    private fun openProfileRow(text: String) {
        main.employeeProfileListener()
        idleUntil { recycler(shown<ProfileListFragment>(), R.id.rCVProfile)?.adapter != null }
        tapRow(laidOut(recycler(shown<ProfileListFragment>(), R.id.rCVProfile))!!, text)
    }

    /** A candidate-menu item's options menu (MenuAdapter's options button), then the option of [type]. */
    private fun chooseMenuOption(itemName: String, type: Menu.MenuOptionType) {
        val menuFragment = shown<MenuFragment>()!!
        val item = (recycler(menuFragment, R.id.rvMenuList)!!.adapter as MenuAdapter).list.first { it.name == itemName }
        menuFragment.onOptionsClicked(item, menuFragment.requireView())
        idleUntil { shown<DropdownActionFragment<MenuOption>>()?.adapter != null }
        val dropdown = shown<DropdownActionFragment<MenuOption>>()!!
        val options = dropdown.adapter!!.list
        val index = options.indexOfFirst { it.type == type }
        dropdown.onItemClick(options[index], index)
        dropdown.requireView().findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
    }

    // ---- A. system ----

    @Test
    fun bootstrapRegistersTheNotificationChannelAndBuildsRetrofitOnTheStoredApiUrl() {
        server = startStandInHost(port)
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels
        assertTrue(channels.map { it.id }.toString(), channels.any { it.id == "Regis Chanel" })
        val retrofit = org.koin.core.context.GlobalContext.get().get<retrofit2.Retrofit>()
        assertEquals(server.apiUrl, retrofit.baseUrl().toString())
    }

    @Test
    fun newFcmTokenIsSentWithTheCompanySwitchAndAForegroundPushLightsTheBell() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        signIn(before = { service.onNewToken("fcm-token-42") })
        idleUntil { storedUser(101).getAsJsonObject("devices")?.has("fcm-token-42") == true }

        service.onMessageReceived(RemoteMessage(mapOf("candidate" to """{"id":1001,"status":1}""")))
        idleUntil { AppPreferences.getInstance(app).candidateIDPush == 1001L }
        val bell = main.findViewById<android.widget.ImageView>(R.id.imgAppBarTitleNotification)
        assertEquals(R.drawable.ic_notify_active, shadowOf(bell.drawable).createdFromResId)
    }

    @Test
    fun mediaViewerPlaysAVideoFromItsUrlWhileCachingIt() {
        server = startStandInHost(port)
        val url = server.apiUrl.removeSuffix("api/v1/") + "media/intro.mp4"
        val intent = Intent(app, MediaActivity::class.java).putExtra(MediaActivity.URL, url).putExtra(MediaActivity.TYPE, "video/mp4")
        val media = Robolectric.buildActivity(MediaActivity::class.java, intent).setup().get()
        val video = media.findViewById<android.widget.VideoView>(R.id.vvCandidateCover)
        assertEquals(View.VISIBLE, video.visibility)
        assertEquals(View.GONE, media.findViewById<View>(R.id.imgCandidate).visibility)
        // the cache proxy answers the url itself until the whole file is cached
        assertEquals(url, shadowOf(video).videoPath)
        assertEquals(View.VISIBLE, media.findViewById<View>(R.id.llLoading).visibility)
    }

    // ---- B. session ----

    @Test
    fun fingerprintPromptIsShownWhenTheProfileEnablesIt() {
        signIn(seedEdit = { seed ->
            seed.getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("profile").addProperty("finger_recognize_on", "true")
        })
        idleUntil { main.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") != null }
    }

    @Test
    fun profileLogoutEndsTheServerSessionAndOpensLogin() {
        signIn()
        openProfileRow(app.getString(R.string.logout))
        val toLogin = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, toLogin?.component?.className)
        Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup()
        idleUntil { serverGet("user/101").first == 401 }
        assertTrue(AppPreferences.getInstance(app).emptyTokenLogin())
    }

    @Test
    fun noConnectionPageReloadsTheHomeWhenTheNetworkReturns() {
        // the connectivity ping finds no host
        signIn(online = false, before = { System.setProperty("olivia.ping.host", "no-network.invalid") })
        idleUntil { shown<CheckConnectionFragment>() != null }
        assertTrue(shown<MenuFragment>() == null)
        System.setProperty("olivia.ping.host", "127.0.0.1")
        shown<CheckConnectionFragment>()!!.requireView().findViewById<View>(R.id.tvCheckConnectionReload).performClick()
        idleUntil { (recycler(shown<MenuFragment>(), R.id.rvMenuList)?.adapter?.itemCount ?: 0) > 0 }
    }

    // ---- C. home and navigation ----

    @Test
    fun allAppsListsTheCompanysAppsAndOpensMyJobs() {
        signIn()
        tab(R.id.tvAllApps).performClick()
        idleUntil { texts(laidOut(recycler(shown<AllAppFragment>(), R.id.rCVAllApp))).contains("My Jobs") }
        val apps = texts(laidOut(recycler(shown<AllAppFragment>(), R.id.rCVAllApp)))
        assertTrue(apps.toString(), apps.containsAll(listOf("Candidate Inbox", "My Calendar", "Campaigns", "Events")))
        tapRow(recycler(shown<AllAppFragment>(), R.id.rCVAllApp)!!, "My Jobs")
        idleUntil { shown<MyJobFragment>() != null }
    }

    @Test
    fun bottomBarSwitchesBetweenMyJobsAndCandidates() {
        signIn()
        tab(R.id.tvMyJobs).performClick()
        idleUntil { shown<MyJobFragment>() != null }
        // the app takes no tab taps while a screen is loading (up to a second after it loaded)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); !main.isLoading() }
        tab(R.id.tvCandidates).performClick()
        idleUntil { main.supportFragmentManager.findFragmentById(R.id.container) is MenuFragment }
    }

    @Test
    fun candidateMenuShowsTheServersCounts() {
        signIn()
        val stats = JsonParser.parseString(serverGet("settings/company/get_stats").second).asJsonObject
        val menu = recycler(shown<MenuFragment>(), R.id.rvMenuList)!!.adapter as MenuAdapter
        idleUntil { menu.list.any { it.name == "Inbox" && it.count != 0 } }
        val count = { name: String -> menu.list.first { it.name == name }.count }
        assertEquals(stats.getAsJsonObject("status")["pending"].asInt, count("Inbox"))
        assertEquals(stats.getAsJsonObject("status")["archived"].asInt, count("Archived"))
        assertEquals(stats["action_needed_candidates"].asInt, count("Action Needed"))
    }

    @Test
    fun setAsHomeFromAMenuItemsOptionsStoresTheLandingView() {
        signIn()
        chooseMenuOption("Action Needed", Menu.MenuOptionType.SET_AS_HOME)
        val homeType = { JsonParser.parseString(serverGet("settings/company/init_data?get_user_home_page=1").second)
            .asJsonObject.getAsJsonObject("user_home_page")["home_page_type"].asInt }
        idleUntil { homeType() == AppParams.UserHomePageType.ACTION_NEEDED.ordinal }
    }

    @Test
    fun switchingCompanyMakesItTheUsersCurrentCompany() {
        signIn(seedEdit = { seed ->
            val west = seed.getAsJsonArray("companies")[0].deepCopy().asJsonObject.apply {
                addProperty("id", 11); addProperty("name", "Harbor Bakery West"); addProperty("account_name", "harbor-west")
            }
            seed.getAsJsonArray("companies").add(west)
            seed.getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("companies").add(JsonObject().apply {
                addProperty("company_id", 11); addProperty("role", 6); addProperty("role_text", "Recruiter"); addProperty("has_permission", true)
            })
        })
        openProfileRow("harbor-bakery")
        idleUntil { texts(laidOut(recycler(shown<CompanyFragment>(), R.id.rCVMenuOptionCompany))).contains("harbor-west") }
        tapRow(recycler(shown<CompanyFragment>(), R.id.rCVMenuOptionCompany)!!, "harbor-west")
        idleUntil { storedUser(101)["current_company_id"].asLong == 11L }
    }

    @Test
    fun viewAsAnotherUserActsAsThatUser() {
        signIn(seedEdit = { seed ->
            seed.getAsJsonArray("companies")[0].asJsonObject.getAsJsonArray("acl_product_permissions")
                .add(JsonObject().apply { addProperty("key", "user_impersonation_on"); addProperty("value", 2) })
        })
        openProfileRow("Dana Reyes")
        idleUntil { texts(laidOut(recycler(shown<ViewAsUserFragment>(), R.id.rCVViewAsUser))).contains("Sam Okafor") }
        tapRow(recycler(shown<ViewAsUserFragment>(), R.id.rCVViewAsUser)!!, "Sam Okafor")
        val actingAs = {
            val token = AppPreferences.getInstance(app).loginToken.orEmpty().substringAfter(" ")
            JsonParser.parseString(serverGet("settings/company/init_data", token).second).asJsonObject
                .getAsJsonObject("users")?.getAsJsonObject("selected")?.get("id")?.asLong
        }
        idleUntil { actingAs() == 102L }
    }

    @Test
    fun layoutSettingHidesAMenuItemForTheUser() {
        signIn()
        chooseMenuOption("Liked", Menu.MenuOptionType.LAYOUT_SETTING)
        idleUntil { texts(laidOut(recycler(shown<MenuLayoutSettingFragment>(), R.id.rvMenuList))).contains("Liked") && !main.isLoading() }
        val rows = laidOut(recycler(shown<MenuLayoutSettingFragment>(), R.id.rvMenuList))!!
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Liked") }.findViewById<View>(R.id.imgHidden).performClick()
        shown<MenuLayoutSettingFragment>()!!.requireView().findViewById<View>(R.id.tvFooterCEMFilterApply).performClick()
        val hidden = { JsonParser.parseString(serverGet("settings/menu/candidate-inbox").second).asJsonObject
            .getAsJsonArray("children").map { it.asJsonObject }.first { it["name"].asString == "Liked" }["is_hidden"].asInt }
        idleUntil { hidden() == 1 }
    }
}

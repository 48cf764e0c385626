package ai.paradox.olivia.profile

import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.host.FakeAndroidKeyStore
import ai.paradox.olivia.common.enums.EffectFragment
import ai.paradox.olivia.common.extensions.addFragment
import ai.paradox.olivia.custom.main.FooterAppBar
import ai.paradox.olivia.fragment.events.ev_detail.dashboard.EvDetailDashboardFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.offline_mode.ExitOfflineModeFragment
import ai.paradox.olivia.fragment.offline_mode.JoinSessionByCodeFragment
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.model.user.User
import ai.paradox.olivia.provider.HostConnection
import ai.paradox.olivia.stubserver.LanHost
import ai.paradox.olivia.stubserver.StubServer
import ai.paradox.olivia.utils.AppPreferences
import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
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
 * Offline mode (O1, O2): joining an event session on a LAN host and leaving when the host goes
 * away. The host stand-in listens on this machine at the app's fixed host port (HostConnection.PORT);
 * the test points the app's host address, which the Wi-Fi subnet scan sets on a device, at it.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineModeJobsTest {
    private lateinit var server: StubServer
    private lateinit var host: LanHost
    private lateinit var main: MainActivity
    private val device = "5f3a9c0e12d4b678"

    companion object {
        private val port = java.net.ServerSocket(0).use { it.localPort }
    }

    @Before
    fun signedInMainWithAHost() {
        server = startStandInHost(port)
        host = LanHost.start(server, HostConnection.PORT)
        HostConnection.HOST_URL = "http://127.0.0.1"
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, device)
        AppPreferences.getInstance(app).putString("login_token", "Bearer seed-session-101")
        MenuFragment.resetMenuData()
        AppPreferences::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        FakeAndroidKeyStore.install()
        AppPreferences.getInstance(app).setCurrentUser(com.google.gson.Gson().fromJson(
            """{"token": "seed-session-101", "token_type": "Bearer", "user": ${call(server.apiUrl + "user/101")}}""", User::class.java))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.fragments.any { it is MenuFragment && it.view != null } }
    }

    @After
    fun stopServers() {
        closeAppWindows()
        host.stop()
        server.stop()
        org.koin.core.context.stopKoin()
    }

    private fun call(url: String, method: String = "GET"): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer seed-session-101")
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** Runs the main looper, moving its clock on, so the app's delays and 5 s polls come due. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** Enters the session code as the Wi-Fi screen's confirm opens the join screen, then asks the host to admit this device. */
    private fun joinSession(): JoinSessionByCodeFragment {
        main.supportFragmentManager.addFragment(R.id.containerNoFooter, JoinSessionByCodeFragment.newInstance(601L), null, EffectFragment.RIGHT_LEFT, false)
        waitFor { main.supportFragmentManager.fragments.any { it is JoinSessionByCodeFragment && it.view != null } }
        val join = main.supportFragmentManager.fragments.filterIsInstance<JoinSessionByCodeFragment>().single()
        join.view!!.findViewById<EditText>(R.id.edtOtpHidden).setText("482913")
        join.view!!.findViewById<FooterAppBar>(R.id.lnFooter).tvConfirm!!.performClick()
        val header = join.view!!.findViewById<TextView>(R.id.tvHeader)
        waitFor { header.text.toString() == main.getString(R.string.waiting_to_be_admitted) }
        call("http://127.0.0.1:${HostConnection.PORT}/host/admit?device_id=$device", "POST")
        waitFor { header.text.startsWith(main.getString(R.string.youre_in)) }
        return join
    }

    @Test
    fun joiningBySessionCodeWaitsForAdmissionThenTheApiGoesThroughTheHost() {
        joinSession()
        val prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication())
        assertEquals("http://127.0.0.1:7000/", prefs.getEnvironmentObject()?.apiUrl)
        // the company's init data came through the host with the token the host gave
        waitFor { main.supportFragmentManager.fragments.any { it is EvDetailDashboardFragment } }
        assertTrue(prefs.getOfflineModeToken().orEmpty().isNotBlank())
    }

    @Test
    fun whenTheHostGoesAwayTheSessionEndsAndSignInOpens() {
        joinSession()
        host.stop()
        waitFor { main.supportFragmentManager.fragments.any { it is ExitOfflineModeFragment && it.view != null } }
        val started = mutableListOf<String?>()
        waitFor { started.add(shadowOf(main).nextStartedActivity?.component?.className); LoginActivity::class.java.name in started }
    }
}

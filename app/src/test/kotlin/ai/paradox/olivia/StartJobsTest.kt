package ai.paradox.olivia

import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.host.idleUntil
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.host.signInSeedRecruiter
import ai.paradox.olivia.notification.MyFirebaseMessagingService
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.activity.OAuth2Activity
import ai.paradox.olivia.activity.SplashActivity
import ai.paradox.olivia.adapter.menu.MenuAdapter
import ai.paradox.olivia.fragment.menu.MenuFragment
import androidx.recyclerview.widget.RecyclerView
import stubserver.StubServer
import ai.paradox.olivia.utils.AppPreferences
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: splash routing (A2), a tapped push (A3), OAuth2 sign-in (B1), the session (B2), expiry (B4). */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private lateinit var server: StubServer
    private lateinit var prefs: AppPreferences

    companion object {
        /** One port for the class: the app's ExecuteRequest keeps its first view models (and their server address). */
        private val port = java.net.ServerSocket(0).use { it.localPort }
    }

    @Before
    fun pointAppAtStandIn() {
        server = startStandInHost(port)
        prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() {
        closeAppWindows()
        server.stop()
        org.koin.core.context.stopKoin()
    }

    private fun next(from: Activity): Intent? = shadowOf(from).nextStartedActivity

    private fun splashTarget(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(SplashActivity.SPLASH_TIMEOUT + 100L))
        return assertNotNullIntent(next(splash))
    }

    private fun assertNotNullIntent(intent: Intent?): Intent {
        assertNotNull("no activity was started", intent)
        return intent!!
    }

    @Test
    fun noTokenSplashOpensLoginWhichOpensOAuth2SignIn() {
        val toLogin = splashTarget()
        assertEquals(LoginActivity::class.java.name, toLogin.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(OAuth2Activity::class.java.name, next(login)?.component?.className)
    }

    @Test
    fun signInWithStandInStoresTokenAndOpensMain() {
        val oauth = Robolectric.buildActivity(OAuth2Activity::class.java).setup().get()
        val webView = oauth.findViewById<WebView>(R.id.wvAuthLogin)
        val authorize = shadowOf(webView).lastLoadedUrl
        assertTrue(authorize, authorize.startsWith(server.apiUrl + "o/oauth2/authorize/"))
        // the browser's part: the sign-in service answers with a redirect to the app's callback
        val connection = URL(authorize).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val callback = connection.getHeaderField("Location")
        assertEquals(302, connection.responseCode)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, callback)
        idleUntil { shadowOf(oauth).peekNextStartedActivity() != null }
        val toMain = next(oauth)
        assertEquals(MainActivity::class.java.name, toMain?.component?.className)
        assertTrue(prefs.loginToken.orEmpty().startsWith("Bearer "))
        // the session loads and the home shows the seeded company's candidate menu
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        var menu: MenuAdapter? = null
        idleUntil {
            menu = main.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rvMenuList)?.adapter as? MenuAdapter
            (menu?.itemCount ?: 0) > 0
        }
        val names = menu?.list.orEmpty().map { it.name }
        assertTrue(names.toString(), names.containsAll(listOf("Action Needed", "Inbox", "Archived")))
    }

    @Test
    fun expiredTokenAnsweredByServerGoesBackToLogin() {
        prefs.putString("login_token", "Bearer seed-session-101-expired")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, next(main)?.component?.className)
    }

    /** A2/A3: a push that comes while the app is in the background; its notification's tap goes through the splash to the home, bell lit. */
    @Test
    fun tappedPushOpensTheHomeWithTheBellActiveForItsCandidate() {
        signInSeedRecruiter()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setProcesses(emptyList())
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(mapOf("candidate" to """{"id":1002,"status":2}"""), RemoteMessage.Notification("Olivia", "James Chen replied")))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tapped = shadowOf(notification.contentIntent).savedIntent
        val toMain = next(Robolectric.buildActivity(SplashActivity::class.java, tapped).setup().get().also {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(SplashActivity.SPLASH_TIMEOUT + 100L))
        })
        assertEquals(MainActivity::class.java.name, toMain?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val bell = main.findViewById<android.widget.ImageView>(R.id.imgAppBarTitleNotification)
        idleUntil { !main.isLoading() && shadowOf(bell.drawable).createdFromResId == R.drawable.ic_notify_active }
        assertEquals(1002L, AppPreferences.getInstance(app).candidateIDPush)
        assertEquals(R.drawable.ic_notify_active, shadowOf(bell.drawable).createdFromResId)
    }
}

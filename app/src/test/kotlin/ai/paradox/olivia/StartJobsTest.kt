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

    /** The sign-in page's part that the browser plays: the stand-in's redirect to the app's callback; returns the main screen's intent. */
    private fun signInThroughTheBrowser(oauth: Activity): Intent? {
        val webView = oauth.findViewById<WebView>(R.id.wvAuthLogin)
        val authorize = shadowOf(webView).lastLoadedUrl
        assertTrue(authorize, authorize.startsWith(server.apiUrl + "o/oauth2/authorize/"))
        val connection = URL(authorize).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val callback = connection.getHeaderField("Location")
        assertEquals(302, connection.responseCode)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, callback)
        idleUntil { shadowOf(oauth).peekNextStartedActivity() != null }
        return next(oauth).also { assertEquals(MainActivity::class.java.name, it?.component?.className) }
    }

    /** A push for [candidateId] that comes while the app is in the background, its notification tapped: the splash's next screen. */
    private fun tappedPush(candidateId: Long): Intent? {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setProcesses(emptyList())
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(mapOf("candidate" to """{"id":$candidateId,"status":2}"""), RemoteMessage.Notification("New message", "James Chen replied")))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tapped = shadowOf(notification.contentIntent).savedIntent
        return next(Robolectric.buildActivity(SplashActivity::class.java, tapped).setup().get().also {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(SplashActivity.SPLASH_TIMEOUT + 100L))
        })
    }

    /** The home's bell once the main screen has loaded: lit (ic_notify_active) for a candidate's push. */
    private fun assertBellLit(main: MainActivity) {
        val bell = main.findViewById<android.widget.ImageView>(R.id.imgAppBarTitleNotification)
        idleUntil { !main.isLoading() && shadowOf(bell.drawable).createdFromResId == R.drawable.ic_notify_active }
        assertEquals(R.drawable.ic_notify_active, shadowOf(bell.drawable).createdFromResId)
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
        val toMain = signInThroughTheBrowser(Robolectric.buildActivity(OAuth2Activity::class.java).setup().get())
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

    /** B4, A3: a push tapped after the session expired goes back to the sign-in; signed in again, the bell is lit for its candidate. */
    @Test
    fun pushTappedAfterTheSessionExpiredLightsTheBellOnceSignedInAgain() {
        signInSeedRecruiter()
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).putString("login_token", "Bearer seed-session-101-expired")
        val expired = Robolectric.buildActivity(MainActivity::class.java, tappedPush(1002)).setup().get()
        idleUntil { shadowOf(expired).peekNextStartedActivity() != null }
        val toLogin = next(expired)
        assertEquals(LoginActivity::class.java.name, toLogin?.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        val toMain = signInThroughTheBrowser(Robolectric.buildActivity(OAuth2Activity::class.java, next(login)).setup().get())
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        assertBellLit(main)
        assertEquals(1002L, AppPreferences.getInstance(RuntimeEnvironment.getApplication()).candidateIDPush)
    }

    /** A2/A3: a push that comes while the app is in the background; its notification's tap goes through the splash to the home, bell lit. */
    @Test
    fun tappedPushOpensTheHomeWithTheBellActiveForItsCandidate() {
        signInSeedRecruiter()
        val toMain = tappedPush(1002)
        assertEquals(MainActivity::class.java.name, toMain?.component?.className)
        assertBellLit(Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get())
        assertEquals(1002L, AppPreferences.getInstance(RuntimeEnvironment.getApplication()).candidateIDPush)
    }
}

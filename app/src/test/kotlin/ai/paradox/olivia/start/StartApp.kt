package ai.paradox.olivia.start

import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.host.tap
import ai.paradox.olivia.R
import ai.paradox.olivia.adapter.menu.MenuAdapter
import stubserver.StubServer
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app the way its user does, with Robolectric as the device (not one of the tests):
 * the stand-in server on this machine (port -Dstub.port, default 8089), the app's stored
 * environment pointed at it, then the launcher activity; each activity the app starts is followed
 * and each screen reached is printed. -Dstart.taps="Inbox;Maria Lopez" then taps those labels in
 * order on the main screen, as its user would, printing each screen reached. Run: see README ("Start the app").
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = startStandInHost(Integer.getInteger("stub.port", 8089))
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        while (intent != null && screens++ < 8) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            idle(3000) { shadowOf(activity).peekNextStartedActivity() != null || menuNames(activity).isNotEmpty() }
            print(activity)
            if (shadowOf(activity).peekNextStartedActivity() == null) {
                activity.findViewById<WebView?>(R.id.wvAuthLogin)?.let { signIn(it) }
                idle(5000) { shadowOf(activity).peekNextStartedActivity() != null }
            }
            intent = shadowOf(activity).nextStartedActivity
            if (intent == null && menuNames(activity).isNotEmpty()) tapThrough(activity)
        }
        server.stop()
    }

    /** Taps each label of -Dstart.taps in turn, as the user would, and prints the screen it leads to. */
    private fun tapThrough(activity: Activity) {
        System.getProperty("start.taps").orEmpty().split(";").filter { it.isNotBlank() }.forEach { label ->
            println("tap: $label")
            tap(activity.window.decorView, label.trim())
            idle(3000) { false }
            print(activity)
        }
    }

    /** The browser's part of the sign-in: fetch the authorize page, hand its redirect to the app. */
    private fun signIn(webView: WebView) {
        val url = shadowOf(webView).lastLoadedUrl ?: return
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location") ?: return
        println("  browser: ${connection.responseCode} -> $location")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, location)
    }

    /** Runs the device until [done] or [ms] of real time (the device clock, which the app moves, is no measure). */
    private fun idle(ms: Long, done: () -> Boolean) {
        var waited = 0L
        while (!done() && waited < ms) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
            waited += 20
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun menuNames(activity: Activity): List<String> =
        ((activity as? FragmentActivity)?.findViewById<RecyclerView?>(R.id.rvMenuList)?.adapter as? MenuAdapter)
            ?.list.orEmpty().mapNotNull { it.name }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun print(activity: Activity) {
        println("screen: ${activity.javaClass.simpleName}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filter { it.isVisible }?.forEach {
            println("  fragment: ${it.javaClass.simpleName}")
        }
        texts(activity.window.decorView).distinct().take(40).forEach { println("  text: $it") }
        menuNames(activity).takeIf { it.isNotEmpty() }?.let { println("  menu: ${it.joinToString()}") }
    }
}

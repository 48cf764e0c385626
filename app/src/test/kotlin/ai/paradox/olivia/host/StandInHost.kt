package ai.paradox.olivia.host

import ai.paradox.olivia.model.EnvironmentObject
import stubserver.StubServer
import ai.paradox.olivia.utils.AppPreferences
import android.os.Looper
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the stand-in server and points the app at it through its own stored environment, with
 * the device's parts the JVM lacks: an ANDROID_ID, Retrofit answering on the main thread, and the
 * connectivity ping aimed at this machine, and the AndroidKeyStore that EncryptedFile needs.
 */
fun startStandInHost(port: Int = 0): StubServer {
    System.setProperty("ping.host", "127.0.0.1")
    retrofitOnMainThread()
    val server = StubServer.start(port)
    val app = RuntimeEnvironment.getApplication()
    FakeAndroidKeyStore.install()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    val root = server.apiUrl.removeSuffix("api/v1/")
    val env = EnvironmentObject(0, "Stand-in", server.apiUrl, root + "media/", root, "")
    AppPreferences.getInstance(app).apply {
        setBeforeOfflineEnvironmentObject(env)
        setEnvironmentObject(env)
    }
    return server
}

/**
 * Runs the main looper until [done] holds once the looper is idle (a screen that reloads may show a
 * thing and lose it again in the same pass), while the app's HTTP calls answer on their threads.
 */
fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
    var waited = 0L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        if (waited >= timeoutMs) return false
        Thread.sleep(20)
        waited += 20
    }
}

/**
 * Closes the windows a test's screens left open (the host tears its windows down with the
 * process), so that no late layout pass of this test runs into the next test's setup.
 */
fun closeAppWindows() {
    shadowOf(Looper.getMainLooper()).idle()
    val windows = android.view.WindowManagerGlobal.getInstance()
    windows.viewRootNames.mapNotNull { windows.getRootView(it) }.forEach { runCatching { windows.removeView(it, true) } }
}

/**
 * Signs the app in as the seed's recruiter (else the seeded user [userId] by its seeded [session]),
 * as a finished sign-in leaves it: its token and its user (OAuth2Util.setUserLogin); the menu and
 * the preferences the app holds statically start afresh.
 */
fun signInSeedRecruiter(session: String = "seed-session-101", userId: Int = 101) {
    val preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication())
    preferences.putString("login_token", "Bearer $session")
    val user = (java.net.URL(preferences.getEnvironmentObject()!!.apiUrl + "user/$userId").openConnection() as java.net.HttpURLConnection)
        .apply { setRequestProperty("Authorization", "Bearer $session") }.inputStream.bufferedReader().readText()
    preferences.setCurrentUser(com.google.gson.Gson().fromJson("""{"token":"$session","token_type":"Bearer","user":$user}""", ai.paradox.olivia.model.user.User::class.java))
    ai.paradox.olivia.fragment.menu.MenuFragment.resetMenuData()
    AppPreferences::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
}

/** The texts a view shows, depth first. */
fun texts(v: android.view.View?): List<String> = when (v) {
    is android.widget.TextView -> listOf(v.text.toString())
    is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The shown view under [root] whose text is [label] (else, one whose text starts with it), depth first. */
fun viewShowing(root: android.view.View?, label: String): android.widget.TextView? =
    viewShowing(root) { it == label } ?: viewShowing(root) { it.startsWith(label) }

private fun viewShowing(root: android.view.View?, matches: (String) -> Boolean): android.widget.TextView? = when {
    root == null || !root.isShown -> null
    root is android.widget.TextView && matches(root.text.toString().trim()) -> root
    root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewShowing(root.getChildAt(it), matches) }
    else -> null
}

/**
 * The user's tap on the view that shows [label]: as a touch does, it reaches the label itself when
 * the label is clickable, else the nearest clickable view that holds it. Fails when the label is not
 * shown or nothing around it takes the tap (a layout whose click target stands beside its label).
 */
fun tap(root: android.view.View?, label: String) =
    tapView(viewShowing(root, label) ?: throw AssertionError("\"$label\" is not shown in ${texts(root)}"))

/**
 * The user's tap on a shown view that holds no label (an icon, an avatar, a chip filled by code): as a
 * touch does, it reaches the view itself when clickable, else the nearest clickable view that holds it.
 */
fun tapView(view: android.view.View?) {
    val name = view?.let { v -> runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() ?: (v as? android.widget.TextView)?.text ?: v }
    if (view == null || !view.isShown) throw AssertionError("$name is not shown")
    var target: android.view.View? = view
    while (target != null && !target.isClickable) target = target.parent as? android.view.View
    // a check box or radio option takes the tap by checking itself, with no click listener to report it
    if (target?.performClick() != true && target !is android.widget.Checkable) throw AssertionError("nothing takes a tap on $name")
    shadowOf(Looper.getMainLooper()).idle()
}

/** The intent that a finished sign-in starts the main screen with (OAuth2Util.setUserLogin): no fingerprint prompt again. */
fun signedInMainIntent(): android.content.Intent =
    android.content.Intent(RuntimeEnvironment.getApplication(), ai.paradox.olivia.activity.MainActivity::class.java)
        .putExtra("IS_SHOW_FINGER_EXTRA", false)

package ai.paradox.olivia.system

import ai.paradox.olivia.host.closeAppWindows
import ai.paradox.olivia.host.startStandInHost
import ai.paradox.olivia.R
import ai.paradox.olivia.activity.LoginActivity
import ai.paradox.olivia.fragment.view.UpdateAppFragment
import stubserver.StubServer
import ai.paradox.olivia.utils.AppPreferences
import android.os.Looper
import android.view.View
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A4: BaseActivity.onResume asks the server for the latest version and prompts to update. */
@RunWith(RobolectricTestRunner::class)
class VersionCheckJobTest {
    /**
     * Nullable so stop can still run its safe call when a test fails before startServer assigns
     * it.
     */
    private var server: StubServer? = null
    /**
     * Assigned only in startServer, so a test must call startServer before it touches prefs.
     */
    private lateinit var prefs: AppPreferences

    /** Starts the stand-in with its own seed, the latest and oldest supported versions changed. */
    private fun startServer(latest: String, minSupported: String) {
        // The !! makes a missing classpath seed fail the test at once instead of starting the
        // server without it.
        val seed = StubServer::class.java.getResourceAsStream("/seed.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        seed.getAsJsonObject("app_version").apply {
            addProperty("latest", latest)
            addProperty("min_supported", minSupported)
        }
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        System.setProperty("stub.seed", file.path)
        server = startStandInHost()
        prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() {
        closeAppWindows()
        System.clearProperty("stub.seed")
        server?.stop()
        org.koin.core.context.stopKoin()
    }

    /**
     * setup() runs create, start and resume, so onResume starts the version check. idleUntil then
     * polls the fragment manager until an UpdateAppFragment has a view.
     */
    private fun updateDialogOnResume(): UpdateAppFragment {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        var dialog: UpdateAppFragment? = null
        ai.paradox.olivia.host.idleUntil(10_000) {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<UpdateAppFragment>().firstOrNull()
            dialog?.view != null
        }
        // Fails with this message when no prompt with a view appears within the wait.
        assertNotNull("no update prompt", dialog?.view)
        return dialog!!
    }

    @Test
    fun newerVersionShowsSkippableUpdatePrompt() {
        // Latest is above the minimum the server still supports, so the update is optional: skip
        // is visible and the dialog can be cancelled.
        startServer(latest = "1.2.0", minSupported = "1.0.0")
        val dialog = updateDialogOnResume()
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.tvUpdateAppSkip).visibility)
        assertTrue(dialog.isCancelable)
    }

    @Test
    fun forcedUpdateHidesSkipAndOverridesAStoredSkip() {
        // The minimum equals latest, so the update is forced. The stored skip set below must end
        // up cleared to false.
        startServer(latest = "2.0.0", minSupported = "2.0.0")
        prefs.setIsSkipUpdate(true)
        val dialog = updateDialogOnResume()
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.tvUpdateAppSkip).visibility)
        assertFalse(dialog.isCancelable)
        assertFalse(prefs.isSkipUpdate())
    }
}

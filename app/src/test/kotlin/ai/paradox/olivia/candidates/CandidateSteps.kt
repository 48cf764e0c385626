package ai.paradox.olivia.candidates

import ai.paradox.olivia.R
import ai.paradox.olivia.activity.MainActivity
import ai.paradox.olivia.fragment.lead.CandidateProfileFragment
import ai.paradox.olivia.fragment.lead.LeadDetailFragment
import ai.paradox.olivia.fragment.lead.LeadFragment
import ai.paradox.olivia.fragment.lead.LeadOptionsFragment
import ai.paradox.olivia.fragment.lead.TabFragment
import ai.paradox.olivia.fragment.menu.MenuFragment
import ai.paradox.olivia.fragment.scheduling.bottomsheet.BottomViewFragment
import ai.paradox.olivia.host.tap
import ai.paradox.olivia.host.tapView
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.viewShowing
import stubserver.StubServer
import ai.paradox.olivia.utils.InternalStorage
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The user's way to a candidate's jobs, shared by the candidate job tests: from the signed-in main
 * screen, by taps on the labels it shows (the menu item, the candidate row, the profile menu's
 * action, the detail's tab).
 */
class CandidateSteps(val main: MainActivity, private val server: StubServer) {
    fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) =
        assertTrue("timed out", ai.paradox.olivia.host.idleUntil(timeoutMs, done))

    /** The last fragment with a view of that type, on the activity or inside another fragment. */
    inline fun <reified F : Fragment> shown(): F? = main.supportFragmentManager.fragments
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().lastOrNull { it.view != null }

    /** A list laid out in a tall frame, so that all its rows are bound. */
    fun list(f: Fragment?, id: Int): RecyclerView? = f?.view?.findViewById<RecyclerView>(id)?.apply { measure(0, 0); layout(0, 0, 1000, 4000) }

    fun count(f: Fragment?, id: Int) = f?.view?.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0

    /** Taps the home menu's item of that name (under "More" when the menu keeps it there). */
    fun openMenuItem(name: String) {
        val menu = { list(shown<MenuFragment>(), R.id.rvMenuList) }
        idleUntil { count(shown<MenuFragment>(), R.id.rvMenuList) > 0 }
        if (viewShowing(menu(), name) == null) tap(menu(), "More")
        idleUntil { viewShowing(menu(), name) != null }
        tap(menu(), name)
    }

    fun openInbox(folder: String = "Inbox"): LeadFragment {
        openMenuItem(folder)
        idleUntil { count(shown<LeadFragment>(), R.id.rCVInbox) > 0 }
        return shown()!!
    }

    /** The candidates a list shows by name, in its order. */
    fun names(f: Fragment?, id: Int) = texts(list(f, id)).filter { it in listOf("Maria Lopez", "James Chen", "Aisha Khan", "Tom Becker") }

    /** Home menu "Inbox" (or the candidate's [folder]), then a tap on the candidate's row: their detail, loaded. */
    fun openCandidate(name: String, folder: String = "Inbox"): LeadDetailFragment {
        openInbox(folder)
        idleUntil { !main.disableViewForLoading }
        tap(list(shown<LeadFragment>(), R.id.rCVInbox), name)
        idleUntil { shown<LeadDetailFragment>() != null && InternalStorage.getCandidateDetail(main)?.name == name && !main.disableViewForLoading }
        return shown()!!
    }

    /** The candidate's menu (the header's dots), then a tap on its action [label]. */
    fun profileMenu(detail: LeadDetailFragment, label: String) {
        tapView(detail.view!!.findViewById(R.id.imgMenuDotInboxCandidate))
        idleUntil { count(shown<CandidateProfileFragment>(), R.id.rCVMenuActionItem) > 0 }
        list(shown<CandidateProfileFragment>(), R.id.rCVMenuActionItem)
        tap(shown<CandidateProfileFragment>()!!.view, label)
    }

    /** The detail's tab picker (the current tab's name), then a tap on the tab [label]. */
    fun openTab(detail: LeadDetailFragment, label: String) {
        val current = detail.view!!.findViewById<View>(R.id.rlDetailTab)
        tap(current, current.findViewById<TextView>(R.id.tvTabName).text.toString())
        idleUntil { shown<TabFragment>() != null }
        tap(shown<TabFragment>()!!.view, label)
    }

    /** A tap on the label [v] shows (it must show one), as the user taps it. */
    fun tapLabel(v: View) {
        val label = (v as TextView).text.toString().trim()
        assertTrue("no label on ${main.resources.getResourceEntryName(v.id)}", label.isNotEmpty())
        tap(v, label)
    }

    /**
     * The device's document picker answers the next pick with [file], as the user picks it there: [open] is the
     * user's tap that opens the picker (through the system's chooser), with the storage permission given.
     */
    fun pickWithDevicePicker(file: java.io.File, open: () -> Unit) {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pm = shadowOf(app.packageManager)
        val picker = ComponentName("com.android.documentsui", "com.android.documentsui.DocumentsActivity")
        pm.addActivityIfNotPresent(picker)
        pm.addIntentFilterForActivity(picker, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("*/*")
        })
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        pm.addActivityIfNotPresent(chooser)
        pm.addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        open()
        // the main screen drops a pick answered in its first half second (MainActivity's isResetActivity, by the clock): the user takes longer
        idleUntil { !main.isResetActivity }
        val pick = shadowOf(main).nextStartedActivityForResult
        assertTrue("no picker was opened", pick != null)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** A tap on the first label shown inside [v]. */
    fun tapIn(v: View) = tap(v, texts(v).first { it.isNotBlank() }.trim())

    /** The first shown [id] view among the rows of the candidate's conversation. */
    fun shownInChat(detail: LeadDetailFragment, id: Int): View? =
        list(detail, R.id.rCVMenuInboxCandidate)?.let { l -> (0 until l.childCount).map { l.getChildAt(it).findViewById<View>(id) } }
            ?.firstOrNull { it != null && it.isShown }

    /** The inbox's more icon, the list [option] applied, then its [choice] applied. */
    fun pickListOption(inbox: LeadFragment, option: String, choice: String) {
        tapView(inbox.binding!!.llInboxHeaderMcHire!!.imgAppBarTitleMore)
        idleUntil { shown<LeadOptionsFragment>()?.list?.isNotEmpty() == true }
        val options = shown<LeadOptionsFragment>()!!
        tap(list(options, R.id.rvSelectList) ?: options.view, option)
        tapLabel(options.binding!!.layoutButtonAction!!.tvFooterCEMFilterApply)
        idleUntil { shown<BottomViewFragment>()?.list?.isNotEmpty() == true }
        val choices = shown<BottomViewFragment>()!!.view
        tap(choices, choice)
        tapLabel(choices!!.findViewById<View>(R.id.layoutButtonAction).findViewById(R.id.tvFooterCEMFilterApply))
    }

    fun serverGet(path: String): String {
        val c = URL(server.apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer seed-session-101")
        return c.inputStream.bufferedReader().readText()
    }
}

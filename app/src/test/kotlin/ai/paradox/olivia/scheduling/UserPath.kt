package ai.paradox.olivia.scheduling

import ai.paradox.olivia.host.idleUntil
import ai.paradox.olivia.host.tap
import ai.paradox.olivia.host.tapView
import ai.paradox.olivia.host.texts
import ai.paradox.olivia.host.viewShowing
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue

/** The root views of the app's windows (activity, dialogs, popups), the topmost first. */
fun shownRoots(): List<View> {
    val windows = android.view.WindowManagerGlobal.getInstance()
    return windows.viewRootNames.mapNotNull { windows.getRootView(it) }.reversed()
}

/** The views under [v], depth first. */
fun tree(v: View?): List<View> =
    listOfNotNull(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

/** Lays out the shown lists that hold more rows than they show, as a scroll brings their rows in. */
private fun scrollListsIn() = shownRoots().flatMap { tree(it) }.filterIsInstance<RecyclerView>()
    .filter { it.isShown && (it.adapter?.itemCount ?: 0) > it.childCount }
    .forEach { it.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST)); it.layout(0, 0, 1000, it.measuredHeight) }

/** The topmost window that shows [label], once it shows (within [timeoutMs]). */
fun rootShowing(label: String, timeoutMs: Long = 20_000): View {
    assertTrue("\"$label\" never showed in ${shownRoots().map { texts(it) }}",
        idleUntil(timeoutMs) { shownRoots().any { viewShowing(it, label) != null } || false.also { scrollListsIn() } })
    return shownRoots().first { viewShowing(it, label) != null }
}

/** Waits for [label] and taps it as the user does. */
fun tapOn(label: String, timeoutMs: Long = 20_000) = tap(rootShowing(label, timeoutMs), label)

/** Taps the label the view [id] shows (a label the code sets), as the user does. */
fun tapLabelOf(root: View?, id: Int) {
    val label = root?.findViewById<TextView>(id) ?: throw AssertionError("no label $id")
    tap(root, label.text.toString().trim())
}

/** A tap on [v] as the user sees it: on the label it shows, else (an icon) on the view itself. */
fun tapShown(v: View?) {
    val label = tree(v).firstOrNull { it is TextView && it.isShown && it.text.isNotBlank() }?.let { (it as TextView).text.toString().trim() }
    if (label != null) tap(v, label) else tapView(v)
}

/** Whether some window shows a text holding [part]. */
fun showing(part: String) = shownRoots().any { root -> texts(root).any { it.contains(part) } && viewShowing(root) { it.contains(part) } }

private fun viewShowing(root: View, matches: (String) -> Boolean): Boolean = tree(root).any { it is TextView && it.isShown && matches(it.text.toString()) }

/** From the signed-in main screen: the candidates' Inbox, then the candidate's row, until the conversation shows [message]. */
fun openCandidate(name: String, message: String) {
    tapOn("Inbox")
    tapOn(name)
    if (!idleUntil { showing(message) || false.also { scrollListsIn() } })
        throw AssertionError("$name's conversation never showed: ${shownRoots().map { texts(it) }}")
}

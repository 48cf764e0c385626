/*
 * Timer callback that hands ScrollToErrorRunnable to the UI thread, skipped when the fragment has
 * no activity.
 */
package ai.paradox.olivia.fragment.form

import java.util.TimerTask

//region implement TimerTask
class ScrollToErrorTask(private val fragment: FormLLXFragment) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread(ScrollToErrorRunnable(fragment))
    }
}
//endregion

/*
 * Timer callback that runs the fragment's back action on the UI thread, skipped when no activity
 * is attached.
 */
package ai.paradox.olivia.fragment.form

import java.util.TimerTask

//region implement TimerTask
class SubmitBackTask(private val fragment: FormLLXFragment) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread(BackRunnable(fragment))
    }
}
//endregion

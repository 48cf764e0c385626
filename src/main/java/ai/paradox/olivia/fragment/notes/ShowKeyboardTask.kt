/*
 * Timer task that moves the keyboard request onto the UI thread and skips it when the fragment has
 * no activity.
 */
package ai.paradox.olivia.fragment.notes

import java.util.TimerTask

class ShowKeyboardTask(private val fragment: NoteDetailFragment) : TimerTask() {

    override fun run() {
        fragment.activity?.runOnUiThread(ShowKeyboardRunnable(fragment))
    }
}

/*
 * Timer callback that removes the filter fragment by running UpComingFilterRemoveAction through
 * Util.callMethodSafe; it runs on the Timer's own thread, not the main thread.
 */
package ai.paradox.olivia.fragment.assist

import ai.paradox.olivia.utils.Util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.util.TimerTask

internal class UpComingFilterCloseTask(
    private val childFragmentManager: FragmentManager,
    private val frg: Fragment
) : TimerTask() {

    override fun run() {
        Util.callMethodSafe(UpComingFilterRemoveAction(childFragmentManager, frg))
    }
}

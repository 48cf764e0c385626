/*
 * Removes the given fragment from the given manager when invoked as a function.
 */
package ai.paradox.olivia.fragment.assist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal class UpComingFilterRemoveAction(
    private val childFragmentManager: FragmentManager,
    private val frg: Fragment
) : () -> Unit {

    override fun invoke() {
        removeFragment()
    }

    private fun removeFragment() {
        // commit() queues the removal to run later rather than at once.
        childFragmentManager.beginTransaction().remove(frg).commit()
    }
}

/*
 * Callback that calls backPressed on the fragment's host activity, skipping it when no activity is
 * attached.
 */
package ai.paradox.olivia.fragment.scheduling

import ai.paradox.olivia.common.extensions.backPressed

internal class BackPressedAction(private val fragment: SchedulingDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            it.backPressed()
        }
    }
}
